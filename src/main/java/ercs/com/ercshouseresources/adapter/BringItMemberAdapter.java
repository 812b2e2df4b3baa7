/*
 * Shows a recycler list of ServiceBean items, placing only each item's title into the text view of
 * an adapter_bringitmember row.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.List;

/**
 * 带看客源
 */
public class BringItMemberAdapter extends ViewHolderRecyclerAdapter<ServiceBean> {

    public BringItMemberAdapter(Activity context, List<ServiceBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        // Uses the base class inflate helper with the layout id alone; viewType is ignored, so
        // every row shares one layout.
        return inflate(R.layout.adapter_bringitmember);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ServiceBean serviceBean, int position) {
        holder.setText(R.id.tv_text, serviceBean.getTitle());
    }
}

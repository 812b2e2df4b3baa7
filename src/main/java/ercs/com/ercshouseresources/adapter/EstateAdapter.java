/*
 * Lists estate entries and binds only each entry's text into the tv_content view of an
 * adapter_chosearea row.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.EstateBean;

import java.util.List;

public class EstateAdapter extends ViewHolderAdapter<EstateBean.DataBean> {

    public EstateAdapter(Context context, List<EstateBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, final EstateBean.DataBean data, int position) {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against the list at this point.
        return inflater.inflate(R.layout.adapter_chosearea, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final EstateBean.DataBean data, int position) {
        // Each row shows nothing but getText(); there is no click handling here.
        holder.setText(R.id.tv_content, data.getText());
    }
}

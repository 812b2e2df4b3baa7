/*
 * Fills ListView rows of adapter_service with each ServiceBean's title and image resource;
 * AllocationHouseListAdapter shows the same layout and data in a RecyclerView.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends ViewHolderAdapter<ServiceBean> {

    public ServiceAdapter(Context context, List<ServiceBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ServiceBean serviceBean, int position) {
        return inflate(R.layout.adapter_service);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ServiceBean serviceBean, int position) {
        holder.setText(R.id.tv_title, serviceBean.getTitle());
        // getPic must be a drawable resource id, since it goes to setImageResource.
        holder.setImageResource(R.id.iv_pic, serviceBean.getPic());
    }
}

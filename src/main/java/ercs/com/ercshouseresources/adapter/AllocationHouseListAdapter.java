/*
 * Binds ServiceBean items, each a title and an image resource, into rows of the adapter_service
 * layout for a recycler list.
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
 * 分配房源：可分配的对象（图标、名称）
 */
public class AllocationHouseListAdapter extends ViewHolderRecyclerAdapter<ServiceBean> {

    public AllocationHouseListAdapter(Activity context, List<ServiceBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        // Inflated without a parent here, unlike the sibling adapters that call the base class
        // inflate helper; the RecyclerView attaches the row itself.
        return layoutInflater.inflate(R.layout.adapter_service, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ServiceBean serviceBean, int position) {
        holder.setText(R.id.tv_title, serviceBean.getTitle());
        // getPic is used as a drawable resource id, not as a URL.
        holder.setImageResource(R.id.iv_pic, serviceBean.getPic());
    }
}

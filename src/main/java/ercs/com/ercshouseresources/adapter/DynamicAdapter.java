/*
 * Fills recycler rows of the item_dynamic layout with each building news entry's title, creation
 * time and content. ProConAdapter reuses the same layout in a ListView but does not set the time.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.DynamicBean;

import java.util.List;

/**
 * 楼盘动态列表适配器
 */
public class DynamicAdapter extends ViewHolderRecyclerAdapter<DynamicBean.DataBean> {

    public DynamicAdapter(Context context, List<DynamicBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.item_dynamic);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, DynamicBean.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        // The creation time is shown exactly as the server sent it; no date formatting happens
        // here.
        holder.setText(R.id.tv_time, data.getCreateTime());
        holder.setText(R.id.tv_content, data.getContent());
    }
}

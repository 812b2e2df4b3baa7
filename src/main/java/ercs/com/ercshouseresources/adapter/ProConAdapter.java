/*
 * Lists a building's advantages and disadvantages in a ListView, reusing DynamicBean entries and
 * the item_dynamic row layout that DynamicAdapter also uses.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.DynamicBean;

import java.util.List;

/**
 * 楼盘优劣势列表适配器
 */
public class ProConAdapter extends ViewHolderAdapter<DynamicBean.DataBean> {

    public ProConAdapter(Context context, List<DynamicBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, DynamicBean.DataBean data, int position) {
        return inflate(R.layout.item_dynamic);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, DynamicBean.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        // Only title and content are set; tv_time in the shared layout keeps whatever the layout
        // itself defines.
        holder.setText(R.id.tv_content, data.getContent());
    }
}

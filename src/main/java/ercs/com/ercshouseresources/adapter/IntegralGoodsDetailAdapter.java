/*
 * Declares a recycler adapter for the item entries of an integral goods detail, handing the
 * context and item list to the base recycler adapter.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.bean.IntegralGoodsDetailsBean;

import java.util.List;

public class IntegralGoodsDetailAdapter extends ViewHolderRecyclerAdapter<IntegralGoodsDetailsBean.DataBean.ItemBean> {

    /**
     * The base adapter keeps the list and supplies each item with its position to bindViewDatas.
     */
    public IntegralGoodsDetailAdapter(Context context, List<IntegralGoodsDetailsBean.DataBean.ItemBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return null;
    }

    @Override
    public void bindViewDatas(ViewHolder holder, IntegralGoodsDetailsBean.DataBean.ItemBean itemBean, int position) {

    }


}

/*
 * Lists integral mall goods in a recycler, one row per item with image, title and price. Tapping a
 * row opens the goods detail screen for that item.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.integralmall.IntegralGoodsDetailsActivity;
import ercs.com.ercshouseresources.bean.IntegralMallListBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

/**
 * 积分商城列表适配器
 */
public class IntegralMallAdapter extends ViewHolderRecyclerAdapter<IntegralMallListBean.DataBean> {

    public IntegralMallAdapter(Context context, List<IntegralMallListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_integral_mall, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final IntegralMallListBean.DataBean dataBean, int position) {

        // The bean's image path is appended to a fixed host; the launcher icon serves as both
        // placeholder and error image.
        GlideUtil.loadImage(context, "http://mall.example" +dataBean.getImagePath(), holder.getView(R.id.image),R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        holder.setText(R.id.text,dataBean.getTitle());
        // Concatenating with an empty string turns the number into text, e.g. 120 shows "120".
        holder.setText(R.id.tv_price,dataBean.getPrice()+"");
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The constructor's context must be an Activity, because it is cast here; the item
                // ID is passed as a string.
                IntegralGoodsDetailsActivity.start((Activity) context,dataBean.getId()+"");

            }
        });






    }
}

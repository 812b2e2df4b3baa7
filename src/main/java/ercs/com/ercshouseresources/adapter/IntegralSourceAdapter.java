/*
 * Binds points-source records to RecyclerView rows. The base adapter inflates item_integral_source
 * for each row, and bindViewDatas copies one DataBean's remark, item and model names, amount,
 * customer name and phone, filing and subscribe times and formatted creation time into that row's
 * text views.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.IntegralSourceBean;
import ercs.com.ercshouseresources.util.TimeUtil;

import java.util.List;

public class IntegralSourceAdapter extends ViewHolderRecyclerAdapter<IntegralSourceBean.DataBean> {


    public IntegralSourceAdapter(Context context, List<IntegralSourceBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int i) {
        return layoutInflater.inflate(R.layout.item_integral_source,null);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, IntegralSourceBean.DataBean dataBean, final int i) {

        viewHolder.setText(R.id.tv_name,dataBean.getRemark());
        viewHolder.setText(R.id.tv_buildname,dataBean.getItemName());
        // The brackets around the model name and the parentheses around the phone are part of the
        // displayed text.
        viewHolder.setText(R.id.tv_modelname,"[ "+dataBean.getModelName()+" ] ");
        viewHolder.setText(R.id.tv_allprice,dataBean.getAmount()+"积分");
        // Concatenating with an empty string turns each value into a String for setText, and a
        // null field shows as the word null.
        viewHolder.setText(R.id.tv_customername,""+dataBean.getCustomerName());
        viewHolder.setText(R.id.tv_customerphone," ("+dataBean.getCustomerPhone()+")");
        viewHolder.setText(R.id.tv_filingtime,""+dataBean.getFilingTime());
        viewHolder.setText(R.id.tv_subscribetime,""+dataBean.getSubscribeTime());
        viewHolder.setText(R.id.tv_time, TimeUtil.getDateFormatNomm(dataBean.getCreateTime()));
    }

}

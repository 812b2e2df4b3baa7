/*
 * Binds financial order rows, each showing institution, customer name, phone, state and time, onto
 * the adapter_orderreportlist layout through the base adapter's ViewHolder.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.FinancialOrderBean;

import java.util.List;

/**
 * 金融订单列表
 */
public class FinancialOrderAdapter extends ViewHolderRecyclerAdapter<FinancialOrderBean.DataBean> {

    public FinancialOrderAdapter(Activity activity, Context context, List<FinancialOrderBean.DataBean> listData) {
        // Only the context and the list reach the base adapter, which holds the rows that are
        // bound.
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_orderreportlist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, FinancialOrderBean.DataBean data, int position) {
        // The institution name goes into the view with id tv_building; the layout's ids are reused
        // with different content.
        holder.setText(R.id.tv_building, data.getCompanyName());
        holder.setText(R.id.tv_name, data.getCustomerName());
        holder.setText(R.id.tv_phone, data.getCustomerPhone());
        holder.setText(R.id.tv_state, data.getState());
        holder.setText(R.id.tv_time, data.getOperTime());
    }
}

/*
 * Shows report orders in a recycler list with the customer's name and phone, the building, the
 * state and the creation time. Tapping a row opens OrderReportDetailActivity for that order, with
 * the order's id under "Id" and the building name under "title".
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.service.OrderReportDetailActivity;
import ercs.com.ercshouseresources.bean.OrderReportListBean;

import java.util.List;

/**
 * 订单列表适配器：点击打开订单详情
 */
public class OrderReportListAdapter extends ViewHolderRecyclerAdapter<OrderReportListBean.DataBean> {

    public OrderReportListAdapter(Context context, List<OrderReportListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_orderreportlist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final OrderReportListBean.DataBean data, int position) {
        holder.setText(R.id.tv_name, data.getCustomerName());
        holder.setText(R.id.tv_phone, data.getCustomerPhone());
        holder.setText(R.id.tv_building, data.getBuildingName());
        // State and time are shown as the server's strings; no mapping or formatting happens here.
        holder.setText(R.id.tv_state, data.getState());
        holder.setText(R.id.tv_time, data.getCreateTime());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is the base class field from the constructor; the listener is set at
                // bind time, so it captures the order now shown in this row.
                Intent intent = new Intent(context, OrderReportDetailActivity.class);
                intent.putExtra("Id", data.getId());
                intent.putExtra("title", data.getBuildingName());
                context.startActivity(intent);
            }
        });
    }
}

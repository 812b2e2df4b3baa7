/*
 * Reuses the cheap-room order report list for renovation commission orders, supplying the order
 * type "5", the title and an adapter. The adapter subclass keeps the parent's row binding and adds
 * a click on each row that opens Ren_OrderReportDetailActivity with that row's id.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.view.View;

import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.activity.cheaproom.Cheap_OrderReportListActivity;
import ercs.com.ercshouseresources.adapter.OrderReportListAdapter;
import ercs.com.ercshouseresources.bean.OrderReportListBean;

import java.util.List;

/**
 * 装修佣金订单（报备到装修公司的客户，订单类型 "5"）：列表同低价房订单，行打开佣金订单详情
 */
public class Ren_OrderActivity extends Cheap_OrderReportListActivity {

    @Override
    protected String type() {
        return "5";
    }

    @Override
    protected String title() {
        return "装修佣金订单";
    }

    @Override
    protected OrderReportListAdapter adapter(List<OrderReportListBean.DataBean> list) {
        return new OrderReportListAdapter(this, list) {
            @Override
            public void bindViewDatas(ViewHolder holder, final OrderReportListBean.DataBean data, int position) {
                super.bindViewDatas(holder, data, position);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Ren_OrderReportDetailActivity.start(Ren_OrderActivity.this, data.getId());
                    }
                });
            }
        };
    }
}

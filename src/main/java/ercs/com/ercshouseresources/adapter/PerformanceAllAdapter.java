/*
 * Shows one person's subscription counts and commission totals per row, split into four
 * categories: new, low-price, shared and decoration houses. Each count sits beside its matching
 * commission figure. The row at the last list position is tinted translucent green and the rest
 * are white, using the list reference kept at construction.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.PerformanceAllBean;

import java.util.List;

public class PerformanceAllAdapter extends ViewHolderAdapter<PerformanceAllBean.DataBean> {

    private Activity context;
    private List<PerformanceAllBean.DataBean> listData;

    public PerformanceAllAdapter(Activity context, List<PerformanceAllBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
        this.listData = listData;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, PerformanceAllBean.DataBean dataBean, int position) {
        return inflate(R.layout.adapter_performanceall);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, PerformanceAllBean.DataBean dataBean, final int position) {

        holder.setText(R.id.tv_time, dataBean.getUserName());

        // The rows form a grid. tv_1/tv_2 and tv_21/tv_22 hold counts, and tv_11/tv_12 and
        // tv_31/tv_32 hold the matching performance figures in the same column order.
        holder.setText(R.id.tv_1, "新房数量:" + dataBean.getNewHouseSubscribeNumber());
        holder.setText(R.id.tv_2, "低价房数量:" + dataBean.getLowPriceHouseSubscribeNumber());
        holder.setText(R.id.tv_11, "新房业绩:" + dataBean.getNewHouseIntermediaryBrokerage());
        holder.setText(R.id.tv_12, "低价房业绩:" + dataBean.getLowPriceHouseIntermediaryBrokerage());
        holder.setText(R.id.tv_21, "共享房数量:" + dataBean.getLowPriceHouse2SubscribeNumber());
        holder.setText(R.id.tv_22, "装修数量:" + dataBean.getDecorationSubscribeNumber());
        holder.setText(R.id.tv_31, "共享房业绩:" + dataBean.getLowPriceHouse2IntermediaryBrokerage());
        holder.setText(R.id.tv_32, "装修业绩:" + dataBean.getDecorationIntermediaryBrokerage());

        // This is the same last-row highlight as the other performance list. With 3 items, only
        // position 2 gets the 0x55-alpha green, and every other row is reset to white.
        if (position == listData.size() - 1) {
            holder.getView(R.id.ly_all).setBackgroundColor(Color.parseColor("#551AB394"));
        } else {
            holder.getView(R.id.ly_all).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

}

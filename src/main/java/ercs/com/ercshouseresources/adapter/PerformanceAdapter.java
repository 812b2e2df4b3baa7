/*
 * Fills each list row with one person's performance counts and money figures from
 * PerformanceBean.DataBean items, and tints the final row so it stands apart from the rest. The
 * moduleId given at construction only changes the label on the second count. The list reference is
 * kept so the adapter knows which position is last.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.PerformanceBean;

import java.util.List;

public class PerformanceAdapter extends ViewHolderAdapter<PerformanceBean.DataBean> {

    private Activity context;
    private int moduleId;
    private List<PerformanceBean.DataBean> listData;

    public PerformanceAdapter(Activity context, List<PerformanceBean.DataBean> listData, int moduleId) {
        super(context, listData);
        this.context = context;
        this.listData = listData;
        this.moduleId = moduleId;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, PerformanceBean.DataBean dataBean, int position) {
        return inflate(R.layout.adapter_performance);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, PerformanceBean.DataBean dataBean, final int position) {
        holder.setText(R.id.tv_time, dataBean.getUserName());

        holder.setText(R.id.tv_1, "报备:" + dataBean.getFilingNumber());

        // Module 4 labels the same getBandSawNumber value with a different word, and every other
        // module id uses the default label.
        if (moduleId != 4) {
            holder.setText(R.id.tv_2, "带看:" + dataBean.getBandSawNumber());
        } else {
            holder.setText(R.id.tv_2, "量尺:" + dataBean.getBandSawNumber());
        }

        holder.setText(R.id.tv_3, "认购:" + dataBean.getSubscribeNumber());
        holder.setText(R.id.tv_11, "佣金:" + dataBean.getIntermediaryBrokerage());
        holder.setText(R.id.tv_12, "奖金:" + dataBean.getUserBrokerage());

        // The last position gets a translucent green with alpha 0x55 and every other position gets
        // white; for example, index 4 is tinted in a five-item list. Both branches set a color, so
        // a row view that is bound again never keeps an earlier tint.
        if (position == listData.size() - 1) {
            holder.getView(R.id.ly_all).setBackgroundColor(Color.parseColor("#551AB394"));
        } else {
            holder.getView(R.id.ly_all).setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

}

/*
 * Binds one list entry per row: title, remark, review count and image, plus a click that opens the
 * detail screen for the item's id. The rating is shown both as a percentage label and as five
 * stars. The base adapter inflates the row through buildConvertView and fills it through
 * bindViewDatas for each item of the list passed in. The goodDegree string is read as a percentage
 * and divided by twenty to get stars out of five. A missing, empty or non-numeric goodDegree hides
 * the whole star row.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.financial.NewFinancialDetailActivity;
import ercs.com.ercshouseresources.bean.NewFinancialsBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class NewFinancialsAdapter extends ViewHolderRecyclerAdapter<NewFinancialsBean.DataBean> {
    /**
     * Activity used for image loading and as the starting point when a click launches the detail
     * screen.
     */
    private Activity context;

    public NewFinancialsAdapter(Activity context, List<NewFinancialsBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_newfinancial);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final NewFinancialsBean.DataBean datas, int position) {
        holder.setText(R.id.tv_title, datas.getName());
        holder.setText(R.id.tv_content, datas.getRemark());
        holder.setText(R.id.tv_num, datas.getReviewCount());
        GlideUtil.loadImage(context, datas.getImagePath(), holder.getView(R.id.image), R.mipmap.ic_launcher,
                R.mipmap.ic_launcher);
        // A new listener is set on every bind, so a click always uses the id of the item currently
        // bound and not one from the row's earlier use; datas is final so the anonymous class can
        // capture it.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFinancialDetailActivity.start(context,datas.getId());
            }
        });
        if (datas.getGoodDegree() != null && datas.getGoodDegree().length() > 0) {
            // The row is made visible again each time, because a recycled row may still be GONE
            // from an earlier item.
            holder.getView(R.id.ly_star).setVisibility(View.VISIBLE);
            try {
                // The parsed number is printed with a fixed percent label, and Float formatting
                // adds a decimal, so 76 displays as 76.0. If parsing fails here, the exception
                // skips the rest of the block.
                holder.setText(R.id.tv_rate, Float.valueOf(datas.getGoodDegree()) + "%好评率");
                // Dividing by twenty maps a 0 to 100 percentage onto 0 to 5 stars. For example, 76
                // gives 3.8 (three full, one half, one empty), 95 gives 4.75 (four full, one half)
                // and 100 gives 5 (five full).
                float m = Float.valueOf(datas.getGoodDegree()) / 20;
                Log.d("mmmm--", m + "");
                // Every branch writes all five star views, so a recycled row never keeps stars
                // from its previous item. The steps are half-open ranges 0.5 wide, and a half star
                // needs a fraction of .5 or more, so 88 gives 4.4 and shows four full stars and
                // one empty star.
                if (m >= 1 && m < 1.5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 1.5 && m < 2) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 2 && m < 2.5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 2.5 && m < 3) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 3 && m < 3.5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 3.5 && m < 4) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 4 && m < 4.5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 4.5 && m < 5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.half_star);
                } else if (m >= 5) {
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.full_star);
                } else {
                    // Percentages under 20 (m below 1), negative values and NaN all land here and
                    // show five empty stars; NaN fails every comparison above. A value of 10 gives
                    // 0.5 and still shows no half star.
                    for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
                        holder.getView(id).setBackgroundResource(R.mipmap.null_star);
                    }
                }
            } catch (Exception e) {
                // Catches the NumberFormatException from non-numeric text and hides the star row
                // rather than showing stale stars.
                holder.getView(R.id.ly_star).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.ly_star).setVisibility(View.GONE);
        }
    }
}

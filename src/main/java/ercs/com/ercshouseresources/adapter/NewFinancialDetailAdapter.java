/*
 * Binds one review entry per row: a grid of its photos, a fixed avatar, the reviewer's nickname
 * and text, an order line, any replies joined into one block, and a five-star row drawn from its
 * score. The base adapter gets the row layout from buildConvertView and fills it through
 * bindViewDatas for each item in the list given to the constructor. The goodDegree string is read
 * directly as a star count out of five, with no percentage scaling. A missing, empty or
 * non-numeric score hides the star row.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.NewRenDetailBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class NewFinancialDetailAdapter extends ViewHolderRecyclerAdapter<NewRenDetailBean.DataBean.EvalListBean> {

    /**
     * Activity handed to the nested photo adapter that is built on every bind.
     */
    private Activity context;

    public NewFinancialDetailAdapter(Activity context, List<NewRenDetailBean.DataBean.EvalListBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_newfinancialdetail);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final NewRenDetailBean.DataBean.EvalListBean datas, int position) {
        final GridView gridView = holder.getView(R.id.gridview);
        // A new photo adapter is created on each bind, so a recycled row's grid is rebound to the
        // photos of the item now shown rather than the previous one.
        gridView.setAdapter(new NewFinancialPhotoAdapter(context, datas.getPhotoes()));
        // The avatar always gets the bundled default_photo resource; nothing from the item is
        // loaded into it.
        GlideUtil.loadCircleImage(R.mipmap.default_photo, holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_name, datas.getCustomerNickName());
        holder.setText(R.id.tv_content, datas.getContent());
        // The order line joins a fixed label with the customer name and phone, separated by two
        // spaces.
        holder.setText(R.id.tv_order, "订单:" + datas.getCustomerName() + "  " + datas.getCustomerPhone());
        // Each reply adds its content plus a newline, so two replies give two lines, each ending
        // in a newline. Any list with at least one entry, even one with empty content, yields
        // non-empty text and shows the reply block; a null or empty list leaves the text empty.
        String replies = "";
        if (datas.getReplyList() != null) {
            for (int i = 0; i < datas.getReplyList().size(); i++) {
                replies = replies + datas.getReplyList().get(i).getContent() + "\n";
            }
        }
        // Both branches set visibility because rows are recycled: without the GONE branch, a row
        // with no replies would keep the reply block from the item it showed before.
        if (replies.equals("")) {
            holder.getView(R.id.tv_replays).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_replay, replies);
            holder.getView(R.id.tv_replays).setVisibility(View.VISIBLE);
        }
        // The star row is made visible again here because a recycled row may still be hidden from
        // an earlier item.
        if (datas.getGoodDegree() != null && datas.getGoodDegree().length() > 0) {
            holder.getView(R.id.ly_star).setVisibility(View.VISIBLE);
            try {
                // Float.valueOf throws NumberFormatException for non-numeric text, and the catch
                // below turns that into a hidden star row. A value of 3.7 lands in the 3.5 to 4
                // branch and shows three full stars, one half star and one empty star.
                float m = Float.valueOf(datas.getGoodDegree());
                Log.d("mmmm--", m + "");
                // Every branch writes all five star views, so nothing from a recycled row's
                // earlier rating survives. The ranges are half-open steps of 0.5. A half star
                // appears only for a fraction of .5 or more, so 2.4 shows two full stars, and
                // anything at or above 5 shows five full stars.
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
                    // Scores below 1, negative values and NaN end up here, because NaN fails every
                    // comparison above. All of them show five empty stars, so 0.8 gets no half
                    // star.
                    for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
                        holder.getView(id).setBackgroundResource(R.mipmap.null_star);
                    }
                }
            } catch (Exception e) {
                // On a parse failure the whole star row is hidden, so stars from a previous item
                // are not left showing.
                holder.getView(R.id.ly_star).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.ly_star).setVisibility(View.GONE);
        }
    }
}

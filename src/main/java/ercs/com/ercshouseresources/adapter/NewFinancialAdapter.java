/*
 * Binds financial products to RecyclerView rows. Each row shows the name, the brokerage, the
 * review count, an image loaded through GlideUtil and a star rating derived from the percentage in
 * goodDegree. Tapping a row opens NewFinancialDetailActivity for that product's id. The rating
 * block ly_star is shown only when goodDegree is a non-empty string that parses as a float. It is
 * hidden when that string is null or empty, or when parsing throws.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.financial.NewFinancialDetailActivity;
import ercs.com.ercshouseresources.bean.NewFinancialBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class NewFinancialAdapter extends ViewHolderRecyclerAdapter<NewFinancialBean.DataBean> {

    /**
     * Kept as an Activity because both NewFinancialDetailActivity.start and GlideUtil.loadImage
     * receive it.
     */
    private Activity context;

    public NewFinancialAdapter(Activity context, List<NewFinancialBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int i) {
        return inflate(R.layout.adapter_newfinancial);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, final NewFinancialBean.DataBean datas, int i) {

        viewHolder.setText(R.id.tv_title, datas.getName());
        viewHolder.setText(R.id.tv_content, datas.getBrokerage());

        viewHolder.setText(R.id.tv_num, datas.getReviewCount());

        ImageView iv = viewHolder.getView(R.id.image);
        // The launcher icon is used as both the placeholder and the error image.
        GlideUtil.loadImage(context, datas.getImagePath(), iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures this bind's datas, so a recycled row opens the
                // product it currently shows.
                NewFinancialDetailActivity.start(context, datas.getId());
            }
        });

        // Visibility is set on every path because a recycled row may still carry the visibility
        // chosen for an earlier product.
        if (datas.getGoodDegree() != null && datas.getGoodDegree().length() > 0) {
            viewHolder.getView(R.id.ly_star).setVisibility(View.VISIBLE);
            try {
                // If goodDegree is not numeric, Float.valueOf throws here before any text or star
                // is set, and the catch hides the whole rating block.
                viewHolder.setText(R.id.tv_rate, Float.valueOf(datas.getGoodDegree()) + "%好评率");
                // Dividing the percentage by 20 maps the range 0 to 100 onto a scale of 0 to 5
                // stars. For example, 86 gives 4.3 and 75 gives 3.75.
                float n = Float.valueOf(datas.getGoodDegree()) / 20;
                Log.d("mmmm--", n + "");
                // The score is rounded down to the nearest half star, and each band sets all five
                // star views to full, half or empty so that no star keeps an image from a recycled
                // row. A score of 4.3 falls in the band from 4 to 4.5 and shows four full stars
                // and one empty star. A score of 3.75 falls in the band from 3.5 to 4 and shows
                // three full, one half and one empty.
                if (n >= 1 && n < 1.5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 1.5 && n < 2) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.half_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 2 && n < 2.5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 2.5 && n < 3) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.half_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 3 && n < 3.5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 3.5 && n < 4) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.half_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 4 && n < 4.5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                } else if (n >= 4.5 && n < 5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.half_star);
                } else if (n >= 5) {
                    viewHolder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    viewHolder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.full_star);
                } else {
                    // The loop sets the same empty star on each of the five views that the banded
                    // branches set one by one.
                    for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
                        viewHolder.getView(id).setBackgroundResource(R.mipmap.null_star);
                    }
                }
            } catch (Exception e) {
                // Any exception raised while parsing or setting the stars hides the rating block
                // instead of leaving a partly drawn rating.
                viewHolder.getView(R.id.ly_star).setVisibility(View.GONE);
            }
        } else {
            viewHolder.getView(R.id.ly_star).setVisibility(View.GONE);
        }
    }

}

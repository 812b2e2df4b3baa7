/*
 * Binds order rows for a RecyclerView with customer, company, agent, state, comment and a
 * five-star rating. A score button is active only for orders in state "6" with empty content, and
 * it opens Final_OrderEva for that order id. The rating string is parsed and mapped onto full,
 * half and empty star images. If it is missing or cannot be parsed, the whole star row is hidden.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.financial.Final_OrderEva;
import ercs.com.ercshouseresources.bean.Final_NewOrderBean;

import java.util.List;

public class Final_NewOrderAdapter extends ViewHolderRecyclerAdapter<Final_NewOrderBean.DataBean> {

    private Context context;
    private Activity activity;
    /**
     * The Activity is kept separately from the Context because the score button starts
     * Final_OrderEva with the Activity.
     */
    public Final_NewOrderAdapter(Activity activity, Context context, List<Final_NewOrderBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
        this.activity=activity;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, int viewType) {
        return inflate(R.layout.adapter_renneworder);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final Final_NewOrderBean.DataBean datas, int position) {
        holder.setText(R.id.tv_name,datas.getCustomerName());
        holder.setText(R.id.tv_phone,datas.getCustomerPhone());
        holder.setText(R.id.tv_area,datas.getCustomerAddress());
        holder.setText(R.id.tv_company,datas.getCompanyName());
        // The agent's name is shown after a fixed label prefix.
        holder.setText(R.id.tv_economicman,"经济人:"+datas.getUserName());
        // Operation time and state are joined by two spaces into one text view.
        holder.setText(R.id.tv_state,datas.getOperTime()+"  "+datas.getState());
        TextView textView= holder.getView(R.id.tv_score);
        // Both getters are compared with equals, so neither may return null. Only state "6"
        // combined with empty content enables the score button.
        if (datas.getOrderState().equals("6")&&datas.getContent().equals("")){
            holder.setText(R.id.tv_content,"未有相关评论内容");
            textView.setBackgroundResource(R.drawable.corner_blods);
            // The listener captures this row's data, so the evaluation screen receives the id of
            // the order currently shown.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Final_OrderEva.start(activity,datas.getId());
                }
            });
        }else{
            // The background and listener are reset explicitly because rows are recycled. Without
            // this, a row reused from a state-"6" order would keep an active score button.
            holder.setText(R.id.tv_content,datas.getContent());
            textView.setBackgroundResource(R.drawable.corner_blod);
            textView.setOnClickListener(null);
        }
        //星数设置
        if(datas.getDegree()!=null&&datas.getDegree().length()>0){
            // Visibility is set again here because an earlier binding may have hidden the star
            // row.
            holder.getView(R.id.ly_star).setVisibility(View.VISIBLE);
            try{
                // Float.valueOf throws NumberFormatException for text that is not a number. The
                // catch below then hides the stars.
                float m=Float.valueOf(datas.getDegree());
                // The bands are half a point wide. The whole part of the score gives the number of
                // full stars, and a fraction of .5 or more adds one half star. For example, 3.7
                // falls in 3.5–4.0 and shows three full, one half and one empty star.
                if(m>=1.0&&m<1.5){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=1.5&&m<2.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=2.0&&m<2.5){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=2.5&&m<3.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=3.0&&m<3.5){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=3.5&&m<4.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.half_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=4.0&&m<4.5){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }else if(m>=4.5&&m<5.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.half_star);
                }else if(m>=5.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.full_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.full_star);
                }else if(m<1.0){
                    holder.getView(R.id.iv_1).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_2).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_3).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_4).setBackgroundResource(R.mipmap.null_star);
                    holder.getView(R.id.iv_5).setBackgroundResource(R.mipmap.null_star);
                }
            }catch (Exception e){
                holder.getView(R.id.ly_star).setVisibility(View.GONE);
            }
        }else{
            // A null or empty degree also hides the star row, so unrated orders show no stars.
            holder.getView(R.id.ly_star).setVisibility(View.GONE);
        }
    }
}

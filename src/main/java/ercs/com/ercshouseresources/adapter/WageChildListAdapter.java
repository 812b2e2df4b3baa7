/*
 * Binds each commission row of a wage template into the adapter_wagechildlist layout, showing the
 * template title passed in, a module label chosen from the row's module code, the achievement, the
 * commission rate as a percentage and the award. The update and delete buttons pass the row
 * position to the OnListener given at construction, and delete also passes the row id; that
 * listener does the real editing and removal.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.WageChildListBean;

import java.util.List;

public class WageChildListAdapter extends ViewHolderAdapter<WageChildListBean.DataBean> {

    private Activity context;
    private OnListener onListener;
    private String title;

    public WageChildListAdapter(Activity ctx, List<WageChildListBean.DataBean> datas, OnListener onListener, String title) {
        super(ctx, datas);
        this.context = ctx;
        this.onListener = onListener;
        this.title=title;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, WageChildListBean.DataBean data, int position) {
        return inflate(R.layout.adapter_wagechildlist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final WageChildListBean.DataBean data, final int position) {

        // Every row shows the same constructor title; nothing here reads a title from the row
        // data.
        holder.setText(R.id.tv_title, "所属工资模板:"+title);

        // Only codes "1" to "5" set tv_type, so any other code leaves whatever text the recycled
        // view held before. The code must be non-null because equals is called on it.
        if (data.getModuleID().equals("1")){
            holder.setText(R.id.tv_type, "所属模块:新房");
        }else if (data.getModuleID().equals("2")){
            holder.setText(R.id.tv_type, "所属模块:低价房");
        }else if (data.getModuleID().equals("3")){
            holder.setText(R.id.tv_type, "所属模块:共享房");
        }else if (data.getModuleID().equals("4")){
            holder.setText(R.id.tv_type, "所属模块:装修");
        }else if (data.getModuleID().equals("5")){
            holder.setText(R.id.tv_type, "所属模块:金融");
        }
        holder.setText(R.id.tv_yj, "完成业绩:" + data.getAchievement());

        // The stored fraction is parsed and scaled, so "0.5" gives 50.0 and shows as 50.0%. Text
        // that is not a number makes Float.valueOf throw NumberFormatException.
        holder.setText(R.id.tv_monmey, "提成比例:" + Float.valueOf(data.getPercentage())*100+"%");
        holder.setText(R.id.tv_remark, "所得奖金:" + data.getAward() );

        holder.getView(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.update(position);
            }
        });
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.delete(data.getId(),position);
            }
        });

    }

    public interface OnListener {
        void update(int position);

        void delete(String id,int position);
    }
}

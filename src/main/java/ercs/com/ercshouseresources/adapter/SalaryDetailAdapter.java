/*
 * Binds each salary running record to a row showing user name, module, building name, customer
 * name, subscription time and brokerage, as plain text with no click handling.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.SalaryDetailBean;

import java.util.List;

public class SalaryDetailAdapter extends ViewHolderRecyclerAdapter<SalaryDetailBean.DataBean.SalaryUsersRunningListBean> {
    private Context context;
    private Activity activity;

    /**
     * The context goes to the base adapter; the activity and context are also kept in this class's
     * own fields.
     */
    public SalaryDetailAdapter(Activity activity, Context context, List<SalaryDetailBean.DataBean.SalaryUsersRunningListBean> listData) {
        super(context, listData);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public View buildConvertView(LayoutInflater mInflater, int position) {
        // Inflates through the base class's helper; every row uses the same layout.
        return inflate(R.layout.adapter_salarydetail);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, SalaryDetailBean.DataBean.SalaryUsersRunningListBean datas, int position) {

        // Each value is written straight from its getter with no null check or formatting.
        holder.setText(R.id.tv_name, datas.getUserName());
        holder.setText(R.id.tv_modle, datas.getModule());
        holder.setText(R.id.tv_buildName, datas.getBuildingName());
        holder.setText(R.id.tv_customerName, datas.getCustomerName());
        holder.setText(R.id.tv_buyDate, datas.getSubscribeTime());
        // The brokerage is shown exactly as the bean returns it, with no unit or rounding added.
        holder.setText(R.id.tv_money, datas.getBrokerage());
    }
}

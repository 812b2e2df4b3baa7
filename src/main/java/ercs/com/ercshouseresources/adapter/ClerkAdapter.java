/*
 * Shows clerks in a recycler list with each clerk's name and login phone, and makes each row open
 * the worker setup screen for that clerk. The click listener is attached during binding, so it
 * refers to the clerk currently bound to that row.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.clerk.WorkersSetUpActivity;
import ercs.com.ercshouseresources.bean.ClerkBean;

import java.util.List;

/**
 * 店员列表：姓名、电话，点一行进入员工设置
 */
public class ClerkAdapter extends ViewHolderRecyclerAdapter<ClerkBean.Datas> {
    /**
     * Passed to WorkersSetUpActivity.start when a row is tapped.
     */
    private Activity activity;

    public ClerkAdapter(Activity activity, List<ClerkBean.Datas> listData) {
        super(activity, listData);
        this.activity = activity;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_clerk);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final ClerkBean.Datas datas, int position) {
        holder.setText(R.id.tv_name, datas.getName());
        holder.setText(R.id.tv_phone, datas.getLoginName());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the two setup flags as the received strings, then the name, the phone,
                // the clerk's id, and the side-module and salary-group ids.
                WorkersSetUpActivity.start(activity, datas.getIsSetSideModule(), datas.getIsSetSalaryGroup(), datas.getName(),
                        datas.getLoginName(), datas.getId(), datas.getSideModuleId(), datas.getSalaryGroupID());
            }
        });
    }
}

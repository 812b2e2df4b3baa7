/*
 * Fills a list adapter with daily attendance records. Each row shows the day, then the clock-in
 * type, time and location, then the clock-out type, time and location. Late clock-ins and early
 * clock-outs are drawn in red and all other types in black. Tapping a row starts
 * InternalAttendanceRecordDetail with that record passed as a Serializable extra under the key
 * "data".
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.click.InternalAttendanceRecordDetail;
import ercs.com.ercshouseresources.bean.InternalAttendanceRecordBean;

import java.util.List;

public class InternalAttendanceRecordAdapter extends ViewHolderAdapter<InternalAttendanceRecordBean.DataBean> {

    /**
     * Held as an Activity rather than a plain Context, so the click handler starts the detail
     * screen from an activity and needs no new-task flag.
     */
    private Activity context;

    public InternalAttendanceRecordAdapter(Activity context, List<InternalAttendanceRecordBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, InternalAttendanceRecordBean.DataBean iItemData, int i) {
        return inflate(R.layout.adapter_internalattendancerecord);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, final InternalAttendanceRecordBean.DataBean dataBean, int i) {
        viewHolder.setText(R.id.tv_time,dataBean.getSideDay());
        TextView tv_state=viewHolder.getView(R.id.tv_state);
        // Both branches set a colour because a reused row keeps whatever colour an earlier record
        // gave it. The label is matched by exact string equality.
        if(dataBean.getStartLeaveType().equals("迟到")){
            tv_state.setTextColor(Color.parseColor("#ff1c1c"));
        }else{
            tv_state.setTextColor(Color.parseColor("#000000"));
        }
        tv_state.setText(dataBean.getStartLeaveType());
        TextView tv_state1=viewHolder.getView(R.id.tv_state1);
        viewHolder.setText(R.id.tv_time1,dataBean.getStartTime());
        viewHolder.setText(R.id.tv_address,dataBean.getStartLocation());

        // The clock-out label follows the same rule with its own early-leave text, so each of the
        // two labels is coloured independently.
        if(dataBean.getEndLeaveType().equals("早退")){
            tv_state1.setTextColor(Color.parseColor("#ff1c1c"));
        }else{
            tv_state1.setTextColor(Color.parseColor("#000000"));
        }
        tv_state1.setText(dataBean.getEndLeaveType());
        viewHolder.setText(R.id.tv_time2,dataBean.getEndTime());
        viewHolder.setText(R.id.tv_address1,dataBean.getEndLocation());
        // The listener is replaced on every bind and captures this bind's dataBean, so a reused
        // row opens the record it currently shows.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(context, InternalAttendanceRecordDetail.class);
                Bundle mBundle=new Bundle();
                mBundle.putSerializable("data",dataBean);
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
            }
        });
    }
}

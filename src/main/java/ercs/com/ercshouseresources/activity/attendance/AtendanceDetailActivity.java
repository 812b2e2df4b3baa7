/*
 * Shows one person's attendance for one day. start packs a user id and a yyyy-MM-dd day into the
 * "id" and "day" extras. onCreate sends both to NetHelperNew.getAttendanceDetail behind a loading
 * dialog. A reply of type "1" fills the clock-in and clock-out rows, with label prefixes on the
 * scheduled and actual times and on the punch count. The phone number from that reply is kept in a
 * field for onClick, which calls it through OtherUitl.callPage.
 */
package ercs.com.ercshouseresources.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.AttendanceDetailBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

/**
 * 考勤详情：一个人一天的上班、下班打卡，联系他
 */
public class AtendanceDetailActivity extends BaseActivity {
    ImageView iv_photo;
    TextView tv_name;
    TextView tv_year;
    TextView tv_uptime;
    TextView tv_upbantime;
    TextView tv_upaddress;
    TextView tv_uptype;
    TextView tv_downtime;
    TextView tv_downbantime;
    TextView tv_downaddress;
    TextView tv_downtype;
    TextView tv_frequency;
    Button btn_contact;

    /**
     * Empty until the detail request succeeds. onClick uses whatever value is here at the moment
     * of the tap, so a tap before the reply passes an empty string.
     */
    private String phone = "";

    /**
     * @param day yyyy-MM-dd
     */
    public static void start(Activity activity, String userId, String day) {
        Intent intent = new Intent(activity, AtendanceDetailActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("day", day);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atendancedetail);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("考勤详情");
        // Final so the anonymous callback can dismiss it; it is dismissed on both success and
        // error.
        final LoadingDialog loadingDialog = new LoadingDialog(this, 1);
        loadingDialog.show();
        NetHelperNew.getAttendanceDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("day"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                AttendanceDetailBean bean = MyGson.getInstance().fromJson(data, AttendanceDetailBean.class);
                // Only a type of "1" fills the views. Otherwise the server's content is toasted
                // and the rows keep their layout contents.
                if (bean.getType().equals("1")) {
                    AttendanceDetailBean.DataBean d = bean.getData();
                    phone = d.getPhone();
                    tv_name.setText(d.getName());
                    tv_year.setText(d.getSideDay());
                    // Each half of the day pairs the scheduled time (上班时间 or 下班时间) with the actual
                    // punch time (打卡时间). For example, a WorkStartTime of 09:00 is shown as
                    // 上班时间:09:00.
                    tv_upbantime.setText("上班时间:" + d.getWorkStartTime());
                    tv_uptime.setText("打卡时间:" + d.getStartTime());
                    tv_uptype.setText(d.getStartLeaveType());
                    tv_upaddress.setText(d.getStartLocation());
                    tv_downbantime.setText("下班时间:" + d.getWorkEndTime());
                    tv_downtime.setText("打卡时间:" + d.getEndTime());
                    tv_downtype.setText(d.getEndLeaveType());
                    tv_downaddress.setText(d.getEndLocation());
                    tv_frequency.setText("打卡次数:" + d.getFrequency());
                } else {
                    ToastUtil.showToast(AtendanceDetailActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(AtendanceDetailActivity.this, msg);
            }
        });
    }

    /**
     * Dials the number saved from the last successful detail reply.
     */
    void onClick(View view) {
        OtherUitl.callPage(this, phone);
    }
}

/*
 * Shows today's clock-in and clock-out records with a live clock, and submits a punch when the
 * clock is tapped, optionally with one photo. onCreate reads the user id and today's date, takes a
 * single location fix, starts the one-second timer and calls getData(). getData() fills both
 * record rows and decides whether the next punch is clock in or clock out by storing the answer in
 * type. After a punch, post() clears the photo and calls getData() again, so the rows and type
 * always come from the latest server answer.
 */
package ercs.com.ercshouseresources.activity.clockin;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.attendance.AtendanceDetailActivity;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.AttendanceDetailBean;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.LocationUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.PhotoUtil;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 考勤打卡：今天的上班、下班打卡情况，点时钟打卡（先上班后下班），可带一张照片
 */
public class ClockinActivity extends BaseActivity {
    ImageView image;
    ImageView iv_post;
    ImageView iv_photo;
    LinearLayout ly;
    LinearLayout ly_top;
    TextView tv_address;
    TextView tv_name;
    TextView tv_tit1;
    TextView tv_ads1;
    TextView tv_sta1;
    TextView tv_tit2;
    TextView tv_ads2;
    TextView tv_sta2;
    TextView tv_timer;
    LinearLayout ll_bottom;
    ImageView iv_right;

    private Location location;
    private String cameraPath = "";
    /**
     * "1" sends a clock in and "2" a clock out. It stays "1" until getData() succeeds.
     */
    private String type = "1";
    /**
     * id comes from the logged-in user and today is formatted as yyyy-MM-dd. Both are used for the
     * detail request and for the detail page opened from iv_right.
     */
    private String id, today;
    private LoadingDialog loadingDialog;
    private Handler handler = new Handler();
    /**
     * The runnable posts itself again every 1000 ms on the main-thread handler, so it runs until
     * onDestroy removes it.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            tv_timer.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clockin);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("考勤打卡");
        loadingDialog = new LoadingDialog(this, 0);
        id = BaseApplication.loginBean.getData().getId();
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tv_name.setText(new SPUtil(this, "fileName").getString("name", ""));
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AtendanceDetailActivity.start(ClockinActivity.this, id, today);
            }
        });
        // The location is read only here; this screen has no relocate action, so a failed fix
        // blocks post() until the activity is reopened.
        location = LocationUtil.getLocation(this);
        tv_address.setText(location == null ? "定位失败" : LocationUtil.getAddress(this, location));
        // Calling run() directly draws the time at once and schedules the following ticks.
        timer.run();
        getData();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_post:
                PhotoUtil.camera(this, 3);
                break;
            // Tapping the clock is the submit action.
            case R.id.tv_timer:
                post();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            cameraPath = PhotoUtil.save(this, data);
            image.setImageBitmap(OtherUitl.getBitmapFromUrl(cameraPath, DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this)));
        }
    }

    @Override
    protected void onDestroy() {
        // The callbacks are removed before destruction so the timer stops touching tv_timer after
        // the view is gone.
        handler.removeCallbacks(timer);
        super.onDestroy();
    }

    private void getData() {
        loadingDialog.show();
        NetHelperNew.getAttendanceDetail(id, today, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                AttendanceDetailBean bean = MyGson.getInstance().fromJson(data, AttendanceDetailBean.class);
                if (bean.getType().equals("1")) {
                    AttendanceDetailBean.DataBean d = bean.getData();
                    tv_tit1.setText("上班 " + d.getWorkStartTime());
                    tv_sta1.setText(d.getStartLeaveType() + " " + d.getStartTime());
                    tv_ads1.setText(d.getStartLocation());
                    tv_tit2.setText("下班 " + d.getWorkEndTime());
                    tv_sta2.setText(d.getEndLeaveType() + " " + d.getEndTime());
                    tv_ads2.setText(d.getEndLocation());
                    // An empty start time means the user has not clocked in yet. For example, ""
                    // gives "1", and "09:01" gives "2". Once a start time exists, every later
                    // punch is sent as "2".
                    type = d.getStartTime().equals("") ? "1" : "2";
                } else {
                    ToastUtil.showToast(ClockinActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(ClockinActivity.this, msg);
            }
        });
    }

    private void post() {
        if (location == null) {
            ToastUtil.showToast(this, "定位失败,请重新定位");
            return;
        }
        loadingDialog.show();
        // The remark is always empty here. The type is whatever the last getData() set.
        NetHelperNew.insertClockIn(type, tv_address.getText().toString(), "" + location.getLatitude(), "" + location.getLongitude(), "",
                cameraPath.equals("") ? "" : PhotoUtil.toBase64(this, cameraPath), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        ToastUtil.showToast(ClockinActivity.this, baseBean.getContent());
                        // The photo is cleared and the data reloaded whatever the server's type
                        // is, so the next punch never reuses this photo and the type is
                        // recomputed.
                        cameraPath = "";
                        image.setImageDrawable(null);
                        getData();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(ClockinActivity.this, msg);
                    }
                });
    }
}

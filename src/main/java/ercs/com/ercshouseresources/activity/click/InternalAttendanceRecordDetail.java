/*
 * Shows the details of one in-office attendance record passed in the "data" extra. The screen has
 * a start half (iv_pic, tv_state, tv_time, tv_address, ly_address1) and an end half (the views
 * suffixed 1, plus ly_address2). createData fills both halves from the same DataBean and loads
 * each photo through GlideUtil. It also makes the photos and addresses tappable, opening the
 * full-size photo in PhotoViewActivity or the location in MapActivity.
 */
package ercs.com.ercshouseresources.activity.click;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.PhotoViewActivity;
import ercs.com.ercshouseresources.activity.service.MapActivity;
import ercs.com.ercshouseresources.bean.InternalAttendanceRecordBean;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 内勤考勤记录详情
 * */
public class InternalAttendanceRecordDetail extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ly_address1)
    LinearLayout ly_address1;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ly_address2)
    LinearLayout ly_address2;
    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.tv_state1)
    TextView tv_state1;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    /**
     * Record taken from the launching Intent; the click listeners read it when tapped, so it must
     * stay set for the activity's lifetime.
     */
    InternalAttendanceRecordBean.DataBean dataBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interattdetail);
        ButterKnife.bind(this);
        initTitle();
        createData();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("内勤详情");
    }

    private void createData() {
        // Requires a Serializable "data" extra of this bean type; a missing extra or a null leave
        // type makes the following lines throw NullPointerException.
        dataBean= (InternalAttendanceRecordBean.DataBean) getIntent().getSerializableExtra("data");
        // Only a start state exactly equal to "迟到" gets the alert color; any other value,
        // including an empty one, is drawn black.
        if (dataBean.getStartLeaveType().equals("迟到")){
            tv_state.setTextColor(Color.parseColor("#ff1c1c"));
        }else {
            tv_state.setTextColor(Color.parseColor("#000000"));
        }
        tv_state.setText(dataBean.getStartLeaveType());
        tv_time.setText(dataBean.getStartTime());
        tv_address.setText(dataBean.getStartLocation());
        // The photo address is a fixed host prefix plus the record's image path and the start
        // image file name; the tap handler rebuilds the same string, so both must change together.
        GlideUtil.loadImages(this,"http://pic.example"+dataBean.getImagePath()+dataBean.getStartImagePage(),iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewActivity.start(InternalAttendanceRecordDetail.this,"http://pic.example"+dataBean.getImagePath()+dataBean.getStartImagePage());
            }
        });
        // The end half mirrors the start half, with "早退" as the only value colored as an alert.
        if (dataBean.getEndLeaveType().equals("早退")){
            tv_state1.setTextColor(Color.parseColor("#ff1c1c"));
        }else {
            tv_state1.setTextColor(Color.parseColor("#000000"));
        }
        tv_state1.setText(dataBean.getEndLeaveType());
        tv_time1.setText(dataBean.getEndTime());
        tv_address1.setText(dataBean.getEndLocation());
        GlideUtil.loadImages(this,"http://pic.example"+dataBean.getImagePath()+dataBean.getEndImagePage(),iv_pic1);
        iv_pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoViewActivity.start(InternalAttendanceRecordDetail.this,"http://pic.example"+dataBean.getImagePath()+dataBean.getEndImagePage());
            }
        });
        ly_address1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates arrive as strings and are parsed only on tap; a non-numeric value
                // makes Double.valueOf throw NumberFormatException, and null throws
                // NullPointerException.
                MapActivity.start(InternalAttendanceRecordDetail.this, Double.valueOf(dataBean.getStartLatitude()),Double.valueOf(dataBean.getStartLongitude()),dataBean.getStartLocation());
            }
        });
        ly_address2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapActivity.start(InternalAttendanceRecordDetail.this, Double.valueOf(dataBean.getEndLatitude()),Double.valueOf(dataBean.getEndLongitude()),dataBean.getEndLocation());
            }
        });
    }

}

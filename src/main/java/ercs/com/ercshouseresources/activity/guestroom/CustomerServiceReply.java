/*
 * Shows one customer service reply, with its time and message taken from the launch intent's
 * extras; no request is made.
 */
package ercs.com.ercshouseresources.activity.guestroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 客服回复详情
 */
public class CustomerServiceReply extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    public static void start(Activity activity, String id, String createTime, String message) {
        // The extras are keyed "id", "createTime" and "message". onCreate reads only the last two.
        Intent intent = new Intent(activity, CustomerServiceReply.class);
        intent.putExtra("id", id);
        intent.putExtra("createTime", createTime);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerservicereply);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("客服回复详情");
        // A missing extra yields null, which setText shows as empty text.
        tv_time.setText(getIntent().getStringExtra("createTime"));
        tv_remark.setText(getIntent().getStringExtra("message"));
    }
}

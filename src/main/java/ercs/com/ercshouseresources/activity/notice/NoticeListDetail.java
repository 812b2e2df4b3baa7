/*
 * Shows one notice's details from values passed as Intent extras. `start` packs seven strings into
 * the Intent. `onCreate` binds the views and sets the title, then `createView` reads each extra
 * back by the same key to fill the text, the image and the two optional value rows. Tapping the
 * image opens a full-size viewer on the same URL as the thumbnail.
 */
package ercs.com.ercshouseresources.activity.notice;

import android.app.Activity;
import android.content.Intent;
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
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 通知详情
 */
public class NoticeListDetail extends BaseActivity{
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ly_last)
    LinearLayout ly_last;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.ly_up)
    LinearLayout ly_up;
    @BindView(R.id.tv_up)
    TextView tv_up;

    /**
     * Each argument is stored under a key equal to its parameter name, and `createView` reads them
     * back with those exact keys, so renaming a key on one side alone leaves that field empty.
     */
    public static void start(Activity activity, String ItemName, String Message,String NotifyGroupName, String CreatedTime,
                             String ImageFileName, String OldValue, String NewValue) {
        Intent intent = new Intent(activity, NoticeListDetail.class);
        intent.putExtra("ItemName", ItemName);
        intent.putExtra("Message", Message);
        intent.putExtra("NotifyGroupName", NotifyGroupName);
        intent.putExtra("CreatedTime", CreatedTime);
        intent.putExtra("ImageFileName", ImageFileName);
        intent.putExtra("OldValue", OldValue);
        intent.putExtra("NewValue", NewValue);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_noticelistdetail );
        // Binding has to run before `createView`, which uses every bound view.
        ButterKnife.bind(this);
        initTitle();
        createView();
    }

    /**
     * 头部
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("通知详情");
    }

    private void createView() {
        tv_title.setText(getIntent().getStringExtra("ItemName"));
        tv_state.setText(getIntent().getStringExtra("Message"));
        tv_type.setText(getIntent().getStringExtra("NotifyGroupName"));
        String time = getIntent().getStringExtra("CreatedTime");
        // `CreatedTime` must be non-null and contain a colon; everything before the last colon is
        // kept, so "12:30:45" shows as "12:30".
        tv_time.setText(time.substring(0, time.lastIndexOf(":")));
        // The image file name is appended to a fixed host prefix, and the launcher icon serves as
        // both the placeholder and the error image.
        GlideUtil.loadImage(this, "http://img.example"+getIntent().getStringExtra("ImageFileName"), image, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // `NewValue` fills `tv_last` and `OldValue` fills `tv_up`; a null or empty value hides its
        // whole row instead of showing a blank label.
        if (getIntent().getStringExtra("NewValue")!=null&&getIntent().getStringExtra("NewValue").length()>0){
            tv_last.setText(getIntent().getStringExtra("NewValue"));
        }else {
            ly_last.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("OldValue")!=null&&getIntent().getStringExtra("OldValue").length()>0){
            tv_up.setText(getIntent().getStringExtra("OldValue"));
        }else {
            ly_up.setVisibility(View.GONE);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the same prefixed URL that the thumbnail loaded.
                PhotoViewActivity.start(NoticeListDetail.this, "http://img.example"+getIntent().getStringExtra("ImageFileName"));
            }
        });
    }
}

/*
 * Shows a text passed in by the caller under a title the caller also supplies, and lets the user
 * copy that text to the clipboard with the title bar's right-hand button or by long-pressing it.
 * The static start method packs both strings into intent extras, and onCreate reads them back once
 * the views are bound.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.TitleControl;

public class ClosingBonusActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The extra keys "content" and "title" must match the keys read back in getContent and
     * initTitle, or the screen shows nothing for that value.
     */
    public static void start(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, ClosingBonusActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closbonus);
        ButterKnife.bind(this);
        initTitle();
        getData();
        // The contains check keeps this activity from being added twice to the shared list.
        if (!CloseActivityClass.activityList.contains(this))
            CloseActivityClass.activityList.add(this);
    }

    private void getData() {
        tv_content.setText(getContent());
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed text with leading and trailing whitespace trimmed, not the
                // raw extra.
                cmb.setText(tv_content.getText().toString().trim());
                ToastUtils.showToast(ClosingBonusActivity.this, "复制文本成功");
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view may still run.
                return false;
            }
        });
    }

    private void initTitle(){
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle(getIntent().getStringExtra("title"));
        titleControl.setRightText("复制", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_content.getText().toString().trim());
                ToastUtils.showToast(ClosingBonusActivity.this, "复制文本成功");
            }
        });
    }

    private String getContent() {
        return getIntent().getStringExtra("content");
    }
}

/*
 * Shows a title and a block of text handed over in the launching intent. Callers use start, which
 * stores them as the "title" and "content" extras that onCreate reads back, so those two keys must
 * match in both places.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 查看一段文字（备注）
 */
public class LookContentActivity extends BaseActivity {

    /**
     * Opens the screen from any context. The text travels inside the intent and is never fetched.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, LookContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookcontent);
        new TitleControl(this).setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }
}

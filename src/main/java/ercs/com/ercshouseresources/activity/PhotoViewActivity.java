/*
 * Viewer for a network image. start passes the address in the "url" extra, and onCreate hands it
 * to GlideUtil.loadImages to fill iv_photo. It uses the same layout as the local-file viewer.
 */
package ercs.com.ercshouseresources.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 查看网络图片
 */
public class PhotoViewActivity extends BaseActivity {

    /**
     * The "url" key here must match the one onCreate reads.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        new TitleControl(this).setTitle("查看图片");
        GlideUtil.loadImages(this, getIntent().getStringExtra("url"), (ImageView) findViewById(R.id.iv_photo));
    }
}

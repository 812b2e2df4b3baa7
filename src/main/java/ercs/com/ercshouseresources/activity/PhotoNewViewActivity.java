/*
 * Viewer for a local image file. start puts the file path under the "path" extra. onCreate decodes
 * it with OtherUitl.getBitmapFromUrl, bounded by the screen's width and height in pixels, and sets
 * the bitmap on iv_photo.
 */
package ercs.com.ercshouseresources.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 查看本地图片
 */
public class PhotoNewViewActivity extends BaseActivity {

    /**
     * onCreate reads the path back under the same "path" key, so the two must stay in step.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, PhotoNewViewActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        new TitleControl(this).setTitle("查看图片");
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(OtherUitl.getBitmapFromUrl(getIntent().getStringExtra("path"),
                DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this)));
    }
}

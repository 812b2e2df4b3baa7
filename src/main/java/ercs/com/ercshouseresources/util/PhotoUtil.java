/*
 * Takes a photo and prepares it for upload. camera starts the capture. save writes the image
 * returned in the result Intent to a JPEG in the cache directory and returns its path. toBase64
 * reads that path back scaled to the screen, turns it upright from its EXIF angle and encodes it
 * as Base64 through OtherUitl.
 */
package ercs.com.ercshouseresources.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照和上传前的处理
 */
public class PhotoUtil {

    /**
     * 打开相机；没有相机权限时去申请
     */
    public static void camera(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 66; the camera is not opened on this call, so camera must be called
            // again once permission is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 66);
            return;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /**
     * 相机返回的照片存成文件，返回路径
     */
    public static String save(Activity activity, Intent data) {
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // The capture intent sets no output file, so the image comes from the "data" extra, which
        // holds a small bitmap; it is saved at quality 90.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure gives an empty path instead of an exception.
            return "";
        }
        return file.getPath();
    }

    /**
     * 压缩、转正后的Base64
     */
    public static String toBase64(Activity activity, String path) {
        // Screen width and height cap the decode size, so the sample size is chosen to fit the
        // display.
        Bitmap bitmap = OtherUitl.getBitmapFromUrl(path, DisplayUtil.getWidthPixels(activity), DisplayUtil.getHeightPixels(activity));
        return OtherUitl.BitmapToString(OtherUitl.rotateBitmapByDegree(bitmap, OtherUitl.getBitmapDegree(path)));
    }
}

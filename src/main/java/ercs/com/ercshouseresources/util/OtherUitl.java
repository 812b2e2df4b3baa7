/*
 * Image helpers for upload, plus phone and storage-permission helpers. An image goes through
 * getBitmapFromUrl for a downscaled decode, then getBitmapDegree and rotateBitmapByDegree to turn
 * it upright, then BitmapToString for a Base64 JPEG. On null input these four return null, 0, the
 * same bitmap or an empty string. callPage and verifyStoragePermissions each check their own
 * runtime permission.
 */
package ercs.com.ercshouseresources.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片压缩、旋转、转Base64，打电话，存储权限
 */

public class OtherUitl {
    /**
     * Read and write are requested together, though only write is checked before asking.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 按宽高缩小读取本地图片
     */
    public static Bitmap getBitmapFromUrl(String localPath, int w, int h) {
        if (localPath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        int sample = 1;
        if (w > 0 && h > 0) {
            // Doubles the sample size until both sides fit; e.g. 4000x3000 with w 1080 and h 1920:
            // 4000>1080 at 1, 2000>1080 at 2, and at 4 it is 1000x750, so it stops. A w or h of
            // zero or less keeps full size.
            while (options.outWidth / sample > w || options.outHeight / sample > h) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The second pass decodes the pixels at the chosen sample size; it can still return null
        // if the file cannot be decoded.
        return BitmapFactory.decodeFile(localPath, options);
    }

    /**
     * 读取图片的旋转角度
     */
    public static int getBitmapDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped. Every other orientation value, including
            // the mirrored ones, gives 0, and so does a read failure.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        if (bm == null || degree == 0) {
            return bm;
        }
        Matrix matrix = new Matrix();
        // createBitmap fits the rotated image into a new bitmap, so 90 or 270 swaps width and
        // height.
        matrix.postRotate(degree);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // When memory runs out, the unrotated bitmap is returned, so the caller still gets an
            // image, just not upright.
            return bm;
        }
    }

    /**
     * 图片转Base64（JPEG，不换行），用于上传
     */
    public static String BitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80; NO_WRAP keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 打电话：有CALL_PHONE权限直接拨打，否则打开拨号盘
     */
    public static void callPage(Context context, String phone) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // With no phone number, the URI is just "tel:".
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
                Uri.parse("tel:" + (phone == null ? "" : phone)));
        // NEW_TASK lets a context that is not an activity start the call or dial screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "无法拨打电话");
        }
    }

    /**
     * 申请SD卡读写权限（requestCode 1）
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Request code 1 reaches the activity's permission result callback; nothing is requested
        // when write access is already granted.
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
        }
    }
}

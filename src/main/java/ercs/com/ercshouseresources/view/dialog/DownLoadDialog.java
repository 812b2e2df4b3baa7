/*
 * Shows a dialog that downloads an APK from the given url with InstallUtils and shows its progress
 * on a FlikerProgressBar. The download starts as soon as the dialog is created. When it completes,
 * the dialog closes and the system installer is opened through the FileProvider authority formed
 * from the package name plus ".fileProvider". If the download fails, the dialog closes and a toast
 * asks the user to download again.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.maning.updatelibrary.InstallUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.view.FlikerProgressBar;

public class DownLoadDialog extends Dialog {
    private static final String TAG = "InstallUtils";
    /**
     * File name passed to InstallUtils for the downloaded package.
     */
    public static final String APK_NAME = "update";
    private Activity context;
    private FlikerProgressBar number_progress_bar;
    private String content;
    private String url;

    /**
     * The activity is kept for inflating, toasts and starting the install, and touching outside
     * the dialog does not close it.
     */
    public DownLoadDialog(Activity context, int themeResId, String content, String url) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.url = url;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_down, null);
        // The dialog is half the screen width plus 150 pixels wide; for example, a 1080-pixel-wide
        // screen gives 540 + 150 = 690 pixels.
        setContentView(view, new ViewGroup.LayoutParams(DisplayUtil.getWidthPixels(context) / 2 + 150, ViewGroup.LayoutParams.WRAP_CONTENT));

        number_progress_bar = view.findViewById(R.id.number_progress_bar);

        // createview has to run after number_progress_bar is found, because the onLoading callback
        // writes to it.
        createview();
    }

    private void createview() {
//下载最新apk
        InstallUtils installUtils = new InstallUtils(context, url, APK_NAME, new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(String path) {

                DownLoadDialog.this.dismiss();

                Log.i(TAG, "InstallUtils---onComplete:" + path);
                //下载完成
                InstallUtils.installAPK(context, path, context.getPackageName() + ".fileProvider", new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        //onSuccess：表示系统的安装界面被打开
                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(context, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                //更新进度
                Log.i(TAG, "InstallUtils----onLoading:-----total:" + total + ",current:" + current);
                // Multiplying by 100 before dividing keeps an integer percent; for example, 512 of
                // 2048 bytes gives 51200 / 2048 = 25.
                number_progress_bar.setProgress((int) (current * 100 / total));
            }

            @Override
            public void onFail(Exception e) {
                //下载失败
                DownLoadDialog.this.dismiss();
                Toast.makeText(context, "下载失败,请从新下载", Toast.LENGTH_SHORT).show();
                Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
            }
        });
        //开始下载
        installUtils.downloadAPK();
    }

}

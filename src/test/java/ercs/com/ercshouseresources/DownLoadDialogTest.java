/*
 * Runs the update dialog against files served by the test backend. When the file is present, it
 * downloads, the progress bar reaches 100, the dialog closes and a view intent for the saved file
 * is started. When the file is missing, the dialog closes with a failure toast and starts nothing.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.view.FlikerProgressBar;
import ercs.com.ercshouseresources.view.dialog.DownLoadDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DownLoadDialogTest {

    @Test
    public void downloadShowsProgressThenOpensTheInstaller() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final DownLoadDialog dialog = new DownLoadDialog(activity, R.style.dialog, "新版本", TestBackend.start().url() + "/download/ercs.apk");
        dialog.show();
        FlikerProgressBar bar = (FlikerProgressBar) dialog.findViewById(R.id.number_progress_bar);
        // The install toast marks the end of the download, so the checks below wait for it.
        TestBackend.waitFor(() -> "正在安装程序".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(dialog.isShowing());
        assertEquals(100, bar.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The saved file must match the served size in full: the 20-character line repeated 400
        // times gives 8000 bytes.
        assertEquals(new File(install.getData().getPath()).length(), "ERCS update package\n".length() * 400);
    }

    @Test
    public void failedDownloadClosesAndToasts() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final DownLoadDialog dialog = new DownLoadDialog(activity, R.style.dialog, "新版本", TestBackend.start().url() + "/download/none.apk");
        dialog.show();
        TestBackend.waitFor(() -> "下载失败,请从新下载".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(dialog.isShowing());
        // No started activity means no install was attempted.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

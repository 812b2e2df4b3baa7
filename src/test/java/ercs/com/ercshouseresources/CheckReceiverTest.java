/*
 * Checks what happens when a request is answered as unauthorized. With no login bean held and the
 * stored login flag set, a house list request fails, and the error handling is expected to finish
 * the screen listed in CloseActivityClass, reset the flag and open the login screen.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckReceiverTest {

    @Test
    public void callAnswered401ClosesTheListedScreensAndOpensLogin() throws Exception {
        TestBackend.start();
        BaseApplication.loginBean = null;
        SPUtil spUtil = new SPUtil(RuntimeEnvironment.getApplication(), "fileName");
        spUtil.putInt("IsLogin", 1);
        final Activity open = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen is put in the shared activity list so the unauthorized handling has something
        // to close.
        CloseActivityClass.activityList.add(open);
        final List<String> errors = new ArrayList<>();

        NetHelperHouseNew.getHouseMoreList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                errors.add("success: " + data);
            }

            @Override
            public void onError(String msg) {
                // The base onError runs before the message is recorded, so both the shared
                // handling and the test's capture take effect.
                super.onError(msg);
                errors.add(msg);
            }
        });
        TestBackend.waitFor(() -> open.isFinishing() && !errors.isEmpty());

        assertEquals("登录已失效,请重新登录", errors.get(0));
        // The stored flag must read 0; the default of 1 passed here keeps a missing key from
        // passing.
        assertEquals(0, spUtil.getInt("IsLogin", 1));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}

/*
 * Checks the login screen against the test backend. A good account finishes the screen, opens
 * MainActivity, and stores the user both in BaseApplication.loginBean and in the "fileName"
 * preferences. A wrong password keeps the screen open and toasts the server's message. Empty
 * fields are rejected before any call is made.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    /**
     * Clearing loginBean lets the wrong-password test assert null for its own attempt alone.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        BaseApplication.loginBean = null;
    }

    @Test
    public void goodAccountOpensMainAndStoresTheLogin() throws Exception {
        final LoginActivity activity = TestBackend.login("13800000001", "123456");
        // Finishing marks a completed login. Everything after it reads state that the login
        // stored.
        TestBackend.waitFor(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", BaseApplication.loginBean.getData().getId());
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("fileName", Context.MODE_PRIVATE);
        assertEquals(1, sp.getInt("IsLogin", 0));
        assertEquals("王店长", sp.getString("name", ""));
        assertEquals("城东店", sp.getString("depname", ""));
        // The allowed tabs are stored as one comma-separated string.
        assertEquals("1,2,4,5,7,13,14", sp.getString("tabs", ""));
    }

    @Test
    public void wrongPasswordToastsTheServersMessageAndStays() throws Exception {
        final LoginActivity activity = TestBackend.login("13800000001", "654321");
        TestBackend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(BaseApplication.loginBean);
    }

    @Test
    public void emptyFieldsAreCheckedBeforeAnyCall() {
        // No wait is needed here: the toast is already shown on return, so the check runs before
        // any network call.
        TestBackend.login("", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        TestBackend.login("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts, so no server message was shown for the empty fields.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

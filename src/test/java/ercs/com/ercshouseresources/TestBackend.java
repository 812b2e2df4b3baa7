package ercs.com.ercshouseresources;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Starts the backend stand-in once, points the app at it, waits on callbacks, logs in through LoginActivity. */
public final class TestBackend {
    /**
     * One server for the whole JVM. Tables keep rows between tests, so tests use distinct ids or
     * remove their rows.
     */
    private static BackendServer server;

    public static BackendServer start() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = new BackendServer(0);
            server.start();
            // Set only on the first start, after the port is bound; later calls keep the same URL.
            System.setProperty("ercs.server", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 10 s, checking at least once. The 20 ms sleep lets other threads deliver
        // answers that the next idle then runs.
        long deadline = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("timed out");
    }

    /** Waits until a list's brokers (a request of their own) have come in, then opens its 经纪人 pop. */
    public static void openBrokers(Activity list) throws Exception {
        // If list_user is still null, the NullPointerException escapes waitFor at once rather than
        // being retried.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(list, "list_user")).isEmpty());
        list.findViewById(R.id.ly_economicman).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The five stars (iv_1..iv_5) under a view: ★ full, ½ half, ☆ empty. */
    public static String stars(View view) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5}) {
            Drawable star = view.findViewById(id).getBackground();
            // A missing background, or any resource other than the two star images, counts as ☆.
            int res = star == null ? 0 : shadowOf(star).getCreatedFromResId();
            s.append(res == R.mipmap.full_star ? "★" : res == R.mipmap.half_star ? "½" : "☆");
        }
        return s.toString();
    }

    /** Fills and submits the login form; returns the LoginActivity. */
    public static LoginActivity login(String name, String password) {
        try {//a new session: ButterKnife takes clicks again even if the last test ended on one
            // A missing field is rethrown as an unchecked exception so the test fails at once.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes clicks again once the looper has run
        return activity;
    }
}

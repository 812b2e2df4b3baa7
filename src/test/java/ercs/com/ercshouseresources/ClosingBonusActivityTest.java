/*
 * Opens the closing bonus page through its start method with a text and a title. It then checks
 * that the title bar shows the title, and that both the right title button and a long press on the
 * content copy the text to the clipboard.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import ercs.com.ercshouseresources.activity.service.ClosingBonusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ClosingBonusActivityTest {

    @Test
    public void theTextIsShownAndCopiedToTheClipboard() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ClosingBonusActivity.start(caller, "成交奖励：每套2000元", "成交奖");
        Activity page = Robolectric.buildActivity(ClosingBonusActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("成交奖", ((TextView) page.findViewById(R.id.title_center)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);

        page.findViewById(R.id.title_right).performClick();
        // With the looper paused, idling runs the work the click posted before the clipboard and
        // toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成交奖励：每套2000元", clipboard.getText().toString());
        assertEquals("复制文本成功", ShadowToast.getTextOfLatestToast());

        // Clearing the clipboard first proves the long press copies again, rather than an earlier
        // copy still being there.
        clipboard.setText("");
        page.findViewById(R.id.tv_content).performLongClick();
        assertEquals("成交奖励：每套2000元", clipboard.getText().toString());
    }
}

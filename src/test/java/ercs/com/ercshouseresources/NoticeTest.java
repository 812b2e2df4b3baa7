/*
 * Exercises the notice page of MainActivity: tabs built from the groups the user follows,
 * filtering by tab, opening a detail, following and unfollowing groups through a dialog, and
 * deleting a notice by icon or by long press. setUp logs in. openMain then builds MainActivity
 * from the intent the login started, so tests that seed the Notifys table must do it before
 * opening. Lists are read only through their laid-out children, and the tall h1200dp screen leaves
 * room for the rows the tests look for. Server state is checked by scanning the backend's tables.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;
import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.notice.NoticeListDetail;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1200dp")
public class NoticeTest {
    /**
     * Shared by the helpers. list and tabs are set only by openMain, so it must run before titles,
     * rowOf or tabTitles.
     */
    private BackendServer server;
    private LoginActivity login;
    private Activity main;
    private TabLayout tabs;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        login = TestBackend.login("13800000001", "123456");
        // The login must have finished so its recorded intent can open MainActivity.
        TestBackend.waitFor(() -> login.isFinishing());
    }

    /** MainActivity as the login opens it, with its notice page. */
    private void openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The tab layout is waited for because it may not exist yet when setup returns.
        TestBackend.waitFor(() -> main.findViewById(R.id.tablayout) != null);
        tabs = (TabLayout) main.findViewById(R.id.tablayout);
        list = (RecyclerView) main.findViewById(R.id.recyleView);
    }

    @Test
    public void tabsListTheServersNoticesAndARowOpensItsDetail() throws Exception {
        openMain();
        TestBackend.waitFor(() -> titles().contains("五一放假通知"));
        // Tab 0 is 全部 and tab 1 is 关注. After them come the followed groups, in order.
        assertEquals(Arrays.asList("全部", "关注", "房源动态", "公司公告"), tabTitles());
        assertTrue(titles().containsAll(Arrays.asList("阳光花园3栋502", "客户张先生", "翠湖苑1栋1203")));
        // The push tags must match exactly these two tags after the login.
        assertEquals(new HashSet<>(Arrays.asList("notify_house", "notify_company")), JPushInterface.getTags());

        // Tab 2 lists one group's notices only, while tab 1 lists every followed group's notices.
        tabs.getTabAt(2).select();
        TestBackend.waitFor(() -> titles().equals(Arrays.asList("阳光花园3栋502", "翠湖苑1栋1203")));
        tabs.getTabAt(1).select();
        TestBackend.waitFor(() -> titles().equals(Arrays.asList("阳光花园3栋502", "五一放假通知", "翠湖苑1栋1203")));

        // Row 0 of the 关注 list is 阳光花园3栋502, so its detail must show that notice's fields.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Robolectric.buildActivity(NoticeListDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("阳光花园3栋502", text(detail, R.id.tv_title));
        assertEquals("房源价格已修改", text(detail, R.id.tv_state));
        assertEquals("房源动态", text(detail, R.id.tv_type));
        assertEquals("2018-05-03 10:20", text(detail, R.id.tv_time));
        assertEquals("115万", text(detail, R.id.tv_last));
        assertEquals("120万", text(detail, R.id.tv_up));
    }

    @Test
    public void followingAndUnfollowingAGroupChangesTheTabs() throws Exception {
        openMain();
        TestBackend.waitFor(() -> tabs.getTabCount() == 4 && !titles().isEmpty());
        tabs.getTabAt(2).select();//followed from a group tab: the new group's notices are listed once
        TestBackend.waitFor(() -> titles().equals(Arrays.asList("阳光花园3栋502", "翠湖苑1栋1203")));
        main.findViewById(R.id.iv_add).performClick();
        clickGroup(R.id.rv_not, "客源动态");
        TestBackend.waitFor(() -> tabs.getTabCount() == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));//the new group's tab is selected after 300 ms
        TestBackend.waitFor(() -> titles().contains("客户张先生"));
        Thread.sleep(300);//the answer of a second refresh would be in by now
        shadowOf(Looper.getMainLooper()).idle();
        // Only the new group's notice is listed, and only once, after the delayed select and a
        // possible second answer.
        assertEquals(Arrays.asList("客户张先生"), titles());
        assertEquals(Arrays.asList("全部", "关注", "房源动态", "公司公告", "客源动态"), tabTitles());
        // The new group's tab is appended at index 4 and becomes the selected one.
        assertEquals(4, tabs.getSelectedTabPosition());
        // Group ids of user 1 in table order: the new follow row is appended after the existing 1
        // and 3.
        assertEquals(Arrays.asList("1", "3", "2"), followed());

        // Runs any pending main-thread work before the dialog is opened again.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_add).performClick();
        clickGroup(R.id.rv_already, "客源动态");
        TestBackend.waitFor(() -> tabs.getTabCount() == 4);
        assertEquals(Arrays.asList("全部", "关注", "房源动态", "公司公告"), tabTitles());
        assertEquals(Arrays.asList("1", "3"), followed());
    }

    @Test
    public void theDeleteIconAndTheLongPressDeleteANotice() throws Exception {
        // Notices are seeded before openMain so the first load already includes them.
        addNotice("901", "删除图标通知");
        addNotice("902", "长按删除通知");
        openMain();
        TestBackend.waitFor(() -> titles().contains("长按删除通知"));

        rowOf("删除图标通知").findViewById(R.id.iv_delete).performClick();
        TestBackend.waitFor(() -> !titles().isEmpty() && !titles().contains("删除图标通知"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // A long press asks for confirmation first. Pressing the positive button performs the
        // delete.
        rowOf("长按删除通知").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> !titles().isEmpty() && !titles().contains("长按删除通知"));
        // Both ids must be gone from the server's table, not only from the list.
        assertFalse(storedIds().contains("901"));
        assertFalse(storedIds().contains("902"));
    }

    @Test
    public void deletingANoticeGoneFromTheServerToastsItsMessage() throws Exception {
        JsonObject row = addNotice("903", "已被删除的通知");
        openMain();
        TestBackend.waitFor(() -> titles().contains("已被删除的通知"));
        // The row is removed on the server after it is shown, so the delete asks for an id the
        // server no longer has.
        server.table("Notifys").remove(row);

        rowOf("已被删除的通知").findViewById(R.id.iv_delete).performClick();
        TestBackend.waitFor(() -> "通知不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds a Notifys row for user 1 in group 2, adds it to the server's table and returns it so
     * a test can remove it again.
     */
    private JsonObject addNotice(String id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", id);
        row.addProperty("UserId", "1");
        row.addProperty("GroupId", "2");
        row.addProperty("ItemName", name);
        row.addProperty("Message", "测试");
        row.addProperty("CreatedTime", "2030-01-01T08:00:00");
        row.addProperty("ImageFileName", "");
        server.table("Notifys").add(row);
        return row;
    }

    /**
     * Waits for the dialog's group list to fill, clicks the first entry whose text matches, and
     * fails if none does. rv_not is used to follow a group and rv_already to unfollow one.
     */
    private void clickGroup(int listId, String name) throws Exception {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final ViewGroup groups = (ViewGroup) dialog.findViewById(listId);
        TestBackend.waitFor(() -> groups.getChildCount() > 0);
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (((TextView) groups.getChildAt(i)).getText().toString().equals(name)) {
                groups.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not in the dialog");
    }

    /**
     * Titles of laid-out rows only, in screen order, so rows scrolled out of view are missed.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private View rowOf(String title) {
        return list.getChildAt(titles().indexOf(title));
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /**
     * Group ids followed by user 1, in the order of the NotifyGroupUsers table.
     */
    private List<String> followed() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.table("NotifyGroupUsers")) {
            if (e.getAsJsonObject().get("UserId").getAsString().equals("1")) {
                ids.add(e.getAsJsonObject().get("GroupId").getAsString());
            }
        }
        return ids;
    }

    private List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.table("Notifys")) {
            ids.add(e.getAsJsonObject().get("Id").getAsString());
        }
        return ids;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

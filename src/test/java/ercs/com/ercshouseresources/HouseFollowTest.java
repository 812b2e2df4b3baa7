/*
 * Exercises a house's follow-up list and form, its viewing list and form, the list's operations
 * menu with its allocation screen, the operating log and the village picker, under Robolectric
 * against a local backend. Each test logs in and opens the house list from the main grid; detail
 * screens are reached by clicking a row by its title. Forms are filled by opening each picker
 * activity from its row, choosing a line and handing the picker's result back with receiveResult,
 * because the started activities are built by hand. Records written through the UI are read back
 * from the backend's tables, and the list is paused and resumed to show them.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.AddBringItActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.AddFollowUpInquiriesActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.AllocationHosueActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.BringItActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.BringItSourcesActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.ChoseVillageActivtiy;
import ercs.com.ercshouseresources.activity.housecustomermanager.FollowUpInquiriesActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListDetailActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.OperatingLogActivity;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HouseFollowTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // loginBean and TradeType are static, so values left by an earlier test would leak into
        // this one; clearing them makes each test start logged out with trade type 0.
        BaseApplication.loginBean = null;
        HouseListActivity.TradeType = 0;
    }

    @Test
    public void followUpsOfAHouseShowAndAnAddedOneWithReminderShowsInTheList() throws Exception {
        // Opens the detail of a seeded house, then its follow-up list through tv_follow.
        ActivityController<FollowUpInquiriesActivity> list = open(openDetail("和平区  阳光花园  3号楼"), R.id.tv_follow, FollowUpInquiriesActivity.class);
        // Only the content is awaited; type and time come in the same rows, so they are checked
        // without waiting.
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_content).contains("业主同意周末看房"));
        assertTrue(texts(list.get(), R.id.tv_type).contains("电话跟进"));
        assertTrue(texts(list.get(), R.id.tv_time).contains("2024-03-01"));

        AddFollowUpInquiriesActivity form = open(list.get(), R.id.iv_add, AddFollowUpInquiriesActivity.class).get();
        pick(form, R.id.fr_type, 1);//上门看房
        pick(form, R.id.fr_member, 2);//张经纪
        ((EditText) form.findViewById(R.id.edit_content)).setText("带客户看了主卧");
        // Turning the switch on shows the reminder block, whose time, member and content then
        // become required.
        form.findViewById(R.id.switch_btn).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ly_came).getVisibility());
        // pickTime confirms whatever time the dialog starts with, so the stored NextWarnDate is
        // compared below with the time the form displays, not with a fixed value.
        pickTime(form, R.id.frame_time);
        pick(form, R.id.frame_callmember, 1);//李经纪
        ((EditText) form.findViewById(R.id.edit_contents)).setText("回访业主");
        click(form, R.id.btn_add);
        // The form finishes only after the backend accepts the follow-up.
        TestBackend.waitFor(form::isFinishing);

        JsonObject row = stored("Follow", "Content", "带客户看了主卧");
        // Fields are joined with spaces so one assert checks them all: house h1, type option 1
        // stored as 4002, member option 2 stored as user 3 with its name, reminder member option 1
        // stored as 2, the reminder text and SourceType 0.
        assertEquals("h1 4002 3 张经纪 2 回访业主 0", String.join(" ", BackendServer.text(row, "HouseSourceId"), BackendServer.text(row, "FollowType"),
                BackendServer.text(row, "UserId"), BackendServer.text(row, "UserName"), BackendServer.text(row, "NextWarnUser"),
                BackendServer.text(row, "NextWarnContent"), BackendServer.text(row, "SourceType")));
        assertEquals(text(form, R.id.tv_time), BackendServer.text(row, "NextWarnDate"));
        // The test relies on the list fetching again on resume, so the new follow-up shows without
        // a manual refresh.
        list.pause().resume();
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_content).contains("带客户看了主卧"));
        assertTrue(texts(list.get(), R.id.tv_type).contains("上门看房"));
    }

    @Test
    public void addFollowUpToastsEachMissingFieldAndTheServersRefusal() throws Exception {
        // A copy of seed house h1 with its own id and building number is added, so removing it
        // below leaves h1 in place.
        JsonObject house = stored("HouseSource", "Id", "h1").deepCopy();
        house.addProperty("Id", "40t1");
        house.addProperty("EstateNo", "40号楼");
        server.table("HouseSource").add(house);
        // The title joins district, estate and the new building number with two spaces, the same
        // way the seeded titles are built.
        ActivityController<FollowUpInquiriesActivity> list = open(openDetail("和平区  阳光花园  40号楼"), R.id.tv_follow, FollowUpInquiriesActivity.class);
        AddFollowUpInquiriesActivity form = open(list.get(), R.id.iv_add, AddFollowUpInquiriesActivity.class).get();
        // Checks run in a fixed order: content, type, member, then, once the switch is on,
        // reminder time, reminder member and reminder content. Each submit fills nothing new, so
        // the next field's toast proves the previous check passed.
        submitExpecting(form, "请填写跟进说明");
        ((EditText) form.findViewById(R.id.edit_content)).setText("电话未接");
        submitExpecting(form, "请选择跟进类型");
        pick(form, R.id.fr_type, 0);
        submitExpecting(form, "请选择跟进人");
        pick(form, R.id.fr_member, 1);
        form.findViewById(R.id.switch_btn).performClick();
        submitExpecting(form, "请选择提醒时间");
        pickTime(form, R.id.frame_time);
        submitExpecting(form, "请选择提醒对象");
        pick(form, R.id.frame_callmember, 1);
        submitExpecting(form, "请填写提醒内容");
        ((EditText) form.findViewById(R.id.edit_contents)).setText("再打一次");
        server.table("HouseSource").remove(house);//房源已被删除
        // Every local check now passes, so this click reaches the server, which answers that the
        // house no longer exists.
        click(form, R.id.btn_add);
        TestBackend.waitFor(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After that refusal the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void viewingsOfAHouseShowAndAnAddedOneShowsInTheList() throws Exception {
        // The viewing list is opened through tv_bringit on the detail of the second seeded house.
        ActivityController<BringItActivity> list = open(openDetail("沈河区  河畔新城  8号楼"), R.id.tv_bringit, BringItActivity.class);
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_useMember).contains("带看人员:张经纪"));
        assertTrue(texts(list.get(), R.id.tv_useTime).contains("带看时间:2024-03-02"));
        assertTrue(texts(list.get(), R.id.tv_lookCustomer).contains("陈女士"));

        AddBringItActivity form = open(list.get(), R.id.iv_add, AddBringItActivity.class).get();
        // As with follow-ups, the content is checked before the viewing member.
        submitExpecting(form, "请填写带看说明");
        ((EditText) form.findViewById(R.id.edit_content)).setText("客户很满意");
        submitExpecting(form, "请选择带看人员");
        BringItSourcesActivity sources = open(form, R.id.fr_brsources, BringItSourcesActivity.class).get();//带看客源：代码只填了5行"1"
        // The sources picker shows five rows that all read 1; nothing is picked from it and no
        // result is handed back.
        assertEquals(Arrays.asList("1", "1", "1", "1", "1"), texts(sources, R.id.tv_text));
        pick(form, R.id.fr_member, 3);//赵经纪
        // fr_time opens an AlertDialog holding a DatePicker. updateDate takes a zero-based month,
        // so 5 shows as month 6 in the form, unpadded, while the list later shows it zero-padded.
        click(form, R.id.fr_time);
        AlertDialog time = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) time.findViewById(R.id.datePicker)).updateDate(2025, 5, 18);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // startsWith is used because a time part follows the date.
        assertTrue(text(form, R.id.tv_time).startsWith("2025-6-18 "));
        click(form, R.id.btn_add);
        TestBackend.waitFor(form::isFinishing);

        JsonObject row = stored("Lead", "Content", "客户很满意");
        // Stored as house h2, member option 3 as user 4, and customer source 0 because no source
        // was chosen.
        assertEquals("h2 4 0", BackendServer.text(row, "HouseSourceId") + " " + BackendServer.text(row, "UserId") + " " + BackendServer.text(row, "CustomerSourceId"));
        list.pause().resume();
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_content).contains("客户很满意"));
        assertTrue(texts(list.get(), R.id.tv_useMember).contains("带看人员:赵经纪"));
        assertTrue(texts(list.get(), R.id.tv_useTime).contains("带看时间:2025-06-18"));//选定的带看时间
    }

    @Test
    public void opsMenuShowsCheckboxesAndTheBottomBarWhichOpensTheAllocationScreen() throws Exception {
        HouseListActivity list = openList();
        click(list, R.id.iv_control);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_1).performClick();//分配选中房源
        // Idling lets the menu's click apply before the bottom bar is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_bottom).getVisibility());
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        rv.getChildAt(0).performClick();//勾选第一行，再搜出别的房源：勾跟着房源，不留在复用的行上
        // The search key names the seeded estate that is not in the first row, so the row that was
        // ticked gets bound to a different house.
        String key = texts(list, R.id.tv_title).get(0).contains("河畔") ? "阳光花园" : "河畔";
        ((EditText) list.findViewById(R.id.edit_content)).setText(key);
        click(list, R.id.tv_search);
        TestBackend.waitFor(() -> !texts(list, R.id.tv_title).isEmpty());
        // The reused row must come back unchecked for the new house.
        assertFalse(((CheckBox) rv.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        // The first row's checkbox is kept and ticked so the clear action can be checked on that
        // same view.
        CheckBox box = rv.getChildAt(0).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        click(list, R.id.iv_control);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2).performClick();//取消选中
        shadowOf(Looper.getMainLooper()).idle();
        // Called only for its measure and layout pass, which rebinds the rows before the checkbox
        // is read.
        texts(list, R.id.tv_title);
        assertFalse(box.isChecked());

        click(list, R.id.btn_2);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // REORDER_TO_FRONT brings an existing allocation screen forward instead of stacking a new
        // one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        AllocationHosueActivity allocation = Robolectric.buildActivity(AllocationHosueActivity.class, intent).setup().get();
        assertEquals("分配房源", text(allocation, R.id.title_center));
        // The allocation screen lists nine rows; only the first and last titles are checked.
        List<String> rows = texts(allocation, R.id.tv_title);
        assertEquals("房源管理", rows.get(0));
        assertEquals(9, rows.size());
        assertEquals("客源管理", rows.get(8));
        click(list, R.id.btn_3);
        // btn_3 closes the selection mode and hides the bottom bar again.
        assertEquals(View.GONE, list.findViewById(R.id.ly_bottom).getVisibility());
    }

    @Test
    public void operatingLogAndVillagePickerShowTheirRows() throws Exception {
        // The log is opened through tv_log on the detail screen and shows five rows that all read
        // 1.
        OperatingLogActivity log = open(openDetail("和平区  阳光花园  3号楼"), R.id.tv_log, OperatingLogActivity.class).get();
        assertEquals("操作日志", text(log, R.id.title_center));
        assertEquals(Arrays.asList("1", "1", "1", "1", "1"), texts(log, R.id.tv_title));

        ChoseVillageActivtiy village = Robolectric.buildActivity(ChoseVillageActivtiy.class).setup().get();//nothing in the app starts it
        assertEquals("选择小区", text(village, R.id.title_center));
        assertEquals(Arrays.asList("1", "1", "1", "1", "1"), texts(village, R.id.tv_title));
        ((EditText) village.findViewById(R.id.edit_content)).setText("万科");
        // tv_clear empties the search box.
        click(village, R.id.tv_clear);
        assertEquals("", text(village, R.id.edit_content));
    }

    // ---- helpers ----

    /** Logs in as 李经纪, taps the 房源管理 tile and waits for the house list. */
    private HouseListActivity openList() throws Exception {
        LoginActivity login = TestBackend.login("13800000002", "123456");
        TestBackend.waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        // Tiles are found through the adapter's ServiceBean titles rather than child views, so
        // this works even for tiles not laid out; the click passes a null view.
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((ServiceBean) tiles.getAdapter().getItem(i)).getTitle().equals("房源管理")) {
                tiles.performItemClick(null, i, i);
            }
        }
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only once the list shows at least one title.
        TestBackend.waitFor(() -> !texts(list, R.id.tv_title).isEmpty());
        return list;
    }

    /**
     * Waits until a row with exactly this title is shown, clicks each attached row whose tv_title
     * matches, and builds the detail screen from the intent the list started.
     */
    private HouseListDetailActivity openDetail(String title) throws Exception {
        HouseListActivity list = openList();
        TestBackend.waitFor(() -> texts(list, R.id.tv_title).contains(title));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && t.getText().toString().equals(title)) {
                rv.getChildAt(i).performClick();
            }
        }
        return Robolectric.buildActivity(HouseListDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Clicks a view and starts the screen it opens. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> screen) {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a clear message when the click opened a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Returns the controller, not the activity, so callers can pause and resume the screen
        // later.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens the list picker behind a form row, chooses a line once loaded and hands the answer back. */
    private static void pick(Activity form, int row, int index) throws Exception {
        click(form, row);
        Intent request = shadowOf(form).getNextStartedActivity();
        // The picker class is read from the started intent, so one helper serves every picker row.
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        ListView options = picker.findViewById(R.id.listview);
        // Waits for the options to load past index, so the click lands on a real line.
        TestBackend.waitFor(() -> options.getAdapter().getCount() > index);
        options.performItemClick(null, index, index);
        // Choosing a line finishes the picker with its result, which is then delivered to the form
        // by hand against the same request intent.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the date-and-time dialog behind a form row and confirms its (current) time. */
    private static void pickTime(Activity form, int row) {
        click(form, row);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's confirm reach the form's time text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submitExpecting(Activity form, String toast) {
        // Reads the latest toast straight after the click, so it only fits checks the form makes
        // before any server call.
        click(form, R.id.btn_add);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes the next click only after that). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of one view of every row the screen's list shows. */
    private static List<String> texts(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(R.id.recyleview);
        // Measuring and laying out at 480 by 3000 pixels attaches enough children for the small
        // seeded lists; rows beyond that height are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 3000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns the first record in table whose key reads as value; throws AssertionError when none
     * does.
     */
    private JsonObject stored(String table, String key, String value) {
        for (JsonElement e : server.table(table)) {
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("not stored: " + value);
    }
}

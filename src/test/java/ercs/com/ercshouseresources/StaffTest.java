/*
 * Drives the staff screens through Robolectric against the server that TestBackend starts. Each
 * test seeds rows into the server's tables, logs in as the manager account and taps through
 * MainActivity's 店员 tile into the staff list. From there it goes into one person's settings and
 * asserts on toasts, view texts and stored rows. No activity is really started: controller() reads
 * the intent the current activity last started from its shadow and builds the next screen from it,
 * so every tap that opens a screen is followed by controller() or next() on that activity. The
 * looper is paused and HTTP replies arrive on other threads, so every check of a server answer
 * goes through TestBackend.waitFor. Rows are not cleared between tests here, so each test seeds
 * its own id, from 701 to 706.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Staff list, adding an agent, staff settings, clock-in templates, location track. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StaffTest {

    /**
     * The seeded row sets SalaryGroupID and no SideModuleId, so the settings screen must show the
     * salary group as set and the clock-in template as unset.
     */
    @Test
    public void aRowOfTheStaffListOpensThatPersonsSettings() throws Exception {
        staff("701", "周设置", "\"SalaryGroupID\":\"1\"");
        Activity settings = settings(clerks(), "周设置");
        assertEquals("周设置", text(settings, R.id.tv_name));
        // staff() builds LoginName as "13900000" plus the id, so id "701" gives 13900000701 after
        // the "员工电话:" prefix.
        assertEquals("员工电话:13900000701", text(settings, R.id.tv_phone));
        assertEquals("已设置", text(settings, R.id.tv_IsSetSalaryGroup));
        assertEquals("未设置", text(settings, R.id.tv_IsSetSideModule));
    }

    /**
     * Submits the add-agent form after each missing field and expects the toasts in the order
     * phone, code, name, then a wrong code. The form must stay open until the code the server
     * stored is typed.
     */
    @Test
    public void anAgentIsAddedWithTheCodeTheServerSent() throws Exception {
        ActivityController<Activity> clerks = clerks();
        click(clerks.get(), R.id.iv_add);
        final Activity add = next(clerks.get());
        click(add, R.id.btn_sure);
        assertEquals("请填写经纪人手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_phone, "13900000702");
        click(add, R.id.tv_verificationcode);
        // Right after the code request, the button text must show a countdown and the button must
        // be disabled.
        assertTrue(text(add, R.id.tv_verificationcode).endsWith("秒后可重新发送"));
        assertFalse(add.findViewById(R.id.tv_verificationcode).isEnabled());
        // The success toast comes from the server reply on another thread, so it is awaited rather
        // than asserted at once.
        TestBackend.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        click(add, R.id.btn_sure);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // A typed code that differs from the one the server stored, so the later submit must end
        // in the wrong-code toast with the form still open.
        type(add, R.id.edit_code, "000000");
        click(add, R.id.btn_sure);
        assertEquals("请填写经纪人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "吴新人");
        // radio2 is the choice the server must store as Sex "2", as checked after the real submit.
        click(add, R.id.radio2);
        click(add, R.id.btn_sure);
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // Reads the code the server recorded for this phone in SmsCodes, so this submit carries
        // the code that was really issued.
        type(add, R.id.edit_code, stored("SmsCodes", "Phone", "13900000702").get("Code").getAsString());
        click(add, R.id.btn_sure);
        TestBackend.waitFor(add::isFinishing);
        assertEquals("2", stored("Users", "LoginName", "13900000702").get("Sex").getAsString());
        // Pausing and resuming the staff list runs its onResume. The new agent's row is only
        // awaited after that, so the list must load again there.
        clerks.pause().resume();
        TestBackend.waitFor(() -> row(clerks.get(), "吴新人") != null);
    }

    @Test
    public void aCodeForARegisteredPhoneIsRefused() throws Exception {
        // Phone 13800000002 is already an account (TouristsTest logs in with it), so the code
        // request must come back with the already-registered toast and no countdown matters.
        Activity clerks = clerks().get();
        click(clerks, R.id.iv_add);
        Activity add = next(clerks);
        type(add, R.id.edit_phone, "13800000002");
        click(add, R.id.tv_verificationcode);
        TestBackend.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clockTemplatesAreListedAddedEditedAndDeleted() throws Exception {
        staff("703", "郑模板", "");
        Activity settings = settings(clerks(), "郑模板");
        click(settings, R.id.ly_IsSetSideModule);
        // Keeps a controller rather than a plain Activity so the template list can later be paused
        // and resumed to load again after each change.
        ActivityController<Activity> templates = controller(settings);
        final ListView list = (ListView) templates.get().findViewById(R.id.listview);
        // The 09:00 template already exists in the server's SideModules table before this test
        // adds its own.
        TestBackend.waitFor(() -> row(list, "上班时间:09:00") != null);

        templates.get().findViewById(R.id.title_rightimg).performClick();
        Activity add = next(templates.get());
        assertEquals("新建打卡模板", text(add, R.id.title_center));
        click(add, R.id.btn_sure);
        assertEquals("请选择上班时间", ShadowToast.getTextOfLatestToast());
        // ly_t1 opens a time picker; time() sets 06:05 on it and confirms it, so the next submit
        // moves on to the missing end time.
        click(add, R.id.ly_t1);
        time(6, 5);
        click(add, R.id.btn_sure);
        assertEquals("请选择下班时间", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ly_t2);
        time(15, 45);
        click(add, R.id.btn_sure);
        TestBackend.waitFor(add::isFinishing);
        // The server stores a template time as a full timestamp on the date 2000-01-01, so 06:05
        // is looked up as "2000-01-01T06:05:00".
        JsonObject stored = stored("SideModules", "StartTime", "2000-01-01T06:05:00");
        assertEquals("2000-01-01T15:45:00", stored.get("EndTime").getAsString());

        templates.pause().resume();
        TestBackend.waitFor(() -> row(list, "上班时间:06:05") != null);
        // text() on the row's parent joins each TextView's text plus a space, giving "上班时间:06:05
        // 下班时间:15:45 " with a trailing space.
        assertEquals("上班时间:06:05 下班时间:15:45 ", text(row(list, "06:05").findViewById(R.id.tv_time1).getParent()));
        row(list, "06:05").findViewById(R.id.btn_update).performClick();
        Activity update = next(templates.get());
        assertEquals("修改打卡模板", text(update, R.id.title_center));
        assertEquals("06:05", text(update, R.id.tv_t1));
        click(update, R.id.ly_t2);
        time(16, 0);
        click(update, R.id.btn_sure);
        TestBackend.waitFor(update::isFinishing);
        // Reuses the JsonObject fetched before the edit, so this passes only if the update changes
        // that same row object in the table.
        assertEquals("2000-01-01T16:00:00", stored.get("EndTime").getAsString());

        templates.pause().resume();
        TestBackend.waitFor(() -> row(list, "下班时间:16:00") != null);
        row(list, "06:05").findViewById(R.id.btn_delete).performClick();
        TestBackend.waitFor(() -> row(list, "06:05") == null);
        // contains() compares JsonObjects by content, so any row still equal to the edited
        // template fails the test.
        assertFalse(TestBackend.start().table("SideModules").contains(stored));
    }

    @Test
    public void aClockTemplateIsAssignedOnlyWhenTickedAndShownAsSet() throws Exception {
        staff("704", "钱打卡", "");
        ActivityController<Activity> settings = settingsController(clerks(), "钱打卡");
        click(settings.get(), R.id.ly_IsSetSideModule);
        final Activity templates = next(settings.get());
        final ListView list = (ListView) templates.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, "上班时间:08:30") != null);
        CheckBox tick = (CheckBox) row(list, "08:30").findViewById(R.id.checkbox);
        // Ticking and then unticking must leave no template chosen, so the submit below is
        // expected to refuse with the choose-template toast.
        tick.setChecked(true);
        tick.setChecked(false);
        templates.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择打卡模板", ShadowToast.getTextOfLatestToast());

        ((CheckBox) row(list, "08:30").findViewById(R.id.checkbox)).setChecked(true);
        templates.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(templates::isFinishing);
        // The 08:30 template is expected to carry id "2" in the server, so this checks the ticked
        // row's id reached the user.
        assertEquals("2", stored("Users", "Id", "704").get("SideModuleId").getAsString());
        // After the resume the settings screen must read the user again: the clock-in template
        // shows as set, and the salary group, never assigned, stays unset.
        settings.pause().resume();
        assertEquals("已设置", text(settings.get(), R.id.tv_IsSetSideModule));
        assertEquals("未设置", text(settings.get(), R.id.tv_IsSetSalaryGroup));
    }

    @Test
    public void aSalaryTemplateIsAssignedFromTheStaffSettings() throws Exception {
        staff("705", "孙工资", "");
        ActivityController<Activity> settings = settingsController(clerks(), "孙工资");
        click(settings.get(), R.id.ly_IsSetSalaryGroup);
        final Activity wages = next(settings.get());
        final ListView list = (ListView) wages.findViewById(R.id.listview);
        // The salary template list loads from the server, so the 店长 row is awaited before its
        // checkbox is ticked.
        TestBackend.waitFor(() -> row(list, "店长") != null);
        ((CheckBox) row(list, "店长").findViewById(R.id.checkbox)).setChecked(true);
        wages.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(wages::isFinishing);
        // The ticked 店长 template is expected to have id "2", which must end up as the user's
        // SalaryGroupID.
        assertEquals("2", stored("Users", "Id", "705").get("SalaryGroupID").getAsString());
        settings.pause().resume();
        assertEquals("已设置", text(settings.get(), R.id.tv_IsSetSalaryGroup));
        assertEquals("未设置", text(settings.get(), R.id.tv_IsSetSideModule));
    }

    @Test
    public void theTrackOfTheChosenDayReachesTheMap() throws Exception {
        staff("706", "冯轨迹", "");
        // Two points fall on 2016-06-01 and one on 2016-06-02, so the three dates below cover two
        // points, one point and none.
        for (String time : new String[]{"2016-06-01T08:30:00", "2016-06-01T10:05:00", "2016-06-02T09:00:00"}) {
            TestBackend.start().table("Trajectories").add(JsonParser.parseString(
                    "{\"UserId\":\"706\",\"Latitude\":41.8,\"Longitude\":123.4,\"CreatedTime\":\"" + time + "\"}"));
        }
        Activity settings = settings(clerks(), "冯轨迹");
        click(settings, R.id.ly_place);
        Activity map = next(settings);
        TestBackend.waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));//today
        // The overlay list is kept by reference, so each later wait reads its current size after
        // the map redraws.
        List<OverlayOptions> overlays = ((MapView) map.findViewById(R.id.bmapView)).getMap().getOverlays();

        click(map, R.id.title_right);
        // DatePickerDialog months start at 0, so month 5 is June and the title must read
        // "2016-6-1".
        date(2016, 5, 1);
        assertEquals("2016-6-1", text(map, R.id.title_center));
        // Two points give one marker each, then one polyline joining them: 2 + 1 = 3 overlays, in
        // that order.
        TestBackend.waitFor(() -> overlays.size() == 3);
        assertTrue(overlays.get(0) instanceof MarkerOptions && overlays.get(1) instanceof MarkerOptions);
        assertTrue(overlays.get(2) instanceof PolylineOptions);
        click(map, R.id.title_right);
        date(2016, 5, 2);
        TestBackend.waitFor(() -> overlays.size() > 0);
        assertEquals(1, overlays.size());//one point: its marker, no line

        // Clears the latest toast, so the wait below needs a new 没有数据 toast and cannot match the
        // one shown when the map opened.
        ShadowToast.reset();
        click(map, R.id.title_right);
        date(2016, 5, 3);
        TestBackend.waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        // A day with no points must leave the map with no overlays at all, not the one marker of
        // the day before.
        assertEquals(0, overlays.size());
    }

    /** Logs in as the store manager and opens the staff list from its MainActivity tile. */
    private static ActivityController<Activity> clerks() throws Exception {
        // Ensures the server is running and the ercs.server property points at it before the login
        // sends its first request.
        TestBackend.start();
        final LoginActivity login = TestBackend.login("13800000001", "123456");
        TestBackend.waitFor(login::isFinishing);
        // MainActivity is built from the intent LoginActivity started once the login finished.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Clicks any tile titled 店员; controller() below then reads the intent that click started
        // from main's shadow.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ServiceBean) grid.getAdapter().getItem(i)).getTitle().equals("店员")) {
                grid.performItemClick(null, i, i);
            }
        }
        return controller(main);
    }

    private static ActivityController<Activity> settingsController(ActivityController<Activity> clerks, final String name) throws Exception {
        // The staff list fills from a server reply, so the row is awaited first.
        TestBackend.waitFor(() -> row(clerks.get(), name) != null);
        // row() returns a view bound just for this lookup, so the click depends on the listener
        // the adapter sets on its item views.
        row(clerks.get(), name).performClick();
        return controller(clerks.get());
    }

    private static Activity settings(ActivityController<Activity> clerks, String name) throws Exception {
        return settingsController(clerks, name).get();
    }

    private static void staff(String id, String name, String more) throws Exception {
        // Builds the user's JSON by joining strings: password 123456, empty DepName and Tabs, and
        // `more` added after a comma as a raw JSON fragment, or nothing when empty. Values are not
        // escaped, so names and ids must not contain quotes.
        TestBackend.start().table("Users").add(JsonParser.parseString("{\"Id\":\"" + id + "\",\"LoginName\":\"13900000" + id
                + "\",\"PassWord\":\"123456\",\"Name\":\"" + name + "\",\"DepName\":\"\",\"Tabs\":\"\"" + (more.isEmpty() ? "" : "," + more) + "}"));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> controller(Activity from) throws Exception {
        // Takes the next intent the activity started from its shadow; a second call on the same
        // activity reads the one after it. If nothing was started, the intent is null and
        // getComponent() throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static Activity next(Activity from) throws Exception {
        return controller(from).get();
    }

    /** The bound row of the staff list that shows this text, or null. */
    private static View row(Activity clerks, String text) {
        // Binds every position into a new ViewHolder instead of reading the RecyclerView's
        // children, so rows are found even when the list was never laid out.
        RecyclerView rv = (RecyclerView) clerks.findViewById(R.id.recyleview);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            // A substring match on the joined texts, so a name or a part such as "上班时间:09:00" is
            // enough; the first matching position wins.
            if (text(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so a row is found without
            // the ListView being laid out.
            View view = list.getAdapter().getView(i, null, list);
            if (text(view).contains(text)) {
                return view;
            }
        }
        return null;
    }

    /** Sets the time picker dialog just shown and confirms it. */
    private static void time(int hour, int minute) {
        // The latest dialog must be the one the last click opened; the cast fails if it is not an
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = (TimePicker) dialog.findViewById(R.id.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the work the positive button posts, such as filling the chosen
        // time into the form, has happened before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker dialog just shown and confirms it. */
    private static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at 0 here, as in DatePickerDialog itself.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject stored(String table, String key, String value) throws Exception {
        for (JsonElement e : TestBackend.start().table(table)) {
            // Compares the value read as a string, so a number stored as 704 matches "704"; rows
            // without the key are skipped, and a miss fails the test with the value in the
            // message.
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("not stored: " + value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after the click, so toasts and dialogs it posts can be asserted
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, each followed by a space. */
    private static String text(Object view) {
        // Any TextView subclass, including buttons and checkboxes, adds its text plus one space; a
        // view that is neither a TextView nor a ViewGroup adds nothing. For a row with TextViews
        // "a" and "b" the result is "a b ".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }
}

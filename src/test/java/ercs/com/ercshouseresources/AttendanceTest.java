/*
 * Robolectric tests that drive the attendance screens end to end against TestBackend. Each test
 * logs in as a given user, opens a tile from the main grid, clicks through the activities the app
 * starts, and checks both the screen texts and the records the backend stored. The looper is
 * paused, so helpers such as click and dateTime idle the main looper after each action, and
 * asynchronous results are awaited with TestBackend.waitFor. Before every test, location and
 * camera permissions are granted and a fixed GPS fix is planted, so location texts read 41.8,123.4
 * unless a test denies the permission.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Clock-in and clock-out, field clock-in, the records, the clock-in home, approvals. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttendanceTest {
    /**
     * Today's date in ISO form, which is the date text the record lists show for clock-ins made
     * during the test.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Grants location and camera permissions and plants a last known GPS fix at 41.8, 123.4
     * stamped with the current time, so screens that read the location show those coordinates.
     */
    @Before
    public void locatedWithCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(41.8);
        location.setLongitude(123.4);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void onAndOffDutyClockInsShowInTheOfficeRecords() throws Exception {
        // Clocks in with a remark and a photo, clocks out, then tries clocking in again. The
        // repeat must be refused with a toast and must leave its screen open.
        Activity menu = tile("13800000801", "打卡");
        click(menu, R.id.ll_upclick);
        Activity in = next(menu);
        assertEquals("上班打卡", text(in, R.id.title_center));
        assertEquals("41.8,123.4", text(in, R.id.tv_location));
        type(in, R.id.edit_remarks, "早会");
        photo(in, R.id.iv_camera);
        click(in, R.id.title_right);
        TestBackend.waitFor(in::isFinishing);
        click(menu, R.id.ll_downclick);
        Activity out = next(menu);
        assertEquals("下班打卡", text(out, R.id.title_center));
        click(out, R.id.title_right);
        TestBackend.waitFor(out::isFinishing);
        click(menu, R.id.ll_upclick);
        Activity again = next(menu);
        click(again, R.id.title_right);
        // The repeat clock-in is answered asynchronously, so the test waits for its toast instead
        // of checking at once.
        TestBackend.waitFor(() -> "今天已打过上班卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        JsonObject stored = stored("ClockIns", "UserId", "801");
        assertEquals("早会", stored.get("StartRemark").getAsString());
        // The start photo is named after the stored record: its id followed by _Start.jpg.
        assertEquals(stored.get("Id").getAsString() + "_Start.jpg", stored.get("StartImagePage").getAsString());
        click(menu, R.id.ll_nq);
        Activity records = next(menu);
        ListView list = (ListView) records.findViewById(R.id.listview);
        // Records load asynchronously. The test waits for today's row, then checks that it shows
        // the stored start and end times, each followed by the location.
        TestBackend.waitFor(() -> row(list, TODAY) >= 0);
        String shown = text(list.getAdapter().getView(row(list, TODAY), null, list));
        assertTrue(shown.contains(stored.get("StartTime").getAsString() + " 41.8,123.4"));
        assertTrue(shown.contains(stored.get("EndTime").getAsString() + " 41.8,123.4"));
        // Clicking the adapter-built row opens the day detail; its picture opens a viewer whose
        // url ends in the stored photo name.
        list.getAdapter().getView(row(list, TODAY), null, list).performClick();
        Activity detail = next(records);
        assertEquals(stored.get("StartTime").getAsString(), text(detail, R.id.tv_time));
        assertEquals("41.8,123.4", text(detail, R.id.tv_address1));
        click(detail, R.id.iv_pic);
        assertEquals("http://pic.example/clockin/" + stored.get("StartImagePage").getAsString(), shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void withoutALocationNothingIsSent() throws Exception {
        // Location is denied after login but before the field clock-in screen opens, so its lookup
        // fails; the post is then refused with a toast and the screen stays open.
        Activity menu = tile("13800000801", "打卡");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(menu, R.id.ll_outclick);
        Activity field = next(menu);
        assertEquals("定位失败", text(field, R.id.tv_location));
        click(field, R.id.btn_post);
        assertEquals("定位失败,请重新定位", ShadowToast.getTextOfLatestToast());
        assertFalse(field.isFinishing());
    }

    @Test
    public void aFieldClockInShowsInTheFieldRecordsItsDetailAndTheMap() throws Exception {
        Activity menu = tile("13800000802", "打卡");
        click(menu, R.id.ll_outclick);
        Activity field = next(menu);
        // radio2 picks the field type counted in the middle column of the day list, and the two
        // photos give two grid items and two stored image names.
        click(field, R.id.radio2);
        type(field, R.id.edit_remarks, "实勘三居");
        photo(field, R.id.iv_camera);
        photo(field, R.id.iv_camera);
        assertEquals(2, ((GridView) field.findViewById(R.id.gridview)).getAdapter().getCount());
        click(field, R.id.btn_post);
        TestBackend.waitFor(field::isFinishing);
        assertEquals(2, stored("OutSides", "UserId", "802").getAsJsonArray("ImagePageList").size());

        click(menu, R.id.ll_wq);
        Activity days = next(menu);
        ListView list = (ListView) days.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, TODAY) >= 0);
        // The day row shows today's date and one count per field type; only the type picked with
        // radio2 reads 1.
        assertEquals(TODAY + " 普通外勤:0 实勘外勤:1 带看外勤:0 ", text(list.getAdapter().getView(row(list, TODAY), null, list)));
        list.performItemClick(null, row(list, TODAY), 0);
        Activity day = next(days);
        assertEquals(TODAY, text(day, R.id.title_center));
        // tv_2 switches the day screen to the list for that type before the test searches for the
        // remark.
        click(day, R.id.tv_2);
        ListView records = (ListView) day.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(records, "实勘三居") >= 0);
        View record = records.getAdapter().getView(row(records, "实勘三居"), null, records);
        assertTrue(text(record).contains("照片X2 备注:实勘三居 地点:41.8,123.4"));

        record.performClick();
        Activity detail = next(day);
        assertEquals("41.8,123.4", text(detail, R.id.tv_address));
        GridView photos = (GridView) detail.findViewById(R.id.gridview);
        assertEquals(2, photos.getAdapter().getCount());
        // The photo at index 1 opens a viewer whose url ends in the record id followed by _2.jpg,
        // so photo numbers in names start at 1.
        photos.getAdapter().getView(1, null, photos).performClick();
        assertEquals("http://photos.example/outside/" + stored("OutSides", "UserId", "802").get("Id").getAsString() + "_2.jpg",
                shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        // Both the detail's address and the day's title button open a map, each with exactly one
        // overlay for the single record.
        click(detail, R.id.tv_address);
        assertEquals(1, ((MapView) next(detail).findViewById(R.id.bmapView)).getMap().getOverlays().size());
        click(day, R.id.title_right);
        assertEquals(1, ((MapView) next(day).findViewById(R.id.bmapView)).getMap().getOverlays().size());
    }

    @Test
    public void anotherMembersRecordsThroughThePicker() throws Exception {
        // Picks another member through the picker activity, then picks a month, and checks that
        // the backend's row for that member and day appears. The picker's result is passed back
        // explicitly with receiveResult, since the two activities were built separately.
        Activity menu = tile("13800000805", "打卡");
        click(menu, R.id.ll_nq);
        Activity records = next(menu);
        ListView list = (ListView) records.findViewById(R.id.listview);
        // Position 0 of the records list is a header row holding the member and month choosers;
        // this view is kept and checked again after the result.
        View head = list.getAdapter().getView(0, null, list);
        head.findViewById(R.id.ly_chosePerson).performClick();
        Intent sent = shadowOf(records).getNextStartedActivity();
        Activity picker = open(sent);
        ListView people = (ListView) picker.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(people, "郑同事") >= 0);
        people.performItemClick(null, row(people, "郑同事"), 0);
        shadowOf(records).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("郑同事", text(head.findViewById(R.id.tv_person)).trim());
        head.findViewById(R.id.ly_choseMonth).performClick();
        DatePickerDialog month = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2024, 2, 1 is March 2024, which matches the
        // 2024-03-05 row expected after confirming.
        month.updateDate(2024, 2, 1);
        month.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> row(list, "2024-03-05") >= 0);
        assertEquals("2024-03-05 迟到 09:12:40 沈阳市和平区南京北街1号 正常 18:05:10 沈阳市和平区南京北街1号 ",
                text(list.getAdapter().getView(row(list, "2024-03-05"), null, list)));
    }

    @Test
    public void aManagerMayNotPickAMember() throws Exception {
        // This user is refused the member chooser in the field records with a toast.
        Activity menu = tile("13800000001", "打卡");
        click(menu, R.id.ll_wq);
        Activity records = next(menu);
        ListView list = (ListView) records.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ly_chosePerson).performClick();
        assertEquals("您不是店长,没有查看权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theClockInHomeClocksInAndOutAndOpensTheDay() throws Exception {
        // The clock-in home first waits for its start-time label and takes a photo. The same timer
        // view is then pressed twice: the first press records the start and the second the end.
        Activity home = tile("13800000804", "考勤打卡");
        TestBackend.waitFor(() -> text(home, R.id.tv_tit1).equals("上班 09:00"));
        assertEquals("冯考勤", text(home, R.id.tv_name));
        assertEquals("41.8,123.4", text(home, R.id.tv_address));
        assertEquals("未打卡 ", text(home, R.id.tv_sta1));
        photo(home, R.id.iv_post);
        click(home, R.id.tv_timer);
        TestBackend.waitFor(() -> !text(home, R.id.tv_sta1).startsWith("未打卡"));
        JsonObject stored = stored("ClockIns", "UserId", "804");
        // The status text is the stored leave type and the start time joined by a space.
        assertEquals(stored.get("StartLeaveType").getAsString() + " " + stored.get("StartTime").getAsString(), text(home, R.id.tv_sta1));
        assertEquals(stored.get("Id").getAsString() + "_Start.jpg", stored.get("StartImagePage").getAsString());
        click(home, R.id.tv_timer);
        TestBackend.waitFor(() -> !text(home, R.id.tv_sta2).startsWith("未打卡"));
        assertEquals("41.8,123.4", text(home, R.id.tv_ads2));

        click(home, R.id.iv_right);
        Activity detail = next(home);
        // After both presses, the day detail counts two clock-ins and shows the stored end time.
        // Its contact button dials the logged-in user's number.
        TestBackend.waitFor(() -> text(detail, R.id.tv_frequency).equals("打卡次数:2"));
        assertEquals(TODAY, text(detail, R.id.tv_year));
        assertEquals("上班时间:09:00", text(detail, R.id.tv_upbantime));
        assertEquals("打卡时间:" + stored.get("EndTime").getAsString(), text(detail, R.id.tv_downtime));
        click(detail, R.id.btn_contact);
        assertEquals("tel:13800000804", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void anApplicationNeedsItsTimesAndAReason() throws Exception {
        Activity menu = tile("13800000805", "审批");
        // The leave form refuses a post until both times are set, and again until a reason is
        // typed. The type list item at position 1 is chosen first.
        menu.findViewById(R.id.ly_rest).performClick();
        Activity form = next(menu);
        assertEquals("请假", text(form, R.id.tv_protype));
        click(form, R.id.tv_processtypes);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(form, R.id.btn_post);
        assertEquals("请选择开始和结束时间", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_starttime);
        // Month 4 is May in DatePicker's zero-based months, so the stored start reads 2024-05-01
        // 09:00. From 09:00 to 17:30 gives a length of 8.5.
        dateTime(2024, 4, 1, 9, 0);
        click(form, R.id.tv_endtime);
        dateTime(2024, 4, 1, 17, 30);
        assertEquals("8.5", text(form, R.id.tv_timelong));
        click(form, R.id.btn_post);
        assertEquals("请填写事由", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_reason, "看病");
        click(form, R.id.btn_post);
        TestBackend.waitFor(form::isFinishing);
        JsonObject stored = stored("Processes", "Reason", "看病");
        // Choosing position 1 in the type list stores ProcessType 1 together with that type's
        // label.
        assertEquals("1 病假 2024-05-01 09:00 8.5", stored.get("ProcessType").getAsString() + " " + stored.get("ProcessTypes").getAsString()
                + " " + stored.get("StartTime").getAsString() + " " + stored.get("TimeLong").getAsString());

        // The retroactive form shows only its own section, defaults to its first type, and refuses
        // a post when no time is chosen.
        menu.findViewById(R.id.ly_retroactive).performClick();
        Activity retro = next(menu);
        assertEquals(View.VISIBLE, retro.findViewById(R.id.ll_retroactive).getVisibility());
        assertEquals(View.GONE, retro.findViewById(R.id.ll_rest).getVisibility());
        assertEquals("上班补签", text(retro, R.id.tv_processtypes));
        click(retro, R.id.btn_post);
        assertEquals("请选择补签时间", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in and opens the MainActivity tile with this title. */
    private static Activity tile(String phone, String title) throws Exception {
        // stored also calls start again to reach the tables, so this call runs once per tile and
        // again on each lookup.
        TestBackend.start();
        LoginActivity login = TestBackend.login(phone, "123456");
        TestBackend.waitFor(login::isFinishing);
        // MainActivity is built from the intent the login screen started, so it receives whatever
        // extras login put there.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Every grid item whose title matches is clicked. If none matches, nothing starts and next
        // gets no intent to open.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ServiceBean) grid.getAdapter().getItem(i)).getTitle().equals(title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return next(main);
    }

    /**
     * Opens the activity that from started next, by building its intent's component class with
     * that intent.
     */
    private static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // setup takes the activity through create, start, post-create and resume, so callers get
        // an activity that is already resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the camera view; the camera answers OK with a small picture. */
    private static void photo(Activity activity, int id) {
        click(activity, id);
        // The app must start the camera for a result with the image-capture action. The reply
        // carries a 40 by 30 bitmap in the data extra, where camera thumbnails arrive.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** Sets the date-and-time dialog just shown and confirms it. */
    private static void dateTime(int year, int month, int day, int hour, int minute) {
        // Expects the latest dialog to hold a date picker and a time picker under these ids; month
        // is zero-based, as in DatePicker.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, month, day);
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setHour(hour);
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the paused looper so the confirmation's effects reach the form before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The position of the list row that shows this text, or -1. */
    private static int row(ListView list, String text) {
        // Each row is built fresh through the adapter and matched by substring, so a short text
        // also matches a longer row containing it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first row of the named backend table whose key field equals value when read as a
     * string, and fails the test if no row does.
     */
    private static JsonObject stored(String table, String key, String value) throws Exception {
        for (JsonElement e : TestBackend.start().table(table)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("not stored: " + value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // With the looper paused, work that click handlers post runs only when this idle happens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly without idling the looper; the value is read when a later click
     * submits the form.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, each followed by a space. */
    private static String text(View view) {
        // A text view contributes its text plus a space, which is why expected row strings end
        // with a trailing space.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        // Views that are neither text views nor groups contribute nothing; groups are walked
        // depth-first in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }
}

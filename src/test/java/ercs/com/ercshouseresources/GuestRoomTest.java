/*
 * Drives the house-finding request screens end to end under Robolectric against a local backend.
 * setUp logs in, opens the request list from the main grid and waits for it to load, leaving that
 * activity and its RecyclerView in fields for every test. Tests then post, open or page requests
 * and compare what the screens show with the records in the server's GuestRooms table. The main
 * looper runs in PAUSED mode, so each asynchronous answer is awaited with TestBackend.waitFor
 * rather than assumed to have arrived.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.guestroom.AddActivity;
import ercs.com.ercshouseresources.activity.guestroom.CustomerServiceReply;
import ercs.com.ercshouseresources.activity.guestroom.GuestRoomActivity;
import ercs.com.ercshouseresources.activity.guestroom.GuestRoomNextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The h1600dp qualifier makes the screen tall, so the list lays out more rows as attached
 * children; row() and the paging test can only read children that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
public class GuestRoomTest {
    /**
     * A fresh backend for each test; tests change its tables directly to shape what the app
     * receives.
     */
    private BackendServer server;
    private Activity guestRoom;
    /**
     * The request list; row(i) reads its attached children, so an index is a position among
     * on-screen children, not an adapter position.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        final LoginActivity login = TestBackend.login("13800000001", "123456");
        // Waiting for the login screen to finish means its answer has been handled before the
        // intent it started is read.
        TestBackend.waitFor(() -> login.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        for (int i = 0; i < tiles.getCount(); i++) {
            // Tiles are matched by title text, not by position, and every tile with that title is
            // clicked.
            if (((TextView) tiles.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().equals("易找房")) {
                tiles.performItemClick(tiles.getChildAt(i), i, i);
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checking the intent first gives a clear failure if the tile opened some other screen.
        assertEquals(GuestRoomActivity.class.getName(), intent.getComponent().getClassName());
        guestRoom = Robolectric.buildActivity(GuestRoomActivity.class, intent).setup().get();
        list = (RecyclerView) guestRoom.findViewById(R.id.recyleview);
        // setUp returns only once the first page has rows, so every test starts from a loaded
        // list.
        TestBackend.waitFor(() -> list.getChildCount() > 0);
    }

    @Test
    public void aPostedRequestShowsAsUnrepliedAndHasNoReplies() throws Exception {
        assertEquals("发布找房需求后，客服将在24小时内为您推荐合适的房源。", text(guestRoom.findViewById(R.id.tv_content)));
        guestRoom.findViewById(R.id.btn_post).performClick();
        final Activity add = Robolectric.buildActivity(AddActivity.class, shadowOf(guestRoom).getNextStartedActivity()).setup().get();
        // ids and values are parallel arrays of ten entries: values[i] is typed into the field
        // ids[i].
        int[] ids = {R.id.edit_type, R.id.edit_area, R.id.edit_building, R.id.edit_use, R.id.edit_housetype,
                R.id.edit_minarea, R.id.edit_maxarea, R.id.edit_minprice, R.id.edit_maxprice, R.id.edit_remark};
        String[] values = {"二手房", "南湖区", "测试十四苑", "住宅", "两室一厅", "70", "90", "80", "110", "要学区"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
        add.findViewById(R.id.btn_sure).performClick();
        // The form finishes only after the post is answered, so waiting here keeps the table
        // lookup from racing the request.
        TestBackend.waitFor(() -> add.isFinishing());
        JsonObject stored = request("测试十四苑");
        assertEquals("未回复", stored.get("State").getAsString());
        assertEquals("110", stored.get("MaxPrice").getAsString());

        ((LRecyclerView) list).forceToRefresh();//pull down
        // The test expects the new request in the top row; the wait also covers the refresh answer
        // arriving.
        TestBackend.waitFor(() -> row(0) != null && text(row(0).findViewById(R.id.tv_floor)).equals("测试十四苑"));
        assertEquals("未回复", text(row(0).findViewById(R.id.tv_state)));
        // Ranges are the min and max joined by a hyphen: area 70 and 90 show as 70-90m², price 80
        // and 110 as 80-110.
        assertEquals("70-90m²", text(row(0).findViewById(R.id.tv_area)));
        assertEquals("80-110", text(row(0).findViewById(R.id.tv_price)));
        // An unreplied row shows a toast instead of opening a replies screen.
        row(0).performClick();
        assertEquals("客服没有回复哟~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRepliedRequestOpensItsRepliesAndAReplysPage() throws Exception {
        // The loop keeps the last attached row in the replied state; the seeded data must give at
        // least one.
        View replied = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(row(i).findViewById(R.id.tv_state)).equals("已回复")) {
                replied = row(i);
            }
        }
        replied.performClick();
        Activity next = Robolectric.buildActivity(GuestRoomNextActivity.class, shadowOf(guestRoom).getNextStartedActivity()).setup().get();
        final RecyclerView replies = (RecyclerView) next.findViewById(R.id.recyleview);
        // The replied request is expected to have exactly two replies, and the first shows 3 in
        // tv_number.
        TestBackend.waitFor(() -> replies.getChildCount() == 2);
        assertEquals("3", text(replies.getChildAt(0).findViewById(R.id.tv_number)));

        replies.getChildAt(0).performClick();
        Activity reply = Robolectric.buildActivity(CustomerServiceReply.class, shadowOf(next).getNextStartedActivity()).setup().get();
        assertEquals("2018-05-02 15:00", text(reply.findViewById(R.id.tv_time)));
        assertEquals("为您找到3套阳光花园的三室两厅，价格120万至145万。", text(reply.findViewById(R.id.tv_remark)));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedAgainOnTheNextScroll() throws Exception {
        // Nine copies of the seeded request get ids 801 to 809, the unreplied state and creation
        // times on days 1 to 9, so the refreshed list reaches ten items.
        for (int i = 1; i <= 9; i++) {
            JsonObject old = request("阳光花园").deepCopy();
            old.addProperty("Id", "80" + i);
            old.addProperty("State", "未回复");
            old.addProperty("CreateTime", "2018-01-0" + i + " 10:00");
            server.table("GuestRooms").add(old);
        }
        ((LRecyclerView) list).forceToRefresh();
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The removed row is kept so it can be put back once the failure has been seen.
        JsonElement declare = server.table("GuestRoomDeclare").remove(0);//the server fails without it
        // Scrolling far past the end brings the last row on screen, which asks for the next page.
        list.scrollBy(0, 100000);
        TestBackend.waitFor(() -> "服务器错误500".equals(ShadowToast.getTextOfLatestToast()));
        server.table("GuestRoomDeclare").add(declare);
        // Scrolling back a little and down again asks once more; reaching at least twelve items
        // shows the page that failed was requested again rather than skipped.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() >= 12);
    }

    @Test
    public void emptyTypeOrAreaIsToastedBeforeAnyCall() {
        guestRoom.findViewById(R.id.btn_post).performClick();
        Activity add = Robolectric.buildActivity(AddActivity.class, shadowOf(guestRoom).getNextStartedActivity()).setup().get();
        // With every field empty, the type check fires first.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入房屋类型", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.edit_type)).setText("新房");
        add.findViewById(R.id.btn_sure).performClick();
        // With a type set, the area check fires next; both checks toast at once without a server
        // call, so no wait is needed.
        assertEquals("请输入区域", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes clicks again (the next test's login)
    }

    @Test
    public void repliesOfAnUnknownRequestToastTheServersMessage() throws Exception {
        // 9999 is an id with no stored request; start only records the intent, so the screen is
        // built from it by hand.
        GuestRoomNextActivity.start(guestRoom, "9999");
        Robolectric.buildActivity(GuestRoomNextActivity.class, shadowOf(guestRoom).getNextStartedActivity()).setup();
        // The server's own error text is expected as the toast.
        TestBackend.waitFor(() -> "需求不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the attached child at that position, or null when fewer children are laid out.
     */
    private View row(int position) {
        return list.getChildAt(position);
    }

    /**
     * Returns the first stored record whose BuildingName equals building; the paging test
     * deep-copies it before changing fields. Throws AssertionError when nothing matches.
     */
    private JsonObject request(String building) {
        for (JsonElement e : server.table("GuestRooms")) {
            if (e.getAsJsonObject().get("BuildingName").getAsString().equals(building)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(building + " not stored");
    }

    /**
     * Casts to TextView, so it only fits views that are TextViews.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

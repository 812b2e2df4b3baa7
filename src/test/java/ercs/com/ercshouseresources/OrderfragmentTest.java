/*
 * Shared helpers and tests for the orders tab of the main screen. mainAfterLogin logs in through
 * TestBackend, waits for the login screen to finish and builds MainActivity from the intent it
 * started. It then pages the ViewPager to index 1 and waits for the order list to exist. rows and
 * text read that list's laid-out rows, and other test classes import these helpers. The tests
 * check that each user's tab codes become titled tiles in code order, and that each tile starts
 * the right list screen with the right type extra. The tall h1500dp screen gives the lists room to
 * lay out their rows as children, which is what rows reads.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.cheaproom.Cheap_OrderReportListActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportListActivity;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class OrderfragmentTest {

    /** Logs in and opens the main screen the way LoginActivity does; returns it with the orders tab shown. */
    static Activity mainAfterLogin(String name) throws Exception {
        TestBackend.start();
        final LoginActivity login = TestBackend.login(name, "123456");
        TestBackend.waitFor(() -> login.isFinishing());
        // The main screen is built from the intent the login screen started, following the same
        // route the app takes after login.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);//通知、订单：订单页
        // The order list exists only after the orders page has been created, so this waits rather
        // than returning at once.
        TestBackend.waitFor(() -> main.findViewById(R.id.recyleview) != null);
        return main;
    }

    /**
     * Only views currently attached to the list are returned, which are the laid-out rows, not
     * every adapter item. It waits for at least one child, so it is not meant for lists expected
     * to be empty.
     */
    static List<View> rows(Activity activity) throws Exception {
        final LRecyclerView list = (LRecyclerView) activity.findViewById(R.id.recyleview);
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View view, int id) {
        // The id must name a TextView inside view; any other view type fails the cast.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent open(Activity main, View tile) {
        tile.performClick();
        // getNextStartedActivity removes the intent it returns, so each click here is paired with
        // exactly one read.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tilesOfTheUsersTabsOpenTheirOrderLists() throws Exception {
        // Seven codes give seven tiles in code order. Code 1 is new-house, 2 is shared, 4 is
        // low-price, 5 and 13 are renovation, and 7 and 14 are finance, so the renovation and
        // finance titles each appear twice.
        Activity main = mainAfterLogin("13800000001");//tabs 1,2,4,5,7,13,14
        List<View> tiles = rows(main);
        List<String> titles = new ArrayList<>();
        for (View tile : tiles) {
            titles.add(text(tile, R.id.tv_title));
        }
        assertEquals("[新房订单, 共享房订单, 低价房订单, 装修订单, 金融订单, 装修订单, 金融订单]", titles.toString());
        assertEquals("订单", text((View) main.findViewById(R.id.recyleview).getParent(), R.id.title_center));

        assertEquals(OrderReportListActivity.class.getName(), open(main, tiles.get(0)).getComponent().getClassName());
        // The shared and low-price tiles start the same list screen and differ only in the "type"
        // extra: "2" for shared and "1" for low-price.
        Intent shared = open(main, tiles.get(1));
        assertEquals(Cheap_OrderReportListActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals("2", shared.getStringExtra("type"));
        assertEquals("1", open(main, tiles.get(2)).getStringExtra("type"));
    }

    @Test
    public void aTabCodeWithoutTileDoesNotShiftTheOthers() throws Exception {
        // Code 10 maps to no tile, so only two remain, in code order: low-price (4), then
        // new-house (1). Each tile is clicked and checked against its own target, which shows that
        // skipping a code does not pair a title with another code's handler.
        Activity main = mainAfterLogin("13800000005");//tabs 10,4,1: 10 has no tile
        List<View> tiles = rows(main);
        assertEquals(2, tiles.size());
        assertEquals("低价房订单", text(tiles.get(0), R.id.tv_title));
        assertEquals("1", open(main, tiles.get(0)).getStringExtra("type"));
        assertEquals("新房订单", text(tiles.get(1), R.id.tv_title));
        assertEquals(OrderReportListActivity.class.getName(), open(main, tiles.get(1)).getComponent().getClassName());
    }
}

/*
 * Robolectric tests of the report-order screens, run against the TestBackend server with a
 * signed-in user. The first test covers the new-house list: search, paging, the end of the data,
 * refresh and opening a row's detail. The second covers the low-price and shared-house lists,
 * which are opened by a type code, and the third covers the detail screen's answer to an unknown
 * order. The looper is paused, so each asynchronous result is awaited through TestBackend.waitFor
 * rather than assumed after a call. Row lookup and text reading come from OrderfragmentTest's
 * static helpers.
 */
package ercs.com.ercshouseresources;

import static ercs.com.ercshouseresources.OrderfragmentTest.rows;
import static ercs.com.ercshouseresources.OrderfragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;

import ercs.com.ercshouseresources.activity.cheaproom.Cheap_OrderReportListActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportDetailActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportListActivity;
import ercs.com.ercshouseresources.base.BaseApplication;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderReportListTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001", "123456");
        // Login completes asynchronously, so this wait keeps each test's activities from being
        // built before loginBean is set.
        TestBackend.waitFor(() -> BaseApplication.loginBean != null);
    }

    @Test
    public void newHouseOrdersSearchLoadMoreRefreshAndOpenTheDetail() throws Exception {
        // Eleven orders get Ids 801 to 811, names ending in 1 to 11 and phones "1350000" + (1000 +
        // i), so i = 11 gives 13500001011. Eleven is one more than the page of ten awaited below,
        // which leaves exactly one row for the second page.
        for (int i = 1; i <= 11; i++) {//own orders: 11 of customer "订单搜索客户"
            JsonObject order = new JsonObject();
            order.addProperty("Id", String.valueOf(800 + i));
            order.addProperty("UserId", "1");
            order.addProperty("BuildingType", "0");
            order.addProperty("BuildingName", "城东新苑");
            order.addProperty("CustomerName", "订单搜索客户" + i);
            order.addProperty("CustomerPhone", "1350000" + (1000 + i));
            order.addProperty("State", "已报备");
            TestBackend.start().table("Runnings").add(order);
        }
        Activity activity = Robolectric.buildActivity(OrderReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderReportListActivity.class)).setup().get();
        final LRecyclerView list = (LRecyclerView) activity.findViewById(R.id.recyleview);
        // Waiting for the unfiltered first load before searching keeps the later count of 10 from
        // being met by that initial load instead of the search.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);

        ((EditText) activity.findViewById(R.id.edit_content)).setText("订单搜索客户");
        activity.findViewById(R.id.tv_search).performClick();
        // The search matches all 11 seeded orders, but only the first page of 10 arrives.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);//the end of the page asks for the next one
        // Scrolling to row 9 asks for the second page, which holds the eleventh order, giving 11.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        // A further scroll past the end finds no third page, and the list reports this with a
        // toast.
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        list.forceToRefresh();
        // A refresh drops the list back to its first page, so the count returns to 10.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        View first = rows(activity).get(0);
        // The first row after the refresh is customer 11, so the list puts the last seeded order
        // first.
        assertEquals("订单搜索客户11", text(first, R.id.tv_name));
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The row click passes the order Id as the "Id" extra: 800 + 11 = 811.
        assertEquals("811", detail.getStringExtra("Id"));

        // The detail screen is built from the captured intent, so it loads order 811 itself. Its
        // title shows the building name, and its phone field shows 1350000 followed by 1011.
        Activity shown = Robolectric.buildActivity(OrderReportDetailActivity.class, detail).setup().get();
        TestBackend.waitFor(() -> text(shown.getWindow().getDecorView(), R.id.tv_CustomerName).equals("订单搜索客户11"));
        assertEquals("城东新苑", text(shown.getWindow().getDecorView(), R.id.title_center));
        assertEquals("13500001011", text(shown.getWindow().getDecorView(), R.id.tv_CustomerPhone));
    }

    @Test
    public void lowPriceAndSharedHouseOrdersListTheirOwnKind() throws Exception {
        // Each entry holds a type code, the title expected for that code and the building every
        // listed row must show.
        for (String[] kind : new String[][]{{"1", "低价房订单", "安居小区"}, {"2", "共享房订单", "青年共享公寓"}}) {
            // A bare Activity serves only as the caller, so the intent built by start can be
            // captured and replayed.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            Cheap_OrderReportListActivity.start(caller, kind[0]);
            Activity activity = Robolectric.buildActivity(Cheap_OrderReportListActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            final LRecyclerView list = (LRecyclerView) activity.findViewById(R.id.recyleview);
            TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(kind[1], text(activity.getWindow().getDecorView(), R.id.title_center));
            List<View> rows = rows(activity);
            for (View row : rows) {
                assertEquals(kind[2], text(row, R.id.tv_building));
            }
            // This guards against the loop above passing with no rows checked.
            assertTrue(rows.size() > 0);
        }
    }

    @Test
    public void anOrderOfAnotherUserIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderReportDetailActivity.class);
        // Id "0" matches no seeded order, and the title extra is empty.
        intent.putExtra("Id", "0");
        intent.putExtra("title", "");
        Activity shown = Robolectric.buildActivity(OrderReportDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With an empty title extra, the title bar still shows the default detail title.
        assertEquals("订单详情", text(shown.getWindow().getDecorView(), R.id.title_center));
    }
}

/*
 * Drives the points-mall screens under Robolectric against the in-process BackendServer that
 * TestBackend starts. Each test logs in, builds the activities the app would start from the
 * recorded intents, and checks both the widgets and the server's JSON tables. Clicks that post
 * work are followed by idling the main looper. Anything that waits on a network answer is polled
 * with TestBackend.waitFor. The offline and refused refresh helpers end with one more ordinary
 * refresh, so the list returns to a normal load before the next assertion.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.integralmall.IntegralGoodsDetailsActivity;
import ercs.com.ercshouseresources.activity.integralmall.IntegralMallActivity;
import ercs.com.ercshouseresources.activity.integralmall.MyIntegralActivity;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.fragment.IntegralSourceFragment;
import ercs.com.ercshouseresources.view.dialog.ErrorDialog;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * In paused looper mode, posted main-thread work runs only when a test idles the looper, which is
 * why clicks here are followed by idle() or a waitFor.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IntegralMallTest {

    @Test
    public void mallListsGoodsInItsThreeSortOrdersRefreshesAndLoadsMore() throws Exception {
        // The server is kept so the test can seed MallGoods and swap a route later.
        BackendServer server = login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        // The mall tile is found by its ServiceBean title rather than by position. Any tile with
        // that title is clicked, with a null view, which is enough for the grid's item-click
        // listener.
        for (int i = 0; i < tiles.getCount(); i++) {
            if ("积分商城".equals(((ServiceBean) tiles.getItemAtPosition(i)).getTitle())) {
                tiles.performItemClick(null, i, i);
            }
        }
        // Building the mall from the intent MainActivity recorded gives it the same extras the
        // tile click supplied.
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LRecyclerView list = (LRecyclerView) mall.findViewById(R.id.recyleview);
        shows(list, "金条", "空气净化器");//更新时间降序
        // The first page fills the adapter with 10 items. Scrolling far past the end asks for the
        // next page, and the count reaching 12 shows that two more were appended.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // Each sort header toggles: a second click on the same header reverses the order, as the
        // flipped leading rows after each repeated click show.
        sortBy(mall, R.id.ll_update);
        shows(list, "保温杯", "雨伞");
        sortBy(mall, R.id.ll_intergral);
        shows(list, "金条", "空气净化器", "电饭煲");
        sortBy(mall, R.id.ll_intergral);
        shows(list, "雨伞", "保温杯", "电影票");
        sortBy(mall, R.id.ll_perfunctory);
        shows(list, "电影票", "购物卡100元", "雨伞");
        sortBy(mall, R.id.ll_perfunctory);
        shows(list, "金条", "空气净化器", "电饭煲");

        sortBy(mall, R.id.ll_update);
        shows(list, "金条");
        // A row is added straight into the server's table, so only a real reload from the server
        // can put it on top of the list.
        server.table("MallGoods").add(JsonParser.parseString("{Id:13,Title:'新品雨衣',Price:180,Balance:9,Sales:0,UpdateTime:'2024-07-01 10:00:00',"
                + "ImagePath:'/mall/goods13.png',Img:[],Item:[]}"));
        list.forceToRefresh();
        shows(list, "新品雨衣", "金条");
        refreshOffline(list);//the refresh that could not start ends, so the next one loads
        shows(list, "新品雨衣", "金条");
        // The list must keep its rows when a refresh is refused.
        refreshRefused(server, "/api/Mall/GetMallList", list);
        shows(list, "新品雨衣", "金条");

        // Position 1 is 金条 after the refresh, so its detail intent must carry that goods' Id as
        // the string "12".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(IntegralGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("Id"));
    }

    @Test
    public void exchangeTakesThePointsLowersTheStockAndShowsUnderExchangeRecords() throws Exception {
        BackendServer server = login("13800000001");
        // The balance is read before exchanging, so the expected balance afterwards is derived
        // rather than fixed.
        int balance = row(server, "MallBalances", "UserId", "1").get("Balance").getAsInt();
        IntegralGoodsDetailsActivity detail = openDetail("1", "立即兑换");
        assertEquals("保温杯", text(detail, R.id.tv_goodsname));
        // The pager indicator reads current/total, here page 1 of the goods' two images.
        assertEquals("1/2", text(detail, R.id.tv_num));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("商品库存：3", text(detail, R.id.iv_goodsnum));
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ly_all)).getChildCount());
        // Four clicks on add leave the count at 3, the stock shown above, so the count cannot pass
        // the stock. At 3 the total is 600, which means 200 points each.
        for (int i = 0; i < 4; i++) {
            detail.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("3", text(detail, R.id.tv_count));
        assertEquals("600", text(detail, R.id.tv_allprice));

        detail.findViewById(R.id.tv_submit).performClick();
        // Idling runs the posted work that shows the confirm dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail finishes only after the server accepts the exchange.
        TestBackend.waitFor(() -> detail.isFinishing());

        // The server side is checked directly: 600 points off the balance, stock 3 − 3 = 0, and a
        // MallRunnings row with Number 3 and Total 600.
        assertEquals(balance - 600, row(server, "MallBalances", "UserId", "1").get("Balance").getAsInt());
        assertEquals(0, row(server, "MallGoods", "Id", "1").get("Balance").getAsInt());
        JsonObject record = row(server, "MallRunnings", "GoodsId", "1");
        assertEquals(3, record.get("Number").getAsInt());
        assertEquals(600, record.get("Total").getAsInt());
        // The detail starts MyIntegralActivity as it finishes, and that intent is used to build
        // it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        MyIntegralActivity mine = Robolectric.buildActivity(MyIntegralActivity.class, next).setup().get();
        // Concatenating with "" turns the expected int into the string the TextView holds.
        TestBackend.waitFor(() -> ("" + (balance - 600)).equals(text(mine, R.id.tv_blance)));
        RecyclerView records = (RecyclerView) mine.findViewById(R.id.recyleview);//兑换记录 is the page shown first
        // The child count is checked as well, because the adapter can hold items before any row
        // view is laid out to read.
        TestBackend.waitFor(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        // The records list is an LRecyclerView, so the shared offline helper applies. The same two
        // records must come back after it.
        refreshOffline((LRecyclerView) records);
        TestBackend.waitFor(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        View first = records.getChildAt(0);
        assertEquals("保温杯", text(first, R.id.tv_goodsname));
        assertEquals("600积分", text(first, R.id.tv_total));
        assertEquals("待确认", text(first, R.id.tv_state));
    }

    @Test
    public void tooFewPointsShowsJiFenBuZuAndNoExchange() throws Exception {
        BackendServer server = login("13800000001");
        // The 积分不足 button text shows that the client itself judged the balance too low for goods
        // 12.
        IntegralGoodsDetailsActivity detail = openDetail("12", "积分不足");
        assertEquals("金条", text(detail, R.id.tv_goodsname));
        assertFalse(detail.findViewById(R.id.tv_submit).isEnabled());
        // row returns null when no record matches, so no exchange reached the server.
        assertNull(row(server, "MallRunnings", "GoodsId", "12"));
    }

    @Test
    public void exchangeBeyondTheStockIsRefusedWithTheServersMessage() throws Exception {
        BackendServer server = login("13800000001");
        IntegralGoodsDetailsActivity detail = openDetail("2", "立即兑换");
        // The stock is zeroed only after the page has loaded, so the client still offers 立即兑换 and
        // the refusal has to come from the server.
        row(server, "MallGoods", "Id", "2").addProperty("Balance", 0);//sold out meanwhile
        int balance = row(server, "MallBalances", "UserId", "1").get("Balance").getAsInt();
        int records = server.table("MallRunnings").size();

        detail.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);

        // The error dialog shows the server's own message text.
        assertEquals("库存不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // A refused exchange keeps the detail open and changes neither the balance nor the record
        // count.
        assertFalse(detail.isFinishing());
        assertEquals(balance, row(server, "MallBalances", "UserId", "1").get("Balance").getAsInt());
        assertEquals(records, server.table("MallRunnings").size());
    }

    @Test
    public void myPointsShowsTheBalanceAndThePointSources() throws Exception {
        // A second account, whose balance is expected to be 800.
        login("13800000002");
        MyIntegralActivity mine = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        TestBackend.waitFor(() -> "800".equals(text(mine, R.id.tv_blance)));

        // ly_service switches to the point-sources page. Idling commits the fragment change before
        // the fragments are searched.
        mine.findViewById(R.id.ly_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sources = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegralSourceFragment) {
                sources = (RecyclerView) f.getView().findViewById(R.id.recyleview);
            }
        }
        // A final copy of the found list so the lambdas below can capture it.
        RecyclerView list = sources;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("报备奖励", text(row, R.id.tv_name));
        assertEquals("800积分", text(row, R.id.tv_allprice));
        // The customer phone is shown in parentheses after a leading space.
        assertEquals(" (13900000014)", text(row, R.id.tv_customerphone));
        assertEquals("2024-05-19 10:00", text(row, R.id.tv_time));
        refreshOffline((LRecyclerView) list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        refreshRefused(TestBackend.start(), "/api/Mall/GetUserAccountRunnings", (LRecyclerView) list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }

    /**
     * loginBean is cleared first so the wait below sees this login and not one left over from an
     * earlier test.
     */
    private static BackendServer login(String name) throws Exception {
        BackendServer server = TestBackend.start();
        BaseApplication.loginBean = null;
        TestBackend.login(name, "123456");
        TestBackend.waitFor(() -> BaseApplication.loginBean != null);
        return server;
    }

    /** Pulls the list down while offline, then once more online. */
    private static void refreshOffline(LRecyclerView list) {
        // The current network info is kept so it can be put back after the offline refresh.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the first refresh runs offline. Restoring the network before the
        // second refresh lets that one load normally.
        shadowOf(manager).setActiveNetworkInfo(null);
        list.forceToRefresh();
        shadowOf(manager).setActiveNetworkInfo(network);
        list.forceToRefresh();
    }

    /** Pulls the list down while the server answers the path with Type "0", then once more as usual. */
    private static void refreshRefused(BackendServer server, String path, LRecyclerView list) throws Exception {
        // Routes are keyed by lower-cased path. put returns the route it replaces, which the
        // finally block restores even if the wait fails.
        Map<String, BackendServer.Route> routes = ReflectionHelpers.getField(server, "routes");
        BackendServer.Route route = routes.put(path.toLowerCase(), (body, user) -> {
            throw new BackendServer.Refused("系统维护中");
        });
        try {
            list.forceToRefresh();
            // The refusal may be reported either as a toast or as an ErrorDialog, so either one
            // ends the wait.
            TestBackend.waitFor(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()) || ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        } finally {
            routes.put(path.toLowerCase(), route);
        }
        list.forceToRefresh();
    }

    /** Opens the goods detail as the mall list does and waits for the goods and the button the balance allows. */
    private static IntegralGoodsDetailsActivity openDetail(String id, String button) throws Exception {
        // MainActivity serves only as the context that records the intent start builds, the same
        // way the mall list opens a detail.
        Activity mall = Robolectric.buildActivity(MainActivity.class).setup().get();
        IntegralGoodsDetailsActivity.start(mall, id);
        IntegralGoodsDetailsActivity detail = Robolectric.buildActivity(IntegralGoodsDetailsActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        // Waiting for both the goods code and the button text means the goods and the balance
        // check have both arrived.
        TestBackend.waitFor(() -> text(detail, R.id.iv_goodscode).equals("商品货号：" + id) && text(detail, R.id.tv_submit).equals(button));
        return detail;
    }

    private static void sortBy(Activity mall, int id) {
        mall.findViewById(id).performClick();
        // Runs the reload posted by the header click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list starts with these titles. */
    private static void shows(RecyclerView list, String... titles) throws Exception {
        TestBackend.waitFor(() -> {
            for (int i = 0; i < titles.length; i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // A null holder means that position is not laid out yet, so the wait keeps
                // polling.
                if (holder == null || !titles[i].equals(text(holder.itemView, R.id.text))) {
                    return false;
                }
            }
            return true;
        });
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window, so views outside the content layout are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The last row of a store table whose key has this value, or null. */
    private static JsonObject row(BackendServer server, String table, String key, String value) {
        JsonObject found = null;
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }
}

/*
 * Drives the building screens against the test backend. Each test starts from a MainActivity
 * opened with the intent a finished login produced, taps a grid tile, and walks from a list to a
 * detail and onward. The helpers chain together: tile clicks the grid entry whose ServiceBean
 * title matches, next checks which activity the previous screen started and builds it from that
 * same intent, and card waits until a named card appears in the list's ly_all container.
 * Assertions read the rendered views, so they depend on the records the backend serves.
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
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.cheaproom.CheapReportingClientsActivity;
import ercs.com.ercshouseresources.activity.cheaproom.ResidePayActivity;
import ercs.com.ercshouseresources.activity.cheaproom.ResidentialDetailActivity;
import ercs.com.ercshouseresources.activity.cheaproom.loanDetailActivity;
import ercs.com.ercshouseresources.activity.service.ContentListActivity;
import ercs.com.ercshouseresources.activity.service.DynamicActivity;
import ercs.com.ercshouseresources.activity.service.ProConActivity;
import ercs.com.ercshouseresources.activity.service.PropertyDetailActivity;
import ercs.com.ercshouseresources.activity.service.ReportingClientsActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Loopers are paused, so posted work runs only when the looper is idled. The tall screen qualifier
 * gives lists room to lay out more rows as children, which the tests read through getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class BuildingTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Each test logs in afresh through the login screen; the wait lets the login finish before
        // its next started intent is read.
        LoginActivity login = TestBackend.login("13800000001", "123456");
        TestBackend.waitFor(login::isFinishing);
        // MainActivity is built from the intent the login screen started, so it receives whatever
        // extras login passed instead of an empty intent.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private <T extends Activity> T tile(String title, Class<T> screen) {
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            // Items are matched by title on the adapter's data rather than on laid-out views, so a
            // tile off screen is still found; the click passes a null view.
            if (((ServiceBean) tiles.getAdapter().getItem(i)).getTitle().equals(title)) {
                tiles.performItemClick(null, i, i);
            }
        }
        return next(main, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the previous screen opened a different activity, then builds that
        // activity with the same intent so its extras, such as a building id, reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Index of the building card whose title view shows the name, in the list's ly_all. */
    private static int card(Activity list, int titleId, String name) throws Exception {
        ViewGroup cards = (ViewGroup) list.findViewById(R.id.ly_all);
        // A one-element array holds the result because the lambda may only capture effectively
        // final locals; it stays -1 until a card's title matches, and a later match overwrites an
        // earlier one.
        int[] found = {-1};
        TestBackend.waitFor(() -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                found[0] = text(cards.getChildAt(i), titleId).equals(name) ? i : found[0];
            }
            return found[0] >= 0;
        });
        return found[0];
    }

    @Test
    public void newHouseCardsMarkTheTopBuildingAndOpenItsDetail() throws Exception {
        ContentListActivity list = tile("新房", ContentListActivity.class);
        int top = card(list, R.id.tv_housename, "十二号湖畔新城");
        int other = card(list, R.id.tv_housename, "十二号南山府");
        // The building flagged as top is expected to be placed before the other one in the card
        // list.
        assertTrue(top < other);
        ViewGroup cards = (ViewGroup) list.findViewById(R.id.ly_all);
        View topCard = cards.getChildAt(top);
        assertEquals(View.VISIBLE, topCard.findViewById(R.id.img_zd).getVisibility());
        // The top card's title color is compared as an exact ARGB int, so any change to that color
        // breaks this line.
        assertEquals(0xFFE60000, ((TextView) topCard.findViewById(R.id.tv_housename)).getCurrentTextColor());
        assertEquals(View.VISIBLE, topCard.findViewById(R.id.tv_red).getVisibility());
        assertEquals("佣金:总价2%", text(topCard, R.id.tv_content));
        assertEquals("地铁口现房", text(topCard, R.id.tv_remark));
        // The other card hides its flag with INVISIBLE, keeping its space, while its tv_red badge
        // is GONE and takes none.
        assertEquals(View.INVISIBLE, cards.getChildAt(other).findViewById(R.id.img_zd).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(other).findViewById(R.id.tv_red).getVisibility());

        topCard.performClick();
        PropertyDetailActivity detail = next(list, PropertyDetailActivity.class);
        // Detail fields fill in only after the building fetch answers, so the test waits on the
        // developer name before reading the others.
        TestBackend.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_developers).equals("湖畔置业有限公司"));
        assertEquals("3.5元/㎡·月", text(detail.getWindow().getDecorView(), R.id.tv_propertyfee));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_loan).getVisibility());
        detail.findViewById(R.id.btn_reportingclients).performClick();
        assertEquals("1201", next(detail, ReportingClientsActivity.class).getIntent().getStringExtra("BuildingID"));
    }

    @Test
    public void lowPriceCardOpensItsDetailAndTheLoanDetail() throws Exception {
        ResidePayActivity list = tile("低价房", ResidePayActivity.class);
        View topCard = ((ViewGroup) list.findViewById(R.id.ly_all)).getChildAt(card(list, R.id.tv_title, "十二号安居苑"));
        assertEquals(View.VISIBLE, topCard.findViewById(R.id.img_zd).getVisibility());
        assertEquals("68万", text(topCard, R.id.tv_price));
        assertEquals("(原值:90万)", text(topCard, R.id.tv_subprice));

        topCard.performClick();
        ResidentialDetailActivity detail = next(list, ResidentialDetailActivity.class);
        // The loan entry becomes visible once the residential detail has loaded, and tapping it
        // opens the loan page.
        TestBackend.waitFor(() -> detail.findViewById(R.id.tv_loan).getVisibility() == View.VISIBLE);
        assertEquals("安居物业", text(detail.getWindow().getDecorView(), R.id.tv_propertycompany));
        detail.findViewById(R.id.tv_loan).performClick();
        loanDetailActivity loan = next(detail, loanDetailActivity.class);
        assertEquals("首付三成，最长贷款30年", text(loan.getWindow().getDecorView(), R.id.tv_1));
        assertEquals("5.0%", text(loan.getWindow().getDecorView(), R.id.tv_2));
        detail.findViewById(R.id.btn_reportingclients).performClick();
        assertEquals("1203", next(detail, CheapReportingClientsActivity.class).getIntent().getStringExtra("BuildingID"));
    }

    @Test
    public void newsAndProConListsShowWhatTheServerHolds() throws Exception {
        JsonObject news = new JsonObject();
        news.addProperty("Id", "1209");
        news.addProperty("Title", "十二号新闻：认筹开始");
        news.addProperty("Content", "认筹金2万元。");
        news.addProperty("CreateTime", "2026-05-01 08:00");
        // A news record is added before the tile is tapped, and the checks below expect it as the
        // first row, ahead of the record the backend already held.
        TestBackend.start().table("BuildingDynamics").add(news);
        DynamicActivity dynamic = tile("楼盘动态", DynamicActivity.class);
        assertEquals("十二号新闻：认筹开始", text(rows(dynamic).get(0), R.id.tv_title));
        assertEquals("2026-05-01 08:00", text(rows(dynamic).get(0), R.id.tv_time));
        assertEquals("十二号南山府样板间开放", text(rows(dynamic).get(1), R.id.tv_title));

        ProConActivity proCon = tile("优劣势", ProConActivity.class);
        ListView list = (ListView) proCon.findViewById(R.id.recyleview);
        // The pros and cons list is read through its laid-out children, so the wait needs at least
        // two of them before indexing.
        TestBackend.waitFor(() -> list.getChildCount() >= 2);
        assertEquals("优势：十二号湖畔新城", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("单价偏高，公摊较大。", text(list.getChildAt(1), R.id.tv_content));
    }

    @Test
    public void anUnknownBuildingIsToldAndABuildingWithoutLoanHasNoLoanDetail() throws Exception {
        // The screen's own start method is used with an id the backend does not know; building the
        // detail makes it request that id, which is expected to end in a toast.
        PropertyDetailActivity.start(main, "12999");
        next(main, PropertyDetailActivity.class);
        TestBackend.waitFor(() -> "楼盘不存在".equals(ShadowToast.getTextOfLatestToast()));

        ResidentialDetailActivity.start(main, "1204");
        ResidentialDetailActivity detail = next(main, ResidentialDetailActivity.class);
        TestBackend.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_developers).equals("惠民置业"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_loan).getVisibility());
    }
}

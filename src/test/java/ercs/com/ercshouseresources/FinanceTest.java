/*
 * Exercises the finance screens as the finance user: the home's company cards, the full company
 * list, and a company's detail with its reviews, filters and call button. It also covers reporting
 * a client to a company, the older finance order list with search and paging, and rating a
 * finished order with photos. Each test seeds the backend tables it needs before logging in, then
 * follows started intents with open. financeHome, detail and reviews wrap the steps of reaching
 * the finance home, opening one company and reading its review rows; orderRow waits for an order
 * row by customer name.
 */
package ercs.com.ercshouseresources;

import static ercs.com.ercshouseresources.OrderfragmentTest.mainAfterLogin;
import static ercs.com.ercshouseresources.OrderfragmentTest.rows;
import static ercs.com.ercshouseresources.OrderfragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.financial.Final_NewOrderActivity;
import ercs.com.ercshouseresources.activity.financial.FinancialActivity;
import ercs.com.ercshouseresources.activity.financial.FinancialListActivity;
import ercs.com.ercshouseresources.activity.financial.NewFinancialDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Loopers are paused, so posted work runs only when idled; the tall screen lets grids and lists
 * lay out their rows as children, which the helpers read through getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class FinanceTest {

    /**
     * Lets the tests follow an intent without naming its target class; the class is read from the
     * intent's component.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class the intent names but the test classpath lacks fails the test as an assertion
            // error.
            throw new AssertionError(e);
        }
    }

    /** Logs in as the finance user and taps the 金融服务 tile. */
    private static Activity financeHome() throws Exception {
        Activity main = mainAfterLogin("13800001001");
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        // Only laid-out grid children are searched, matched on their tv_title text, and the
        // matching child view is passed along with its position.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (text(tiles.getChildAt(i), R.id.tv_title).equals("金融服务")) {
                tiles.performItemClick(tiles.getChildAt(i), i, i);
            }
        }
        Activity home = open(shadowOf(main).getNextStartedActivity());
        assertTrue(home instanceof FinancialActivity);
        ViewGroup all = (ViewGroup) home.findViewById(R.id.ly_all);
        // Company cards arrive after a fetch; the wait needs the first child of ly_all to hold at
        // least one card.
        TestBackend.waitFor(() -> all.getChildCount() > 0 && ((ViewGroup) all.getChildAt(0)).getChildCount() > 0);
        return home;
    }

    /** Opens the company of the given name from the finance home. */
    private static Activity detail(Activity home, String name) throws Exception {
        // Company cards sit inside the first child of ly_all, the same container financeHome waits
        // on.
        ViewGroup list = (ViewGroup) ((ViewGroup) home.findViewById(R.id.ly_all)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_title).equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        Activity detail = open(shadowOf(home).getNextStartedActivity());
        // The detail fetches its company, so this waits until the header title in the recycler
        // view shows the name.
        TestBackend.waitFor(() -> text(detail.findViewById(R.id.recyleView), R.id.tv_title).equals(name));
        return detail;
    }

    /** The texts of the reviews the detail shows. */
    private static List<String> reviews(Activity detail) {
        // Pending main-looper work runs first so the recycler's children reflect the latest data;
        // children without a tv_order view are left out.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = (ViewGroup) detail.findViewById(R.id.recyleView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_order) != null) {
                out.add(text(list.getChildAt(i), R.id.tv_content));
            }
        }
        return out;
    }

    private static JsonObject review(String companyId, String degree, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("CompanyId", companyId);
        e.addProperty("GoodDegree", degree);
        e.addProperty("Content", content);
        // Each seeded review carries an empty Photoes array and a GoodDegree given as a string.
        e.add("Photoes", new com.google.gson.JsonArray());
        return e;
    }

    @Test
    public void companiesListDetailReviewsAndCall() throws Exception {
        BackendServer server = TestBackend.start();
        // Ten reviews with degree 3 are added for company 1001 on top of the records the backend
        // already has for it.
        for (int i = 1; i <= 10; i++) {
            server.table("FinanceEvaluats").add(review("1001", "3", "中评" + i));
        }
        Activity home = financeHome();
        View first = ((ViewGroup) ((ViewGroup) home.findViewById(R.id.ly_all)).getChildAt(0)).getChildAt(0);
        assertEquals("城南信贷", text(first, R.id.tv_title));
        assertEquals("首付贷、经营贷", text(first, R.id.tv_content));
        assertEquals("7.0%好评率", text(first, R.id.tv_rate));

        home.findViewById(R.id.ly_top).performClick();
        Activity list = open(shadowOf(home).getNextStartedActivity());
        assertTrue(list instanceof FinancialListActivity);
        View row = rows(list).get(0);
        assertEquals("返佣0.1%", text(row, R.id.tv_content));
        assertEquals("13", text(row, R.id.tv_num));
        row.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("1001", intent.getStringExtra("Id"));

        Activity detail = open(intent);
        RecyclerView header = (RecyclerView) detail.findViewById(R.id.recyleView);
        // With three reviews already stored for 1001, the header counts 13 in all: the first page
        // gives ten rows after the header, and reaching position 10 loads the other three.
        TestBackend.waitFor(() -> header.getAdapter().getItemCount() == 1 + 10);//header, first page
        assertEquals("全部(13)", text(header, R.id.tv_ReviewCount));
        assertEquals("好评(1)", text(header, R.id.tv_GoodEval));
        header.scrollToPosition(10);//load more
        TestBackend.waitFor(() -> header.getAdapter().getItemCount() == 1 + 13);

        // The tv_2 filter narrows the list to a single review, whose reply text ends in a newline;
        // tv_4 then switches to another single review.
        detail.findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> reviews(detail).size() == 1);
        assertEquals("很专业", reviews(detail).get(0));
        assertEquals("感谢您的好评\n", text(header, R.id.tv_replay));
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_4).performClick();
        TestBackend.waitFor(() -> reviews(detail).size() == 1 && reviews(detail).get(0).equals("放款太慢"));

        detail.findViewById(R.id.ly_callphone).performClick();
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes clicks again (also in later tests)
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The dial intent is started from the application with a tel URI.
        assertEquals("tel:13900001001", call.getData().toString());
    }

    @Test
    public void starsShowTheGoodReviewRateOutOfFive() throws Exception {
        BackendServer server = TestBackend.start();
        // deepCopy gives the third company its own JSON tree, so setting Id, Index and Name leaves
        // the first company's record unchanged.
        JsonObject half = server.table("FinanceCompanies").get(0).getAsJsonObject().deepCopy();
        half.addProperty("Id", "1003");
        half.addProperty("Index", "3");
        half.addProperty("Name", "半数好评");
        server.table("FinanceCompanies").add(half);
        // One review of degree 5 and one of degree 1 make half of this company's reviews good:
        // 50.0% on the card, and two and a half of five stars.
        server.table("FinanceEvaluats").add(review("1003", "5", "好"));
        server.table("FinanceEvaluats").add(review("1003", "1", "差"));
        Activity home = financeHome();
        // The new company, given Index 3, is expected in the third card position.
        View row = ((ViewGroup) ((ViewGroup) home.findViewById(R.id.ly_all)).getChildAt(0)).getChildAt(2);
        assertEquals("50.0%好评率", text(row, R.id.tv_rate));
        assertEquals("★★½☆☆", TestBackend.stars(row));//50% of five stars
        home.findViewById(R.id.ly_top).performClick();
        // The same star rating must appear on the full list's third row and on the company's
        // detail header.
        assertEquals("★★½☆☆", TestBackend.stars(rows(open(shadowOf(home).getNextStartedActivity())).get(2)));
        assertEquals("★★½☆☆", TestBackend.stars(detail(home, "半数好评").findViewById(R.id.recyleView)));
    }

    @Test
    public void reportAClientToACompanyOnce() throws Exception {
        // A customer with an empty phone list is seeded to check that clients without a number are
        // still listed.
        TestBackend.start().table("Customers").add(JsonParser.parseString("{Id:'1009',UserId:'1001',Name:'无号客户',Sex:1,PhoneList:[]}"));
        Activity detail = detail(financeHome(), "城南信贷");
        detail.findViewById(R.id.btn_reportingclients).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("1001", intent.getStringExtra("BuildingID"));
        Activity clients = open(intent);
        assertEquals("无号客户", text(rows(clients).get(1), R.id.tv_name));//listed without a phone
        // The same client is reported twice: the first time succeeds and closes the dialog, and
        // the second is refused with the dialog left open.
        for (int round = 0; round < 2; round++) {
            View row = rows(clients).get(0);
            assertEquals("孙客户", text(row, R.id.tv_name));
            row.findViewById(R.id.tv_2).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RadioGroup group = dialog.findViewById(R.id.rg_phone);
            // The second radio button selects the client's second phone, which is the number later
            // found on the stored record.
            group.check(group.getChildAt(1).getId());
            dialog.findViewById(R.id.tv_sure).performClick();
            String toast = round == 0 ? "报备成功" : "该客户已报备过此金融机构";
            TestBackend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(round == 1, dialog.isShowing());
        }
        int stored = 0;
        // Reading FinanceRunnings back counts the records for this client and company; exactly one
        // means the refused second report stored nothing.
        for (JsonElement e : TestBackend.start().table("FinanceRunnings")) {
            JsonObject r = e.getAsJsonObject();
            if (BackendServer.text(r, "CustomerID").equals("1001") && BackendServer.text(r, "CompanyId").equals("1001")) {
                assertEquals("13710010002", BackendServer.text(r, "CustomerPhone"));
                stored++;
            }
        }
        assertEquals(1, stored);
    }

    @Test
    public void oldFinanceOrdersSearchLoadMoreAndRefreshKeepTheSearch() throws Exception {
        BackendServer server = TestBackend.start();
        // Eleven of the twelve orders match the search term; the twelfth has a different customer
        // name and shows first before any search.
        for (int i = 1; i <= 12; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("Id", String.valueOf(1100 + i));
            order.addProperty("UserId", "1001");
            order.addProperty("CompanyName", "城南信贷");
            order.addProperty("CustomerName", i == 12 ? "其他客户" : "金融搜索客户" + i);
            order.addProperty("OrderState", "1");
            order.addProperty("Content", "");
            server.table("FinanceRunnings").add(order);
        }
        Activity main = mainAfterLogin("13800001001");
        rows(main).get(0).performClick();//金融订单 (7)
        Activity orders = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recyleview);
        TestBackend.waitFor(() -> text(rows(orders).get(0), R.id.tv_name).equals("其他客户"));

        ((EditText) orders.findViewById(R.id.edit_content)).setText("金融搜索客户");
        orders.findViewById(R.id.tv_search).performClick();
        // The eleven matches come as a page of ten. Reaching position 9 loads the eleventh, and
        // reaching position 10 asks again and gets nothing.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        ((com.github.jdsjlzx.recyclerview.LRecyclerView) list).forceToRefresh();
        // After a pull-to-refresh the search term must still apply: the list returns to ten rows,
        // with the eleventh match first and its company name shown.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        assertEquals("金融搜索客户11", text(rows(orders).get(0), R.id.tv_name));
        assertEquals("城南信贷", text(rows(orders).get(0), R.id.tv_building));
    }

    @Test
    public void rateAFinishedOrderThenTheRatingShowsOnTheOrderAndTheCompany() throws Exception {
        JsonObject finished = new JsonObject();
        for (String[] kv : new String[][]{{"Id", "1201"}, {"UserId", "1001"}, {"CompanyId", "1002"}, {"CompanyName", "安家按揭"},
                {"CustomerName", "评价客户"}, {"State", "已放款"}, {"OrderState", "6"}, {"Content", ""}, {"Degree", ""}}) {
            finished.addProperty(kv[0], kv[1]);
        }
        TestBackend.start().table("FinanceRunnings").add(finished);
        Activity main = mainAfterLogin("13800001001");
        rows(main).get(1).performClick();//金融订单 (14)
        // The controller is kept so the order list can later be paused and resumed like a return
        // from another screen.
        ActivityController<Final_NewOrderActivity> ordersController = Robolectric.buildActivity(Final_NewOrderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Activity orders = ordersController.get();
        View row = orderRow(orders, "评价客户");
        // An unrated order shows placeholder text and a tv_score button that opens the rating
        // screen with the order id as SourceId.
        assertEquals("未有相关评论内容", text(row, R.id.tv_content));
        row.findViewById(R.id.tv_score).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals("1201", intent.getStringExtra("SourceId"));
        Activity eva = open(intent);

        // Tapping the fourth star sets the score to 4.
        eva.findViewById(R.id.iv_4).performClick();
        assertEquals("4分", text(eva.getWindow().getDecorView(), R.id.tv_score));
        shadowOf(Looper.getMainLooper()).idle();
        eva.findViewById(R.id.btn_post).performClick();//no remark
        TestBackend.waitFor(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // A post with no remark is rejected and the rating screen stays open.
        assertFalse(eva.isFinishing());

        // Camera permission and mounted storage are set so the camera option goes ahead and starts
        // a capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        //no MediaStore here to scan the camera's file:// output, as SDK 35 does for apps targeting below R
        int target = RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion;
        // The target SDK is raised only across the camera tap and is put back right after.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = android.os.Build.VERSION_CODES.R;
        ((GridView) eva.findViewById(R.id.gridview)).getChildAt(0).findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = target;//plain HTTP to the stand-in stays allowed
        Intent camera = shadowOf(eva).getNextStartedActivityForResult().intent;
        File photo = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No camera runs, so a 4 by 4 PNG is written to the output file the capture intent named
        // before its result is delivered.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(eva).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful capture the photo grid holds two entries.
        assertEquals(2, ((GridView) eva.findViewById(R.id.gridview)).getAdapter().getCount());
        GridView photos = eva.findViewById(R.id.gridview);
        // The view for position 1 is built straight from the adapter, since the grid may not have
        // laid out the new entry yet.
        photos.getAdapter().getView(1, null, photos).findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic).performClick();
        Intent pick = shadowOf(eva).getNextStartedActivityForResult().intent;
        // A gallery result that is a content URI with no file path is rejected with a toast and
        // adds no photo.
        shadowOf(eva).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());//a picked image without a file path
        assertEquals(2, photos.getAdapter().getCount());

        ((EditText) eva.findViewById(R.id.edit_remarks)).setText("放款及时");
        eva.findViewById(R.id.btn_post).performClick();
        TestBackend.waitFor(() -> eva.isFinishing());

        // Resuming the list is expected to reload its rows, so the rated order shows the remark.
        ordersController.pause().resume();//back on the list
        TestBackend.waitFor(() -> text(orderRow(orders, "评价客户"), R.id.tv_content).equals("放款及时"));
        View rated = orderRow(orders, "评价客户");
        assertEquals(View.VISIBLE, rated.findViewById(R.id.ly_star).getVisibility());
        // Once rated, the order shows its stars and the score button no longer takes clicks, so it
        // cannot be rated twice.
        assertFalse(rated.findViewById(R.id.tv_score).hasOnClickListeners());

        Activity company = detail(financeHome(), "安家按揭");
        // The company's detail then lists the new review among its rows.
        TestBackend.waitFor(() -> reviews(company).contains("放款及时"));
        View shown = company.findViewById(R.id.recyleView);
        assertEquals("好评(1)", text(shown, R.id.tv_GoodEval));
        assertEquals(1, ((GridView) shown.findViewById(R.id.gridview)).getAdapter().getCount());//the newest review's photo
    }

    @Test
    public void anUnknownCompanyIsRefused() throws Exception {
        TestBackend.start();
        TestBackend.login("13800001001", "123456");
        // The wait ensures the login bean is set before the detail requests its company.
        TestBackend.waitFor(() -> ercs.com.ercshouseresources.base.BaseApplication.loginBean != null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An id the backend has no company for is expected to end in a refusal toast once the
        // detail is built.
        NewFinancialDetailActivity.start(caller, "0");
        open(shadowOf(caller).getNextStartedActivity());
        TestBackend.waitFor(() -> "金融机构不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until a row with the customer name is laid out; a later matching row overwrites an
     * earlier one.
     */
    private static View orderRow(Activity orders, String name) throws Exception {
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            for (View row : rows(orders)) {
                found[0] = text(row, R.id.tv_name).equals(name) ? row : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }
}

/*
 * Robolectric tests that drive the client-reporting screens against the in-process TestBackend.
 * Each test first adds its own customer to the backend's "Customers" table. It then opens a client
 * list the way that list's start(...) launches it, taps the report action on the customer's row,
 * picks a phone in the dialog and confirms. Assertions read the order stored in "Runnings" and
 * build each following screen (confirmation, detail, ID-card form, order lists, edit form) from
 * the intent the previous screen started. Every test depends on the login in setUp having
 * finished.
 */
package ercs.com.ercshouseresources;

import static ercs.com.ercshouseresources.OrderfragmentTest.rows;
import static ercs.com.ercshouseresources.OrderfragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.cheaproom.CheapReportingClientsActivity;
import ercs.com.ercshouseresources.activity.cheaproom.Cheap_OrderReportListActivity;
import ercs.com.ercshouseresources.activity.service.EditClientActivity;
import ercs.com.ercshouseresources.activity.service.New_HouseReportActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportDetailActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportListActivity;
import ercs.com.ercshouseresources.activity.service.ReportingClientSureAc;
import ercs.com.ercshouseresources.activity.service.ReportingClientsActivity;
import ercs.com.ercshouseresources.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With the looper paused, main-thread work that a click posts runs only when the main looper is
 * idled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")//the client list grows with every test's own client
public class ReportClientTest {

    /**
     * Logs in as account 13800000001 and waits until BaseApplication.loginBean is set, so no
     * screen opens before the login result has arrived.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001", "123456");
        TestBackend.waitFor(() -> BaseApplication.loginBean != null);
    }

    /** An own client of user 1 with two phones; returns its row in the store. */
    private static JsonObject client(String id, String name) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("Id", id);
        c.addProperty("UserId", "1");
        c.addProperty("Name", name);
        c.addProperty("Sex", 1);
        JsonArray phones = new JsonArray();
        // Phone ids are id+i and numbers are "13600000"+id+i, so client "91" gets 13600000911 and
        // 13600000912, and dialog index 1 picks the second of these.
        for (int i = 1; i <= 2; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", id + i);
            p.addProperty("Phone", "13600000" + id + i);
            phones.add(p);
        }
        c.add("PhoneList", phones);
        // The same object that goes into the table is returned, and tests rely on that. One test
        // empties its PhoneList after adding it, and the edit test reads the edited name and phone
        // back from it.
        TestBackend.start().table("Customers").add(c);
        return c;
    }

    /**
     * Linear scan of "Runnings" for the first order whose CustomerID matches. It returns null when
     * there is none, which the ID-card test uses to show that nothing was stored yet.
     */
    private static JsonObject stored(String customerId) throws Exception {
        for (JsonElement e : TestBackend.start().table("Runnings")) {
            if (customerId.equals(BackendServer.text(e.getAsJsonObject(), "CustomerID"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row of the named client in a client list, once the list shows it. */
    private static View row(Activity list, String name) throws Exception {
        // A one-slot array, because the polling lambda cannot assign a local variable.
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            for (View row : rows(list)) {
                // Each poll scans every row and keeps the last row whose name matches. A match
                // found in an earlier poll stays set even if no row matches later.
                found[0] = text(row, R.id.tv_name).equals(name) ? row : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the client list of a building as its start(...) does. */
    private static Activity clients(Class<? extends Activity> screen, String buildingId) {
        // A throwaway caller activity lets the real start(...) run, so the intent it builds can be
        // captured with getNextStartedActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Any screen other than ReportingClientsActivity is opened through
        // CheapReportingClientsActivity.start.
        if (screen == ReportingClientsActivity.class) {
            ReportingClientsActivity.start(caller, buildingId);
        } else {
            CheapReportingClientsActivity.start(caller, buildingId);
        }
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Taps 报备 on the client's row, picks the phone and confirms; returns the screen opened next. */
    private static Intent report(Activity list, String name, int phone) throws Exception {
        // tv_2 on a client row is the report action, and it opens the phone-picking dialog.
        row(list, name).findViewById(R.id.tv_2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(name, text(dialog.getWindow().getDecorView(), R.id.tv_name));
        RadioGroup group = dialog.findViewById(R.id.rg_phone);
        // phone is a child index in the radio group: 0 picks the first number, 1 picks the second.
        group.check(group.getChildAt(phone).getId());
        dialog.findViewById(R.id.tv_sure).performClick();
        // The wait ends either when the dialog closes on success or when a toast appears on
        // refusal, as in the duplicate-report test.
        TestBackend.waitFor(() -> !dialog.isShowing() || ShadowToast.shownToastCount() > 0);
        // Returns null when confirming started no screen.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void reportStoresAnOrderShownInTheSureScreenTheDetailAndTheList() throws Exception {
        // Building "1", phone index 1: the order must store 13600000912, and the confirmation,
        // detail and list screens must all show this client.
        client("91", "报备客户甲");
        Activity list = clients(ReportingClientsActivity.class, "1");
        Intent sure = report(list, "报备客户甲", 1);
        JsonObject order = stored("91");
        assertEquals("13600000912", order.get("CustomerPhone").getAsString());
        assertEquals("1", order.get("BuildingID").getAsString());

        Activity sureScreen = Robolectric.buildActivity(ReportingClientSureAc.class, sure).setup().get();
        View shown = sureScreen.getWindow().getDecorView();
        assertEquals("报备信息", text(shown, R.id.title_center));
        assertEquals("报备客户甲", text(shown, R.id.tv_CustomerName));
        assertEquals("城东新苑", text(shown, R.id.tv_BuildingName));
        assertEquals("驻场:陈驻场", text(shown, R.id.tv_StationedStaffName));
        // tv_2 on the confirmation screen opens the detail screen, keyed by the stored order's Id.
        sureScreen.findViewById(R.id.tv_2).performClick();
        Intent detail = shadowOf(sureScreen).getNextStartedActivity();
        assertEquals(order.get("Id").getAsString(), detail.getStringExtra("Id"));

        Activity detailScreen = Robolectric.buildActivity(OrderReportDetailActivity.class, detail).setup().get();
        TestBackend.waitFor(() -> text(detailScreen.getWindow().getDecorView(), R.id.tv_CustomerPhone).equals("13600000912"));

        Activity orders = Robolectric.buildActivity(OrderReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderReportListActivity.class)).setup().get();
        // The newly reported client is expected as the first row of the order list.
        TestBackend.waitFor(() -> text(rows(orders).get(0), R.id.tv_name).equals("报备客户甲"));
    }

    @Test
    public void evergrandeReportAsksTheIdCard() throws Exception {
        client("92", "报备客户乙");
        // Building "2" with phone index 0: confirming opens an ID-card form and stores no order
        // yet.
        Intent next = report(clients(ReportingClientsActivity.class, "2"), "报备客户乙", 0);
        assertEquals(null, stored("92"));

        Activity form = Robolectric.buildActivity(New_HouseReportActivity.class, next).setup().get();
        assertEquals("13600000921", text(form.getWindow().getDecorView(), R.id.tv_phone));
        // Submitting with an empty ID field must be refused with a toast before any request is
        // made.
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_id)).setText("110101199001011234");
        form.findViewById(R.id.btn_sure).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());//the loading dialog
        // The form finishes only after the backend has stored the order, so the checks below read
        // the finished state.
        TestBackend.waitFor(() -> form.isFinishing());

        JsonObject order = stored("92");
        assertEquals("110101199001011234", order.get("IdCardNo").getAsString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("Id").getAsString(), detail.getStringExtra("Id"));
    }

    @Test
    public void lowPriceReportShowsInTheLowPriceOrders() throws Exception {
        client("93", "报备客户丙");
        // The low-price list for building "3" also leads to the confirmation screen, and the order
        // is stored with BuildingType "1".
        Intent sure = report(clients(CheapReportingClientsActivity.class, "3"), "报备客户丙", 0);
        assertEquals(ReportingClientSureAc.class.getName(), sure.getComponent().getClassName());
        assertEquals("1", stored("93").get("BuildingType").getAsString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Cheap_OrderReportListActivity.class);
        // The extra "type" = "1" selects the low-price orders that the stored BuildingType
        // matches.
        intent.putExtra("type", "1");
        Activity orders = Robolectric.buildActivity(Cheap_OrderReportListActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(rows(orders).get(0), R.id.tv_name).equals("报备客户丙"));
    }

    @Test
    public void aSecondReportOfTheSameClientIsRefused() throws Exception {
        client("94", "报备客户丁");
        Activity list = clients(ReportingClientsActivity.class, "1");
        report(list, "报备客户丁", 0);
        // Lets the first report's closing and screen start run before the same row is tapped
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        report(list, "报备客户丁", 0);
        assertEquals("该客户已报备过此楼盘", ShadowToast.getTextOfLatestToast());
        // After a refusal the dialog stays open, and the count below proves that only one order
        // exists for customer "94".
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        int orders = 0;
        for (JsonElement e : TestBackend.start().table("Runnings")) {
            orders += BackendServer.text(e.getAsJsonObject(), "CustomerID").equals("94") ? 1 : 0;
        }
        assertEquals(1, orders);
    }

    @Test
    public void aClientWithoutPhonesIsListedWithoutANumber() throws Exception {
        JsonObject none = client("96", "无号客户");
        // Replaces the phone list in the stored row with an empty array after the client was
        // added.
        none.add("PhoneList", new JsonArray());
        // The normal list must still show the phoneless client.
        row(clients(ReportingClientsActivity.class, "1"), "无号客户");
        Activity cheap = clients(CheapReportingClientsActivity.class, "3");
        RecyclerView list = cheap.findViewById(R.id.recyleview);
        RecyclerView.ViewHolder shown = list.getChildViewHolder(row(cheap, "无号客户"));
        int at = shown.getAdapterPosition();
        // Binds the holder to the seeded client "张三" first so its tv_tel holds a number. Rebinding
        // it to the phoneless client must then clear that number rather than leave it showing.
        list.getAdapter().bindViewHolder(shown, list.getChildViewHolder(row(cheap, "张三")).getAdapterPosition());
        list.getAdapter().bindViewHolder(shown, at);//the row reused for a client without phones
        assertEquals("", text(shown.itemView, R.id.tv_tel));
    }

    @Test
    public void editAClientsNameAndPhone() throws Exception {
        JsonObject client = client("95", "修改客户");
        // Keeps the controller so the list can be paused and resumed after editing, to check that
        // it reloads.
        ActivityController<ReportingClientsActivity> controller = Robolectric.buildActivity(ReportingClientsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportingClientsActivity.class).putExtra("BuildingID", "1")).setup();
        // tv_1 on a client row opens EditClientActivity.
        row(controller.get(), "修改客户").findViewById(R.id.tv_1).performClick();
        Activity edit = Robolectric.buildActivity(EditClientActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();

        EditText name = edit.findViewById(R.id.edit_name);
        assertEquals("修改客户", name.getText().toString());
        name.setText("");
        edit.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        // Runs the main-thread work left by the refused save before editing again.
        shadowOf(Looper.getMainLooper()).idle();

        name.setText("改后客户");
        ((EditText) ((LinearLayout) edit.findViewById(R.id.ly_phones)).getChildAt(1)).setText("13611112222");
        edit.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(() -> edit.isFinishing());
        assertEquals("改后客户", client.get("Name").getAsString());
        assertEquals("13611112222", client.getAsJsonArray("PhoneList").get(1).getAsJsonObject().get("Phone").getAsString());

        // Pausing and resuming the list must reload it, so the row shows the new name.
        controller.pause().resume();
        row(controller.get(), "改后客户");
    }
}

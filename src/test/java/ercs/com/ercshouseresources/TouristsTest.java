/*
 * Tests the customer-source list and the house and customer add forms against the server that
 * TestBackend starts. Each test logs in as 13800000002, the seeded user "2", and follows tiles by
 * reading each started intent from a shadow. It builds the next activity from that intent and uses
 * TestBackend.waitFor on server replies. On the add forms every picker is its own activity:
 * picker() remembers the launching intent in `request`, and giveBack() returns the picker's result
 * to the form with that intent, so a pick must finish before the next picker opens. Add tests
 * remove the rows they created, so other tests' list contents stay as seeded.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HCManager;
import ercs.com.ercshouseresources.activity.housecustomermanager.LookContentActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.RepleaseHouseActivity;
import ercs.com.ercshouseresources.activity.touristsadministration.TouristsAdminListActivity;
import ercs.com.ercshouseresources.activity.touristsadministration.TouristsDetail;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The h1500dp qualifier gives every test in the class a screen 1500dp high.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class TouristsTest {
    /**
     * The shared server, whose tables the tests seed, read and clean directly.
     */
    private BackendServer server;

    /**
     * Both fields are static and outlive a test. Resetting them means each list opens logged out
     * and on TradeType 0, the customers the name assertions expect.
     */
    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        BaseApplication.loginBean = null;
        TouristsAdminListActivity.TradeType = 0;
    }

    @Test
    public void customerListShowsTheBrokersBuyersAndSearches() throws Exception {
        TouristsAdminListActivity list = openCustomers();
        assertEquals(Arrays.asList("孙先生", "赵女士"), names(list));//录入时间新的在前；租客、别的经纪人的客源不在
        assertTrue(texts(list, R.id.tv_housepost).contains("3室2厅1卫/80-100平/100-150万元"));
        // iv_search shows the search box; tv_search then sends the query, and the narrowed list
        // comes from a new request.
        click(list, R.id.iv_search);
        ((EditText) list.findViewById(R.id.edit_content)).setText("赵");
        click(list, R.id.tv_search);
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("赵女士")));
    }

    @Test
    public void eachFilterNarrowsTheCustomerList() throws Exception {
        TouristsAdminListActivity list = openCustomers();
        click(list, R.id.ly_effective);//跟进时间
        // choose(1) picks the second row of the popup the click just opened; the list order then
        // changes as the wait expects.
        choose(1);
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("赵女士", "孙先生")));
        click(list, R.id.ly_department);//暂缓
        choose(2);
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("孙先生")));

        // A fresh list is opened because the first one keeps its filters.
        TouristsAdminListActivity other = openCustomers();
        click(other, R.id.ly_sale);//求租
        choose(1);
        TestBackend.waitFor(() -> names(other).equals(Arrays.asList("周先生")));
        // The rent filter leaves the static TradeType changed, so it is reset by hand before the
        // third list opens.
        TouristsAdminListActivity.TradeType = 0;
        TouristsAdminListActivity third = openCustomers();
        TestBackend.openBrokers(third);//张经纪
        choose(2);
        TestBackend.waitFor(() -> names(third).equals(Arrays.asList("钱女士")));
    }

    @Test
    public void morePopFiltersByAreaAndByQuickDate() throws Exception {
        TouristsAdminListActivity list = openCustomers();
        click(list, R.id.ly_more);
        // The popup is fetched once and used again after later ly_more taps, so the list must
        // reuse one PopupWindow for its 更多 panel.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridView) pop.getContentView().findViewById(R.id.gridview1)).performItemClick(null, 1, 1);//沈河区
        // tv_2 applies the area picked in the grid above and reloads the list.
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> names(list).equals(Arrays.asList("孙先生")));

        click(list, R.id.ly_more);
        pop.getContentView().findViewById(R.id.tv_month).performClick();//近几天录入：种子客源都是旧的
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        // An empty result shows the no-more-data toast and leaves no rows.
        TestBackend.waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(names(list).isEmpty());

        click(list, R.id.ly_more);
        pop.getContentView().findViewById(R.id.tv_1).performClick();//重置：选过的区域和日期也不再带上
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> names(list).contains("孙先生") && names(list).size() > 1);
    }

    @Test
    public void customerListPagesFifteenAndLoadsMore() throws Exception {
        // Copies seed row 501 sixteen times with ids p51 to p516 under user "5", giving that
        // broker 16 customers, one more than a first page of 15.
        for (int i = 1; i <= 16; i++) {
            JsonObject row = find("CustomerSource", "Id", "501").deepCopy();
            row.addProperty("Id", "p5" + i);
            row.addProperty("UserId", "5");
            server.table("CustomerSource").add(row);
        }
        TouristsAdminListActivity list = openCustomers();
        TestBackend.openBrokers(list);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView brokers = pop.getContentView().findViewById(R.id.listview);
        int sun = 0;
        while (!brokers.getAdapter().getItem(sun).equals("孙经纪")) {//past the last row: IndexOutOfBoundsException
            sun++;
        }
        // Picking that broker reloads the list with only their customers, 15 of the 16 on the
        // first page.
        brokers.performItemClick(null, sun, sun);
        TestBackend.waitFor(() -> rows(list) == 15);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        // A 300px layout shows only a few rows. Scrolling to position 14 and laying out again
        // brings the list to its end, which must request page two and bring the count to 16.
        layout(rv, 300);
        rv.scrollToPosition(14);
        layout(rv, 300);
        TestBackend.waitFor(() -> rows(list) == 16);

        ConnectivityManager net = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network info, the refresh must stop at the app's network check with a
        // toast instead of sending a request.
        shadowOf(net).setActiveNetworkInfo(null);
        ((LRecyclerView) rv).forceToRefresh();//断网：提示，刷新也要收起
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        shadowOf(net).setActiveNetworkInfo(online);
        ((LRecyclerView) rv).forceToRefresh();
        // Once online again, a refresh starts over at page one, so the count drops back to 15.
        TestBackend.waitFor(() -> rows(list) == 15);
    }

    @Test
    public void rowOpensTheCustomerDetailAndItsTwoRemarks() throws Exception {
        TouristsAdminListActivity list = openCustomers();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getText().toString().equals("赵女士")) {
                rv.getChildAt(i).performClick();
            }
        }
        // The detail screen is built from the intent the 赵女士 row's click started.
        TouristsDetail detail = Robolectric.buildActivity(TouristsDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("13700000501", text(detail, R.id.tv_phone));
        assertEquals("客源编号:KY501", text(detail, R.id.tv_number));
        assertEquals("地段需求:和平区//阳光花园", text(detail, R.id.tv_addressNeed));
        assertEquals("状态:有效", text(detail, R.id.tv_zt));
        assertEquals("李经纪", text(detail, R.id.tv_jjr));
        // The register time is shown as the raw timestamp the server sent.
        assertEquals("2024-04-01T10:00:00", text(detail, R.id.tv_djTime));
        click(detail, R.id.tv_lookremark);
        // Each remark link starts LookContentActivity, and each intent is read straight after its
        // own click, so the two screens get different content.
        LookContentActivity remark = Robolectric.buildActivity(LookContentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("查看保密备注", text(remark, R.id.title_center));
        assertEquals("只看南向", text(remark, R.id.tv_content));
        click(detail, R.id.tv_lookroom);
        LookContentActivity explain = Robolectric.buildActivity(LookContentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("学区房优先", text(explain, R.id.tv_content));
    }

    @Test
    public void addSecondHandHouseWithPickersAndAPhotoThenItIsListed() throws Exception {
        // Keeps the list's controller so it can be paused and resumed later to load the new house.
        ActivityController<?> list = openManaged("二手房源管理");
        Activity form = openAddForm(list.get());
        assertEquals("添加二手房房源", text(form, R.id.title_center));
        pick(form, R.id.fr_area, 2);//皇姑区
        pickEstate(form, "万科");
        pick(form, R.id.frame_orientation, 0);
        pick(form, R.id.frame_PropertyType, 0);//产权类型：商品房
        pick(form, R.id.frame_Property, 1);//产权年限：70年
        // CAMERA is granted before the tap, and the tap must show the photo-source dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(form, R.id.iv_camera);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());//拍照 / 相册
        // Sets the form's cameraPath, then delivers request code 3 with RESULT_OK and no data
        // straight to onActivityResult. The stored row must then hold one image.
        ReflectionHelpers.setField(form, "cameraPath", "/sdcard/AppName/camera/1.png");//相机拍好的照片
        ((RepleaseHouseActivity) form).onActivityResult(3, Activity.RESULT_OK, null);
        // fill() takes view id names and values in pairs.
        fill(form, "edit_zj", "210", "edit_buildarea", "118", "edit1", "3", "edit_name", "冯先生", "edit_phone", "13900000501");
        click(form, R.id.btn_sure);
        TestBackend.waitFor(form::isFinishing);

        // The new row is found by the owner phone typed above; the asserts check how each picker
        // choice was stored.
        JsonObject row = find("HouseSource", "OwnerPhone", "13900000501");
        assertEquals("0", row.get("TradeType").getAsString());
        assertEquals("2", row.get("UserId").getAsString());//登录的李经纪
        assertEquals("南北", row.get("Orientation").getAsString());
        assertEquals("万科城", row.get("HousingEstateName").getAsString());
        assertEquals("70年", row.get("PropertyYear").getAsString());
        assertEquals("商品房", row.get("Property").getAsString());
        assertEquals(1, row.getAsJsonArray("Image").size());
        list.pause().resume();
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_price).contains("210万元"));
        // Removes the row so 李经纪's house list is as seeded for the next test.
        server.table("HouseSource").remove(row);//李经纪的列表留给别的测试
    }

    @Test
    public void addRentHouseThenItIsListedAsRent() throws Exception {
        ActivityController<?> list = openManaged("租房房源管理");
        Activity form = openAddForm(list.get());
        assertEquals("添加租房房源", text(form, R.id.title_center));
        pick(form, R.id.fr_area, 0);
        pickEstate(form, "阳光城");
        pick(form, R.id.frame_source, 1);
        // The facility picker allows several choices and is confirmed with tv_sure, not by an item
        // click.
        Activity facilities = picker(form, R.id.frame_FacilitiesIds);
        ListView options = facilities.findViewById(R.id.listview);
        // A ListView has no children until it is laid out, so a 3000px layout is done before
        // getChildAt(2) reads the third row.
        layout(options, 3000);
        ((CheckBox) options.getChildAt(2).findViewById(R.id.checkbox)).setChecked(true);
        facilities.findViewById(R.id.tv_sure).performClick();
        giveBack(form, facilities);
        fill(form, "edit_buildarea", "55", "edit_rentprice", "2500", "edit_name", "褚女士", "edit_phone", "13900000502");
        click(form, R.id.btn_sure);
        TestBackend.waitFor(form::isFinishing);

        JsonObject row = find("HouseSource", "OwnerPhone", "13900000502");
        assertEquals("1", row.get("TradeType").getAsString());
        assertEquals("2", row.get("UserId").getAsString());
        assertEquals("2500", row.get("RentPrice").getAsString());
        assertEquals("网络", row.get("Source").getAsString());
        // The facilities are stored as a JSON array, here holding the single ticked item.
        assertEquals("[\"暖气\"]", row.get("Facilities").toString());
        list.pause().resume();
        TestBackend.waitFor(() -> texts(list.get(), R.id.tv_title).contains("和平区  阳光城  "));
        server.table("HouseSource").remove(row);
    }

    @Test
    public void houseFormsToastEachMissingFieldAndTheServersRefusal() throws Exception {
        Activity form = openAddForm(openManaged("二手房源管理").get());
        // Each step is the expected toast and the field filled before that submit. The first fills
        // nothing and expects 请选择区域; the next picks area 0 and expects 请选择小区.
        String[][] steps = {{"请选择区域", ""}, {"请选择小区", "area"}, {"请填写售价", "estate"}, {"请填写房屋面积", "edit_zj"},
                {"请填写客户姓名", "edit_buildarea"}, {"请填写客户电话", "edit_name"}};
        walk(form, steps);
        // walk() filled every other field with "1", so only the phone and the area remain to match
        // the seeded listing.
        fill(form, "edit_phone", "13900000001", "edit_buildarea", "100");//与种子房源同小区、同业主、同面积
        click(form, R.id.btn_sure);
        TestBackend.waitFor(() -> "该房源已存在".equals(ShadowToast.getTextOfLatestToast()));

        // The rent form has no sale price, so its steps go from the estate straight to the area
        // field.
        Activity rent = openAddForm(openManaged("租房房源管理").get());
        walk(rent, new String[][]{{"请选择区域", ""}, {"请选择小区", "area"}, {"请填写房屋面积", "estate"}, {"请填写客户姓名", "edit_buildarea"},
                {"请填写客户电话", "edit_name"}});
    }

    @Test
    public void addSecondHandCustomerThenItIsListed() throws Exception {
        ActivityController<?> list = openManaged("二手客源管理");
        Activity form = openAddForm(list.get());
        pick(form, R.id.fr_area, 1);
        pickEstate(form, "河畔");
        pick(form, R.id.frame_buildingtype, 1);
        pick(form, R.id.frame_group, 0);//公盘
        pick(form, R.id.frame_OwnerType, 0);
        fill(form, "edit_minprice", "90", "edit_maxprice", "120", "edit_minarea", "70", "edit_maxarea", "90", "edit1", "2",
                "edit_name", "卫先生", "edit_phone", "13700000511");
        click(form, R.id.btn_sure);
        TestBackend.waitFor(form::isFinishing);

        JsonObject row = find("CustomerSource", "Phone", "13700000511");
        assertEquals("0", row.get("TradeType").getAsString());
        assertEquals("2", row.get("UserId").getAsString());
        assertEquals("公盘", row.get("Group").getAsString());
        assertEquals("高层", row.get("BuildingType").getAsString());
        // The min and max prices are stored joined by a hyphen, so 90 and 120 become "90-120".
        assertEquals("90-120", row.get("TotalPrice").getAsString());
        list.pause().resume();
        TestBackend.waitFor(() -> names(list.get()).contains("卫先生"));
        server.table("CustomerSource").remove(row);
    }

    @Test
    public void addRentCustomerThenItIsListedAsRent() throws Exception {
        ActivityController<?> list = openManaged("租房客源管理");
        Activity form = openAddForm(list.get());
        assertEquals("添加租房客源", text(form, R.id.title_center));
        pick(form, R.id.fr_area, 2);
        pick(form, R.id.frame_group, 2);//组盘
        pick(form, R.id.frame_renttype, 1);//合租
        fill(form, "edit_minprice", "1000", "edit_maxprice", "1500", "edit_leaseterm", "半年", "edit_name", "蒋女士", "edit_phone", "13700000512");
        click(form, R.id.btn_sure);
        TestBackend.waitFor(form::isFinishing);

        JsonObject row = find("CustomerSource", "Phone", "13700000512");
        assertEquals("1", row.get("TradeType").getAsString());
        assertEquals("合租", row.get("RentType").getAsString());
        assertEquals("2", row.get("UserId").getAsString());
        assertEquals("1000-1500", row.get("RentPrice").getAsString());
        assertEquals("半年", row.get("LeaseTerm").getAsString());
        list.pause().resume();
        TestBackend.waitFor(() -> names(list.get()).contains("蒋女士"));
        // The rent list must not show the sale customer added in the other test; that row is
        // removed there anyway.
        assertFalse(names(list.get()).contains("卫先生"));
        server.table("CustomerSource").remove(row);
    }

    @Test
    public void customerFormsToastEachMissingFieldAndTheServersRefusal() throws Exception {
        Activity form = openAddForm(openManaged("二手客源管理").get());
        walk(form, new String[][]{{"请选择区域", ""}, {"请填写客户姓名", "area"}, {"请填写客户电话", "edit_name"}});
        fill(form, "edit_phone", "13700000501");//种子客源赵女士的电话
        click(form, R.id.btn_sure);
        TestBackend.waitFor(() -> "该客源已存在".equals(ShadowToast.getTextOfLatestToast()));
        Activity rent = openAddForm(openManaged("租房客源管理").get());
        // The rent customer form asks for the name right after the area.
        walk(rent, new String[][]{{"请选择区域", ""}, {"请填写客户姓名", "area"}});
    }

    // ---- helpers ----

    private MainActivity openMain(String user) throws Exception {
        LoginActivity login = TestBackend.login(user, "123456");
        TestBackend.waitFor(login::isFinishing);
        // MainActivity is built from the intent LoginActivity started after the login went
        // through.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static Intent tile(Activity screen, String title) {
        // Clicks any tile with that title and returns the intent the click started, or null if no
        // tile matched.
        GridView tiles = (GridView) screen.findViewById(R.id.gridview);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((ServiceBean) tiles.getAdapter().getItem(i)).getTitle().equals(title)) {
                tiles.performItemClick(null, i, i);
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /** 李经纪 (the list's user "2") taps 客源管理. */
    private TouristsAdminListActivity openCustomers() throws Exception {
        // Logs in as 13800000002 and opens the 客源管理 tile.
        TouristsAdminListActivity list = Robolectric.buildActivity(TouristsAdminListActivity.class, tile(openMain("13800000002"), "客源管理")).setup().get();
        TestBackend.waitFor(() -> rows(list) > 0 && ReflectionHelpers.getField(list, "houseMoreBean") != null);//更多 needs its own request
        return list;
    }

    /** 李经纪 taps 房源客源管理, then one of its four tiles. */
    private ActivityController<?> openManaged(String title) throws Exception {
        // HCManager is reached from the 房源客源管理 tile, and one of its own tiles then opens the
        // chosen list.
        HCManager manager = Robolectric.buildActivity(HCManager.class, tile(openMain("13800000002"), "房源客源管理")).setup().get();
        Intent intent = tile(manager, title);
        // asSubclass makes the class named in the intent fail at once unless it is an Activity.
        ActivityController<?> list = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        assertEquals(title, text(list.get(), R.id.title_center));
        // The RecyclerView gets its adapter only after the list's first reply, so a non-null
        // adapter means the data is in.
        TestBackend.waitFor(() -> ((RecyclerView) list.get().findViewById(R.id.recyleview)).getAdapter() != null);
        return list;
    }

    private Activity openAddForm(Activity list) throws Exception {
        click(list, R.id.title_right);
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The form is used only after its private dataBean field is set from the server, read by
        // reflection.
        TestBackend.waitFor(() -> ReflectionHelpers.getField(form, "dataBean") != null);//参数已取回
        return form;
    }

    /** Taps submit after each step; a step fills one field ("area", "estate" or an EditText id) and expects the next toast. */
    private void walk(Activity form, String[][] steps) throws Exception {
        // "area" picks the first area and "estate" searches 阳光花园; any other non-empty value is an
        // EditText id filled with "1". An empty value only submits.
        for (String[] step : steps) {
            if (step[1].equals("area")) {
                pick(form, R.id.fr_area, 0);
            } else if (step[1].equals("estate")) {
                pickEstate(form, "阳光花园");
            } else if (!step[1].isEmpty()) {
                fill(form, step[1], "1");
            }
            click(form, R.id.btn_sure);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * View ids are looked up by name at runtime. An odd count of arguments throws at the missing
     * value, and an unknown name gives id 0 and so a null view.
     */
    private static void fill(Activity form, String... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((EditText) form.findViewById(form.getResources().getIdentifier(idsAndValues[i], "id", form.getPackageName()))).setText(idsAndValues[i + 1]);
        }
    }

    /**
     * The intent of the last opened picker, which giveBack() needs to deliver the result; each
     * picker() call overwrites it.
     */
    private Intent request;

    private Activity picker(Activity form, int row) throws Exception {
        click(form, row);
        // Reads the picker's intent from the form's shadow and stores it in `request` in the same
        // step.
        Intent intent = request = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private void pick(Activity form, int row, int index) throws Exception {
        Activity picker = picker(form, row);
        ((ListView) picker.findViewById(R.id.listview)).performItemClick(null, index, index);
        giveBack(form, picker);
    }

    private void pickEstate(Activity form, String name) throws Exception {
        Activity picker = picker(form, R.id.fr_village);
        ((EditText) picker.findViewById(R.id.edit_content)).setText(name);
        ListView estates = picker.findViewById(R.id.listview);
        TestBackend.waitFor(() -> estates.getAdapter().getCount() > 0);
        estates.performItemClick(null, 0, 0);
        giveBack(form, picker);
    }

    private void giveBack(Activity form, Activity picker) {
        // The picker must have finished; its result code and intent go back to the form with the
        // remembered request intent, so the form sees the request that opened it.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int index) {
        // Uses the latest popup the application shows and does not idle the looper, so callers
        // wait for the result afterwards.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) pop.getContentView().findViewById(R.id.listview)).performItemClick(null, index, index);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.recyleview)).getAdapter().getItemCount();
    }

    private static List<String> names(Activity list) {
        return texts(list, R.id.tv_name);
    }

    private static List<String> texts(Activity list, int id) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        // Lays the list out 480 by 3000 px first so its rows exist as children. Only rows placed
        // within that height are read, in screen order.
        layout(rv, 3000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    private static void layout(View view, int height) {
        // A fixed 480px width, with the height the caller gives, both exact.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : server.table(table)) {
            // BackendServer.text reads the key as text. A miss returns null instead of failing, so
            // a caller's next get() throws.
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

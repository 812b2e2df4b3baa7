/*
 * Checks the house list, its filters and paging, the add and edit forms, and the detail screen's
 * delete and reassign actions under Robolectric against a local backend. Each test logs in, opens
 * the list from the main grid tile and waits until it has rows and its houseMoreBean field is
 * loaded. Filters are driven through the latest PopupWindow. Forms are filled through picker
 * activities whose results are handed back with receiveResult, using the request intent kept in a
 * field. Stored rows are read from the backend's HouseSource table to check what the UI sent, and
 * a forced refresh then shows each change in the list.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import ercs.com.ercshouseresources.activity.click.ChoseMemberActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.EditHouseActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListDetailActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.RepleaseHouseActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HouseSourceTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Both fields are static and outlive an activity, so they are reset to keep one test's
        // login and trade type out of the next.
        BaseApplication.loginBean = null;
        HouseListActivity.TradeType = 0;
    }

    @Test
    public void listShowsTheBrokersSaleHousesAndSearchesByKeyword() throws Exception {
        HouseListActivity list = openList();
        // Titles join district, estate and building number with two spaces.
        assertTrue(titles(list).contains("和平区  阳光花园  3号楼"));
        assertTrue(titles(list).contains("沈河区  河畔新城  8号楼"));
        assertFalse(titles(list).toString().contains("阳光城"));//出租
        assertFalse(titles(list).contains("皇姑区  万科城  5号楼"));//另一经纪人

        // The search icon shows the search bar before a keyword can be typed.
        click(list, R.id.iv_search);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_search).getVisibility());
        ((EditText) list.findViewById(R.id.edit_content)).setText("河畔");
        // tv_search sends the keyword; the wait compares the whole title list with a single title.
        click(list, R.id.tv_search);
        TestBackend.waitFor(() -> titles(list).toString().equals("[沈河区  河畔新城  8号楼]"));//the list is empty until the answer comes
    }

    @Test
    public void eachFilterNarrowsTheList() throws Exception {
        HouseListActivity list = openList();
        click(list, R.id.ly_effective);//跟进时间：阳光花园在前
        // choose(1) picks the second line of the pop that was just opened.
        choose(1);
        TestBackend.waitFor(() -> titles(list).indexOf("和平区  阳光花园  3号楼") >= 0
                && titles(list).indexOf("和平区  阳光花园  3号楼") < titles(list).indexOf("沈河区  河畔新城  8号楼"));

        click(list, R.id.ly_department);//暂缓
        choose(2);
        // one() builds a single-title list, so equals also proves no other house is shown.
        TestBackend.waitFor(() -> titles(list).equals(one("沈河区  河畔新城  8号楼")));

        click(list, R.id.ly_sale);//出租（状态仍为暂缓：无）
        choose(1);
        // When nothing matches, the app toasts that there is no more data and the list is left
        // empty.
        TestBackend.waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(titles(list).isEmpty());

        // TradeType is static, so it is reset before opening a second list, which then starts from
        // the same trade type setUp gives.
        HouseListActivity.TradeType = 0;
        HouseListActivity other = openList();
        TestBackend.openBrokers(other);//张经纪
        // choose(2) picks the third line of the broker pop.
        choose(2);
        TestBackend.waitFor(() -> titles(other).equals(one("皇姑区  万科城  5号楼")));
    }

    @Test
    public void morePopFiltersByAreaAndByRegisterDate() throws Exception {
        HouseListActivity list = openList();
        click(list, R.id.ly_more);
        // The pop is fetched once and reused below; the test relies on each click on ly_more
        // showing this same window, whose tv_2 applies the choices.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridView) pop.getContentView().findViewById(R.id.gridview1)).performItemClick(null, 1, 1);//沈河区
        // tv_2 applies the district picked in the grid.
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> titles(list).equals(one("沈河区  河畔新城  8号楼")));

        click(list, R.id.ly_more);
        pop.getContentView().findViewById(R.id.tv_week).performClick();//近几天录入：种子房源都是旧的
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(titles(list).isEmpty());

        click(list, R.id.ly_more);
        pop.getContentView().findViewById(R.id.tv_1).performClick();//重置：选过的区域和日期也不再带上
        pop.getContentView().findViewById(R.id.tv_2).performClick();
        TestBackend.waitFor(() -> titles(list).contains("沈河区  河畔新城  8号楼") && titles(list).contains("和平区  阳光花园  3号楼"));
    }

    @Test
    public void listPagesFifteenLoadsMoreAndRefreshes() throws Exception {
        // Sixteen copies of h1 owned by user 4, with ids p1 to p16, give that broker enough houses
        // that the first page holds fifteen and load-more adds the sixteenth.
        JsonObject seed = find("h1");
        for (int i = 1; i <= 16; i++) {
            JsonObject row = seed.deepCopy();
            row.addProperty("Id", "p" + i);
            row.addProperty("UserId", "4");
            row.addProperty("EstateNo", "P" + i);
            server.table("HouseSource").add(row);
        }
        HouseListActivity list = openList();
        TestBackend.openBrokers(list);//赵经纪
        choose(3);
        // rows counts adapter items, so fifteen means one full first page arrived.
        TestBackend.waitFor(() -> rows(list) == 15);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        layout(rv, 300);//a screen that shows a few rows
        // Scrolling to position 14 and laying out again brings the last row on screen, which asks
        // for the next page.
        rv.scrollToPosition(14);
        layout(rv, 300);
        TestBackend.waitFor(() -> rows(list) == 16);

        ((LRecyclerView) rv).forceToRefresh();
        TestBackend.waitFor(() -> rows(list) == 15);

        ConnectivityManager net = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network the app's connectivity check fails and it toasts before sending a
        // request.
        shadowOf(net).setActiveNetworkInfo(null);
        ((LRecyclerView) rv).forceToRefresh();//断网：提示，刷新也要收起
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        layout(rv, 300);
        // The saved network info is restored, so the next refresh reaches the server and loads
        // fifteen again.
        shadowOf(net).setActiveNetworkInfo(online);
        ((LRecyclerView) rv).forceToRefresh();
        TestBackend.waitFor(() -> rows(list) == 15);
    }

    @Test
    public void addHouseThroughThePickersStoresItAndTheListShowsIt() throws Exception {
        HouseListActivity list = openList();
        RepleaseHouseActivity form = openForm(list);
        pick(form, R.id.fr_area, 2);//皇姑区
        pickEstate(form, "万科");
        pick(form, R.id.frame_orientation, 0);
        pick(form, R.id.frame_decoration, 2);
        pick(form, R.id.frame_status, 0);
        pick(form, R.id.frame_key, 0);
        // The facilities picker allows several choices: it is laid out so its first row exists,
        // that row's checkbox is ticked, and tv_sure finishes it with the result.
        Activity facilities = picker(form, R.id.frame_FacilitiesIds);
        ListView options = facilities.findViewById(R.id.listview);
        layout(options, 3000);
        ((android.widget.CheckBox) options.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        facilities.findViewById(R.id.tv_sure).performClick();
        giveBack(form, facilities);
        // The map picker is confirmed with the point it starts on; the stored LngLat asserted
        // below comes from that point.
        Activity map = picker(form, R.id.fr_mappoint);
        click(map, R.id.tv_sure);
        giveBack(form, map);
        click(form, R.id.frame_givedata);
        // The delivery field opens a DatePickerDialog; month 5 is zero-based and is stored
        // unpadded as month 6.
        DatePickerDialog date = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        date.updateDate(2025, 5, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // fillRequired skips the estate picker here because an estate is already shown.
        fillRequired(form, "9号楼", "6单元606");
        assertEquals("皇姑区", text(form, R.id.tv_area));
        assertEquals("万科城", text(form, R.id.tv_village));
        click(form, R.id.btn_sure);
        // Waits on the backend table, since the stored record is what the asserts check.
        TestBackend.waitFor(() -> findBy("EstateNo", "9号楼") != null);

        JsonObject row = findBy("EstateNo", "9号楼");
        assertEquals("皇姑区", row.get("AreaName").getAsString());
        assertEquals("万科城", row.get("HousingEstateName").getAsString());
        assertEquals("南北", row.get("Orientation").getAsString());
        assertEquals("精装", row.get("Decoration").getAsString());
        // Facilities is stored as a JSON array, so its JSON text is compared holding the one
        // ticked name.
        assertEquals("[\"电梯\"]", row.get("Facilities").toString());
        assertEquals("2025-6-18", row.get("Deliver").getAsString());
        assertEquals("123.400872,41.782906", row.get("LngLat").getAsString());
        // RoomType is built from edit1, edit2 and edit3, which fillRequired sets to 3, 2 and 1.
        assertEquals("3室2厅1卫", row.get("RoomType").getAsString());

        ((LRecyclerView) list.findViewById(R.id.recyleview)).forceToRefresh();
        TestBackend.waitFor(() -> titles(list).contains("皇姑区  万科城  9号楼"));
    }

    @Test
    public void addFormToastsEachMissingRequiredFieldAndTheServersRefusal() throws Exception {
        RepleaseHouseActivity form = openForm(openList());
        // Each step pairs the toast expected after a click with what to fill before it: empty
        // means fill nothing, estate means run the estate picker, and any other value is an
        // EditText id name set to 1. So the total price toast comes once an estate is chosen, and
        // the area toast once edit_zj holds 1.
        String[][] steps = {{"请选择小区", ""}, {"请填写总价", "estate"}, {"请填写建筑面积", "edit_zj"}, {"请填写使用面积", "edit_buildarea"},
                {"请填写客户姓名", "edit_usearea"}, {"请填写客户电话", "edit_name"}};
        for (String[] step : steps) {
            if (step[1].equals("estate")) {
                pickEstate(form, "阳光花园");
            } else if (!step[1].isEmpty()) {
                ((EditText) form.findViewById(form.getResources().getIdentifier(step[1], "id", form.getPackageName()))).setText("1");
            }
            click(form, R.id.btn_sure);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
        }
        fillRequired(form, "3号楼", "2单元301");//与种子房源相同
        click(form, R.id.btn_sure);
        // Every local check passes, so the duplicate is refused by the server.
        TestBackend.waitFor(() -> "该房源已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rowOpensTheDetailOfThatHouse() throws Exception {
        // The detail is opened by clicking the list row with this exact title.
        HouseListDetailActivity detail = openDetail(openList(), "沈河区  河畔新城  8号楼");
        assertEquals("沈河区  河畔新城  8号楼", text(detail, R.id.tv_title));
        assertEquals("编号:FY2", text(detail, R.id.tv_no));
        // The detail adds labels and units to the stored values, putting total and unit price on
        // one line.
        assertEquals("总价:80万元  单价:9000元/㎡", text(detail, R.id.tv_price));
        assertEquals("状态:暂缓", text(detail, R.id.tv_status));
        assertEquals("业主:刘女士  13900000002", text(detail, R.id.tv_owner));
    }

    @Test
    public void editFromTheDetailStoresTheValuesAndTheListShowsThem() throws Exception {
        JsonObject row = find("h1").deepCopy();
        row.addProperty("Id", "t1");
        row.addProperty("EstateNo", "E1");
        // LngLat is set on the copy so the test can check that an edit which never opens the map
        // picker keeps it.
        row.addProperty("LngLat", "123.4,41.8");
        server.table("HouseSource").add(row);
        HouseListActivity list = openList();
        HouseListDetailActivity detail = openDetail(list, "和平区  阳光花园  E1");
        // title_right opens the operations menu, whose tv_edit starts the edit form.
        click(detail, R.id.title_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        EditHouseActivity edit = Robolectric.buildActivity(EditHouseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit form is filled in from the stored house.
        assertEquals("120", ((EditText) edit.findViewById(R.id.edit_zj)).getText().toString());
        assertEquals("2020-5-1", text(edit, R.id.tv_givedata));
        ((EditText) edit.findViewById(R.id.edit_zj)).setText("99");
        pick(edit, R.id.frame_decoration, 0);
        click(edit, R.id.btn_sure);//交付日期沿用原值，不再要求重选
        TestBackend.waitFor(edit::isFinishing);

        JsonObject stored = find("t1");
        assertEquals("99", stored.get("SaleTotal").getAsString());
        assertEquals("毛坯", stored.get("Decoration").getAsString());
        assertEquals("2020-5-1", stored.get("Deliver").getAsString());
        assertEquals("123.4,41.8", stored.get("LngLat").getAsString());//地图点未重选，沿用原值
        ((LRecyclerView) list.findViewById(R.id.recyleview)).forceToRefresh();
        // The price cell shows SaleTotal with the 万元 suffix, so 99 reads 99万元.
        TestBackend.waitFor(() -> texts(list, R.id.tv_price).contains("99万元"));
    }

    @Test
    public void detailDeletesAHouseAndPointsAnotherToABroker() throws Exception {
        // Two copies of h1 are added with building numbers D1 and D2 and ids tD1 and tD2.
        for (String no : new String[]{"D1", "D2"}) {
            JsonObject row = find("h1").deepCopy();
            row.addProperty("Id", "t" + no);
            row.addProperty("EstateNo", no);
            server.table("HouseSource").add(row);
        }
        HouseListActivity list = openList();
        HouseListDetailActivity gone = openDetail(list, "和平区  阳光花园  D2");
        operate(gone, R.id.tv_delete);
        TestBackend.waitFor(gone::isFinishing);
        // A delete that succeeds toasts 成功 and finishes the detail screen.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, find("tD2"));
        operate(gone, R.id.tv_delete);//已删除的房源
        // The finished detail still holds the deleted id, so deleting again reaches the server,
        // which reports the house missing.
        TestBackend.waitFor(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));

        HouseListDetailActivity detail = openDetail(list, "和平区  阳光花园  D1");
        operate(detail, R.id.tv_pointMember);
        // The chooser is started for a result, and the intent kept here is the one the result is
        // handed back against.
        ShadowActivity.IntentForResult chose = shadowOf(detail).getNextStartedActivityForResult();
        Activity members = Robolectric.buildActivity(ChoseMemberActivity.class, chose.intent).setup().get();
        ListView rows = members.findViewById(R.id.listview);
        // Waits for the member list to load past the line about to be clicked.
        TestBackend.waitFor(() -> rows.getAdapter().getCount() > 2);
        rows.performItemClick(null, 4, 4);//孙经纪
        shadowOf(detail).receiveResult(chose.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        TestBackend.waitFor(() -> "5".equals(find("tD1").get("UserId").getAsString()));

        ((LRecyclerView) list.findViewById(R.id.recyleview)).forceToRefresh();
        // After refresh the logged-in broker's h1 is still listed while neither D house is: tD2
        // was deleted and tD1 now belongs to another broker.
        TestBackend.waitFor(() -> titles(list).contains("和平区  阳光花园  3号楼") && !titles(list).toString().contains("D"));
        TestBackend.openBrokers(list);//孙经纪
        // choose(4) picks the broker that tD1 was just given to, so only D1 is listed.
        choose(4);
        TestBackend.waitFor(() -> titles(list).equals(one("和平区  阳光花园  D1")));
    }

    @Test
    public void addAndEditAreSentAsTheUserLoggedIn() throws Exception {
        JsonObject row = find("h1").deepCopy();
        row.addProperty("Id", "u1");
        row.addProperty("EstateNo", "U1");
        server.table("HouseSource").add(row);
        HouseListActivity list = openList("13800000001");//王店长
        RepleaseHouseActivity form = openForm(list);
        fillRequired(form, "7号楼", "7单元701");
        click(form, R.id.btn_sure);
        TestBackend.waitFor(form::isFinishing);//发布成功：提示并关上表单
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The new house's UserId is the logged-in user's 1, not a value taken from the form.
        assertEquals("1", findBy("EstateNo", "7号楼").get("UserId").getAsString());

        HouseListDetailActivity detail = openDetail(list, "和平区  阳光花园  U1");
        operate(detail, R.id.tv_edit);
        EditHouseActivity edit = Robolectric.buildActivity(EditHouseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Saving without changes still sends the house back to the server.
        click(edit, R.id.btn_sure);
        TestBackend.waitFor(edit::isFinishing);
        // After the edit the row's UserId is the logged-in user's 1.
        assertEquals("1", find("u1").get("UserId").getAsString());
    }

    // ---- helpers ----

    /** Opens the detail's 操作 menu and taps one of its items. */
    private static void operate(Activity detail, int item) {
        click(detail, R.id.title_right);
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        // Idling lets the menu item's click act before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as 李经纪 (the app's user "2"), taps the 房源管理 tile and waits for the list. */
    private HouseListActivity openList() throws Exception {
        return openList("13800000002");
    }

    /**
     * The same login and tile path works for any account; the wait also needs houseMoreBean, read
     * by reflection, so filters that rely on it are ready.
     */
    private HouseListActivity openList(String user) throws Exception {
        LoginActivity login = TestBackend.login(user, "123456");
        TestBackend.waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((ServiceBean) tiles.getAdapter().getItem(i)).getTitle().equals("房源管理")) {
                tiles.performItemClick(null, i, i);
            }
        }
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> rows(list) > 0 && ReflectionHelpers.getField(list, "houseMoreBean") != null);
        return list;
    }

    private RepleaseHouseActivity openForm(HouseListActivity list) throws Exception {
        // iv_add starts the add form, which is built from the list's started intent.
        click(list, R.id.iv_add);
        return Robolectric.buildActivity(RepleaseHouseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits until a row with exactly this title is shown, clicks each attached row whose title
     * matches, and builds the detail from the intent the list started.
     */
    private HouseListDetailActivity openDetail(HouseListActivity list, String title) throws Exception {
        TestBackend.waitFor(() -> titles(list).contains(title));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && t.getText().toString().equals(title)) {
                rv.getChildAt(i).performClick();
            }
        }
        return Robolectric.buildActivity(HouseListDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Picks an estate only when none is shown yet, then sets each required EditText by its id
     * name; the building number and address come from the arguments, and the room fields get 3, 2
     * and 1.
     */
    private void fillRequired(Activity form, String estateNo, String address) throws Exception {
        if (text(form, R.id.tv_village).isEmpty()) {
            pickEstate(form, "阳光花园");
        }
        String[][] values = {{"edit_lh", estateNo}, {"edit_mph", address}, {"edit_zj", "100"}, {"edit_buildarea", "90"},
                {"edit_usearea", "80"}, {"edit1", "3"}, {"edit2", "2"}, {"edit3", "1"}, {"edit_name", "吴先生"}, {"edit_phone", "13900000009"}};
        for (String[] v : values) {
            ((EditText) form.findViewById(form.getResources().getIdentifier(v[0], "id", form.getPackageName()))).setText(v[1]);
        }
    }

    /**
     * Intent of the picker last opened by picker(); giveBack passes it to receiveResult, so a
     * picker must be given back before another one is opened.
     */
    private Intent request;

    /** Opens the picker behind a form row and returns it. */
    private Activity picker(Activity form, int row) {
        click(form, row);
        // The intent is kept both for building the picker and for giveBack.
        Intent intent = request = shadowOf(form).getNextStartedActivity();
        try {
            return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A picker class that cannot be found fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Chooses the option at index in a one-list picker and hands the answer back to the form. */
    private void pick(Activity form, int row, int index) {
        Activity picker = picker(form, row);
        ((ListView) picker.findViewById(R.id.listview)).performItemClick(null, index, index);
        giveBack(form, picker);
    }

    private void pickEstate(Activity form, String name) throws Exception {
        // Types the name into the estate picker's search box, waits for matches to load and takes
        // the first one.
        Activity picker = picker(form, R.id.fr_village);
        ((EditText) picker.findViewById(R.id.edit_content)).setText(name);
        ListView estates = picker.findViewById(R.id.listview);
        TestBackend.waitFor(() -> estates.getAdapter().getCount() > 0);
        estates.performItemClick(null, 0, 0);
        giveBack(form, picker);
    }

    private void giveBack(Activity form, Activity picker) {
        // Asserts the picker finished, then delivers its result code and intent to the form
        // against the stored request.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes the next click only after that). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a line of the drop-down pop just shown. */
    private static void choose(int index) {
        // Always takes the most recently shown pop, so the click that opens the filter must come
        // first.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) pop.getContentView().findViewById(R.id.listview)).performItemClick(null, index, index);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns a one-title list for comparing with titles(), whose equals checks both order and
     * size.
     */
    private static List<String> one(String title) {
        List<String> list = new ArrayList<>();
        list.add(title);
        return list;
    }

    /**
     * Counts adapter items rather than laid-out children, so rows beyond the screen are counted
     * too.
     */
    private static int rows(HouseListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recyleview)).getAdapter().getItemCount();
    }

    private static List<String> titles(HouseListActivity list) {
        return texts(list, R.id.tv_title);
    }

    /** The texts of one view of every row the list shows. */
    private static List<String> texts(HouseListActivity list, int id) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyleview);
        // A 3000-pixel height lays out enough rows for the seeded lists, so every row shown can be
        // read.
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

    /**
     * The width is fixed at 480; the height decides how many rows get attached.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    private JsonObject find(String id) {
        return findBy("Id", id);
    }

    /**
     * Returns null instead of throwing, so tests can wait for a row to appear or check that it is
     * gone.
     */
    private JsonObject findBy(String key, String value) {
        for (JsonElement e : server.table("HouseSource")) {
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

/*
 * Robolectric tests for the salary screens against TestBackend. They cover templates in
 * "SalaryGroups", levels in "SalaryLevels", assigning a template to a staff member in "Users",
 * salary detail built from "UserSalary" rows, and performance statistics. Each test logs in
 * through LoginActivity, opens a MainActivity tile by its title, and then follows each intent a
 * screen starts by building the activity named in it. Pickers are separate activities whose result
 * is handed back by hand through receiveResult. Rows are flattened into strings of their texts, so
 * each assertion compares a whole row at once.
 */
package ercs.com.ercshouseresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.activity.wage.WageListActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Salary templates and levels, assigning a template, salary detail, performance statistics. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SalaryTest {

    @Test
    public void templatesAreListedAddedEditedAndDeleted() throws Exception {
        // Account 13800000001 is a store manager, as the member-picking checks in the detail test
        // show.
        ActivityController<WageListActivity> wages = tile(login("13800000001"), "工资模板", WageListActivity.class);
        final ListView list = (ListView) wages.get().findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, "经纪人标准") >= 0);

        wages.get().findViewById(R.id.title_rightimg).performClick();
        Activity add = next(wages.get());
        // Validation runs in order: the name is checked before the base salary.
        click(add, R.id.btn_sure);
        assertEquals("请输入工资模板名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "模板甲");
        click(add, R.id.btn_sure);
        assertEquals("请输入底薪", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_money, "3000");
        type(add, R.id.edit_remark, "试用");
        click(add, R.id.ly_type);
        // Choosing "通提" is stored as PercentageType "2", and "总体套数" as PercentageAccording "4".
        pick(add, "通提");
        click(add, R.id.ly_yj);
        pick(add, "总体套数");
        click(add, R.id.btn_sure);
        TestBackend.waitFor(add::isFinishing);
        JsonObject stored = stored("SalaryGroups", "Name", "模板甲");
        assertEquals("2", stored.get("PercentageType").getAsString());
        assertEquals("4", stored.get("PercentageAccording").getAsString());

        // Pausing and resuming makes the list reload from the backend.
        wages.pause().resume();
        assertEquals(list.getAdapter().getCount(), list.getCount());//the list is told at once that its rows went
        TestBackend.waitFor(() -> row(list, "模板甲") >= 0);
        assertTrue(rows(list).get(row(list, "模板甲")).contains("提点类型:通提 提点依据:总体套数 底薪:3000 备注:试用"));
        // btn_update on a row opens the edit screen. Only the name is changed, and the edit lands
        // in the same stored object.
        rowView(list, "模板甲").findViewById(R.id.btn_update).performClick();
        Activity update = next(wages.get());
        type(update, R.id.edit_name, "模板乙");
        click(update, R.id.btn_sure);
        TestBackend.waitFor(update::isFinishing);
        assertEquals("模板乙", stored.get("Name").getAsString());

        wages.pause().resume();
        TestBackend.waitFor(() -> row(list, "模板乙") >= 0);
        rowView(list, "模板乙").findViewById(R.id.btn_delete).performClick();
        TestBackend.waitFor(() -> row(list, "模板乙") < 0);
        // Deleting removes the row from the backend table itself.
        assertFalse(TestBackend.start().table("SalaryGroups").contains(stored));
    }

    @Test
    public void levelsOfATemplateAreListedAddedEditedAndDeleted() throws Exception {
        // A seeded template, so its level list starts empty.
        String group = addGroup("801", "等级模板");
        ActivityController<WageListActivity> wages = tile(login("13800000001"), "工资模板", WageListActivity.class);
        final ListView list = (ListView) wages.get().findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, "等级模板") >= 0);
        rowView(list, "等级模板").performClick();
        // Clicking a template row opens that template's level list. The controller is kept for
        // pause and resume.
        ActivityController<Activity> levels = controller(wages.get());
        final ListView levelList = (ListView) levels.get().findViewById(R.id.listview);

        levels.get().findViewById(R.id.title_rightimg).performClick();
        Activity add = next(levels.get());
        click(add, R.id.btn_sure);
        assertEquals("请输入完成业绩", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_yj, "30000");
        type(add, R.id.edit_bl, "5");
        type(add, R.id.edit_money, "300");
        click(add, R.id.btn_sure);
        // After the amounts are filled in, the module is checked next, before the ratio.
        assertEquals("请选择所属模块", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ly_type);
        pick(add, "装修");
        // A ratio of "." alone is refused even once a module is chosen.
        type(add, R.id.edit_bl, ".");
        click(add, R.id.btn_sure);
        assertEquals("请输入提成比例", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_bl, "5");
        click(add, R.id.btn_sure);
        TestBackend.waitFor(add::isFinishing);
        JsonObject stored = stored("SalaryLevels", "SalaryGroupID", group);
        assertEquals("4", stored.get("ModuleID").getAsString());
        // A ratio typed as 5 is stored as 0.05 and shown again as "5.0%". "装修" is stored as
        // ModuleID "4".
        assertEquals("0.05", stored.get("Percentage").getAsString());

        levels.pause().resume();
        TestBackend.waitFor(() -> row(levelList, "所属模块:装修") >= 0);
        assertEquals("所属工资模板:等级模板 所属模块:装修 完成业绩:30000 提成比例:5.0% 所得奖金:300 修改 删除 ", rows(levelList).get(0));
        rowView(levelList, "装修").findViewById(R.id.btn_update).performClick();
        Activity update = next(levels.get());
        assertEquals("修改工资等级", ((TextView) update.findViewById(R.id.title_center)).getText().toString());
        type(update, R.id.edit_bl, ".");
        click(update, R.id.btn_sure);
        assertEquals("请输入提成比例", ShadowToast.getTextOfLatestToast());
        type(update, R.id.edit_bl, "8");
        click(update, R.id.btn_sure);//the module shown is kept without picking it again
        TestBackend.waitFor(update::isFinishing);
        // Editing to 8 stores 0.08 while ModuleID stays "4", even though the module was not picked
        // again.
        assertEquals("0.08", stored.get("Percentage").getAsString());
        assertEquals("4", stored.get("ModuleID").getAsString());
        levels.pause().resume();
        assertEquals(levelList.getAdapter().getCount(), levelList.getCount());
        TestBackend.waitFor(() -> row(levelList, "提成比例:8.0%") >= 0);

        rowView(levelList, "装修").findViewById(R.id.btn_delete).performClick();
        // The template has only this one level, so the list empties once it is deleted.
        TestBackend.waitFor(() -> levelList.getAdapter().getCount() == 0);
        assertFalse(TestBackend.start().table("SalaryLevels").contains(stored));
    }

    @Test
    public void aTemplateIsAssignedToAStaffMemberOnlyWhenTicked() throws Exception {
        String group = addGroup("802", "分配模板");
        Activity main = login("13800000001");
        // Opens the template list in assign mode for user "2", which shows btn_sure.
        WageListActivity.start(main, "true", "2");
        Activity wages = next(main);
        final ListView list = (ListView) wages.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, "分配模板") >= 0);
        assertEquals(View.VISIBLE, wages.findViewById(R.id.btn_sure).getVisibility());
        CheckBox tick = (CheckBox) rowView(list, "分配模板").findViewById(R.id.checkbox);
        tick.setChecked(true);
        // Ticking and then unticking must leave nothing selected, so confirming is refused.
        tick.setChecked(false);
        wages.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择工资模板", ShadowToast.getTextOfLatestToast());

        ((CheckBox) rowView(list, "分配模板").findViewById(R.id.checkbox)).setChecked(true);
        wages.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(wages::isFinishing);
        assertEquals(group, stored("Users", "Id", "2").get("SalaryGroupID").getAsString());
    }

    @Test
    public void assigningToAnUnknownPersonShowsTheServersMessage() throws Exception {
        addGroup("803", "无人模板");
        Activity main = login("13800000001");
        // User "999" is not among the users, so the server refuses the assignment and the screen
        // stays open.
        WageListActivity.start(main, "true", "999");
        Activity wages = next(main);
        final ListView list = (ListView) wages.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, "无人模板") >= 0);
        ((CheckBox) rowView(list, "无人模板").findViewById(R.id.checkbox)).setChecked(true);
        wages.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(() -> "员工不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wages.isFinishing());
    }

    @Test
    public void salaryDetailSumsTheChosenPersonsRowsAndPages() throws Exception {
        // Seeds twelve rows for user "2" dated 2016-05-1 to 2016-05-12, each 100.5, so that user's
        // total is 12 × 100.5 = 1206.
        for (int day = 1; day <= 12; day++) {
            TestBackend.start().table("UserSalary").add(JsonParser.parseString("{\"Id\":\"" + (900 + day) + "\",\"UserId\":\"2\",\"Module\":\"新房\","
                    + "\"BuildingName\":\"测试楼盘\",\"CustomerName\":\"客户" + day + "\",\"SubscribeTime\":\"2016-05-" + day + "\",\"Brokerage\":\"100.5\"}"));
        }
        final Activity detail = tile(login("13800000001"), "工资明细", Activity.class).get();
        TestBackend.waitFor(() -> text(detail, R.id.tv_member).equals("王店长") && text(detail, R.id.tv_count).startsWith("数量:"));
        click(detail, R.id.ly_t1);
        // DatePicker months count from zero, so (2016, 4, 1) is 1 May 2016, which is shown as
        // "2016-5-1".
        date(2016, 4, 1);
        TestBackend.waitFor(() -> text(detail, R.id.tv_count).equals("数量:3"));
        click(detail, R.id.ly_t2);
        // Ending the range on 31 May 2016 leaves the store manager with no rows.
        date(2016, 4, 31);
        TestBackend.waitFor(() -> text(detail, R.id.tv_count).equals("数量:0"));
        click(detail, R.id.ly_member);
        pick(detail, "李经纪");
        final RecyclerView rv = (RecyclerView) detail.findViewById(R.id.recyleview);
        // Picking "李经纪" shows all 12 rows in the count, but the adapter holds only the first page
        // of 10.
        TestBackend.waitFor(() -> text(detail, R.id.tv_count).equals("数量:12") && rv.getAdapter().getItemCount() == 10);
        assertEquals("总数合计:1206", text(detail, R.id.tv_total));
        assertEquals("2016-5-1", text(detail, R.id.tv_t1));

        // Scrolling to the last loaded row loads the next page, bringing the adapter to all 12.
        rv.scrollToPosition(9);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Binds a fresh holder to position 11, since that row need not be laid out on screen.
        RecyclerView.ViewHolder last = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(last, 11);
        assertEquals("李经纪 新房 测试楼盘 客户12 2016-05-12 100.5 ", text(last.itemView));

        click(detail, R.id.ly_member);
        pick(detail, "全部");
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        click(detail, R.id.ly_t2);
        // Month 2 is March, so the range runs to 31 March 2018. For all staff this gives 15 rows,
        // of which the 12 seeded rows make 1206 of the 6206.5.
        date(2018, 2, 31);
        TestBackend.waitFor(() -> text(detail, R.id.tv_count).equals("数量:15"));
        assertEquals("总数合计:6206.5", text(detail, R.id.tv_total));
    }

    @Test
    public void onlyAStoreManagerPicksThePerson() throws Exception {
        // Account 13800000002 is not a store manager. Tapping the member picker only shows a toast
        // and opens nothing.
        Activity detail = tile(login("13800000002"), "工资明细", Activity.class).get();
        click(detail, R.id.ly_member);
        assertEquals("您不是店长,没有查看权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void performanceCountsAndSumsTheMonthPerPersonAndModule() throws Exception {
        Activity menu = tile(login("13800000001"), "业绩统计", Activity.class).get();
        click(menu, R.id.ll_upclick);
        Activity newHouse = next(menu);
        final ListView list = (ListView) newHouse.findViewById(R.id.listview);
        // The month picker is reached from a view built for list row 0, the header row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ly_choseMonth).performClick();
        date(2018, 2, 1);
        // Four rows are expected: the "2018-3" header, one row for each of the two staff, and the
        // total row, whose figures are the sums of the two (2 + 1 = 3 reports).
        TestBackend.waitFor(() -> rows(list).size() == 4);
        assertEquals("2018-3 ", rows(list).get(0));
        assertEquals("王店长 报备:2 带看:2 认购:1 佣金:3000 奖金:300 ", rows(list).get(1));
        assertEquals("李经纪 报备:1 带看:0 认购:0 佣金:0 奖金:0 ", rows(list).get(2));
        assertEquals("合计 报备:3 带看:2 认购:1 佣金:3000 奖金:300 ", rows(list).get(3));

        // ll_wq opens the statistics across all modules, where the total adds the low-price
        // figures from other staff.
        click(menu, R.id.ll_wq);
        Activity all = next(menu);
        final ListView allList = (ListView) all.findViewById(R.id.listview);
        allList.getAdapter().getView(0, null, allList).findViewById(R.id.ly_choseMonth).performClick();
        date(2018, 2, 1);
        TestBackend.waitFor(() -> rows(allList).size() == 4);
        assertEquals("王店长 新房数量:1 低价房数量:0 新房业绩:3000 低价房业绩:0 共享房数量:0 装修数量:1 共享房业绩:0 装修业绩:800 ", rows(allList).get(1));
        assertEquals("合计 新房数量:1 低价房数量:1 新房业绩:3000 低价房业绩:1200 共享房数量:0 装修数量:1 共享房业绩:0 装修业绩:800 ", rows(allList).get(3));
    }

    /** Logs in through LoginActivity and opens the MainActivity it starts. */
    private static Activity login(String account) throws Exception {
        TestBackend.start();
        // The helper waits until LoginActivity finishes, then builds the MainActivity it started.
        final LoginActivity login = TestBackend.login(account, "123456");
        TestBackend.waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps the MainActivity tile with this title and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> tile(Activity main, String title, Class<T> type) throws Exception {
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Clicks every grid item whose ServiceBean title matches, then builds the screen that was
        // started last.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ServiceBean) grid.getAdapter().getItem(i)).getTitle().equals(title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return controller(main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static Activity next(Activity from) throws Exception {
        return controller(from).get();
    }

    /** Picks the row with this text in the picker the screen has just opened and hands its result back. */
    private static void pick(Activity from, final String text) throws Exception {
        // The intent is taken before the picker is built, because the same intent must be passed
        // to receiveResult so that the caller's onActivityResult sees the picker's result.
        Intent sent = shadowOf(from).getNextStartedActivity();
        Activity picker = controller(from, sent);
        final ListView list = (ListView) picker.findViewById(R.id.listview);
        TestBackend.waitFor(() -> row(list, text) >= 0);
        // Clicking the item makes the picker set its result, which is then read from the picker's
        // shadow.
        list.performItemClick(null, row(list, text), 0);
        shadowOf(from).receiveResult(sent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static Activity controller(Activity from, Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Sets the date picker dialog just shown and confirms it. */
    private static void date(int year, int month, int day) {
        // The dialog shown last must be a DatePickerDialog. Its positive button applies the date
        // that was set.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String addGroup(String id, String name) throws Exception {
        // The row is built as a JSON string, so the id and name must not contain quotes.
        TestBackend.start().table("SalaryGroups").add(JsonParser.parseString("{\"Id\":\"" + id + "\",\"Name\":\"" + name
                + "\",\"Remark\":\"\",\"PercentageType\":\"1\",\"PercentageAccording\":\"1\",\"MinSalary\":\"1000\"}"));
        return id;
    }

    /**
     * Unlike the lookup in ReportClientTest, a missing row fails the test at once instead of
     * returning null.
     */
    private static JsonObject stored(String table, String key, String value) throws Exception {
        for (JsonElement e : TestBackend.start().table(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("not stored: " + value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main-thread work posted by the click, so the toasts, dialogs and started
        // activities it causes exist before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a row shows, each followed by a space. */
    private static String text(View view) {
        // TextView subclasses such as buttons, EditText and CheckBox also match, which is why rows
        // end in "修改 删除 ".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        // Children are read depth-first. A view that is neither a TextView nor a ViewGroup adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh view for each position.
            rows.add(text(adapter.getView(i, null, list)));
        }
        return rows;
    }

    /**
     * Returns the index of the first row whose flattened text contains the given text, or -1 when
     * none does.
     */
    private static int row(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private static View rowView(ListView list, String text) {
        // The view returned is freshly built rather than the one on screen. Clicks on it reach
        // whatever listeners the adapter attaches in getView.
        return list.getAdapter().getView(row(list, text), null, list);
    }
}

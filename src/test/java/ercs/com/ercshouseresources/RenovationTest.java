/*
 * Robolectric tests of the renovation flows, run against TestBackend as the renovation user. Data
 * is seeded straight into backend tables with add and read back with stored, so each test can
 * check both what a screen shows and what it saved. Navigation goes through controller, which
 * clicks, idles the paused looper and builds whatever activity the click started, using the class
 * name in the intent. row finds a list entry by binding adapter positions into fresh holders, and
 * text flattens a view tree into one string. Screens are reloaded by pausing and resuming their
 * controller.
 */
package ercs.com.ercshouseresources;

import static ercs.com.ercshouseresources.OrderfragmentTest.mainAfterLogin;
import static ercs.com.ercshouseresources.OrderfragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ercs.backend.BackendServer;
import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.activity.MainActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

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

/** Renovation: companies, detail, reporting a client, rating an order, commission orders, prepare form. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1500dp")
public class RenovationTest {

    @Test
    public void companiesRefreshLoadMoreAndADetailShowsCasesFilteredReviewsAndCalls() throws Exception {
        // The loop stops at the first Id already stored, so when Id 1111 is already in the table,
        // nothing is added.
        for (int i = 1111; i <= 1119 && stored("DecorationCompanys", "Id", "" + i) == null; i++) {
            add("DecorationCompanys", "{Id:'" + i + "',Name:'装修公司" + i + "',ImagePath:'',DecorationCasePartList:[]}");
        }
        // Eleven reviews go to company 1119, one more than a first page of ten. The last block of
        // this test relies on that.
        for (int i = 1111; i <= 1121 && stored("DecorationEvaluats", "EvalId", "" + i) == null; i++) {
            add("DecorationEvaluats", "{EvalId:'" + i + "',CompanyId:'1119',GoodDegree:'5',Content:'评论" + i + "',Photoes:[]}");
        }
        Activity list = companies();
        LRecyclerView rv = (LRecyclerView) list.findViewById(R.id.recyleView);
        // The first page holds ten companies.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        JsonElement broken = JsonParser.parseString("{EvalId:'1199',CompanyId:'0',GoodDegree:'',Photoes:[]}");
        TestBackend.start().table("DecorationEvaluats").add(broken);//the server fails while it holds this row
        // Scrolling far past the end asks for the next page, and while the broken row is stored
        // that request fails with a 500 toast.
        rv.scrollBy(0, 100000);
        TestBackend.waitFor(() -> "服务器错误500".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.start().table("DecorationEvaluats").remove(broken);
        // Scrolling back a little first lets the following scroll reach the end again, which makes
        // the list request the page once more.
        rv.scrollBy(0, -100);
        rv.scrollBy(0, 100000);//the failed page is asked again
        // After the retry, the second page adds one company, giving 11.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 11);
        // The refresh drops the list back to its first page of ten.
        rv.forceToRefresh();
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        View row = row(rv, "美居装饰");
        assertEquals("美居装饰 合同额3% 33.0%好评率 3 已结佣1.2万 ", text(row));
        // Here 0.33 × 5 = 1.65 stars, which is shown as one full star and one half star followed
        // by three empty ones.
        assertEquals("★½☆☆☆", TestBackend.stars(row));//33% of five stars

        Activity detail = open(list, row);
        TestBackend.waitFor(() -> text(detail.findViewById(R.id.tv_title)).equals("美居装饰 "));
        assertEquals("★½☆☆☆", TestBackend.stars(detail.findViewById(R.id.recyleView)));
        // The company has three reviews, one of each rating, and each tab label carries its count.
        assertEquals("全部(3) 好评(1) 中评(1) 差评(1) ", text(detail.findViewById(R.id.ly_tab)));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        RecyclerView reviews = detail.findViewById(R.id.recyleView);
        TestBackend.waitFor(() -> row(reviews, "返工多次") != null);
        // Choosing the good-review filter removes the bad review from the list, while the good one
        // stays with its reply.
        detail.findViewById(R.id.tv_GoodEval).performClick();
        TestBackend.waitFor(() -> row(reviews, "返工多次") == null);
        assertEquals("业主1101 工期准时 订单:业主1101  13711001101 商家回复: 感谢好评\n ", text(row(reviews, "工期准时")));

        detail.findViewById(R.id.ly_callphone).performClick();
        // The call button starts a dial intent whose data is a tel: URI built from the company's
        // phone.
        assertEquals("tel:13900001101", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The same detail class is opened directly for company 1119 through the "Id" extra,
        // without going through the list.
        Intent other = new Intent(detail, detail.getClass()).putExtra("Id", "1119");
        Activity many = Robolectric.buildActivity(detail.getClass(), other).setup().get();
        RecyclerView manyReviews = many.findViewById(R.id.recyleView);
        TestBackend.waitFor(() -> manyReviews.getAdapter().getItemCount() == 11);//header + first page
        manyReviews.scrollBy(0, 100000);
        // Scrolling loads the one remaining review: header + 11 reviews = 12.
        TestBackend.waitFor(() -> manyReviews.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aClientIsReportedToTheCompanyOnce() throws Exception {
        // This customer has no phones, so its row shows the name followed by an empty phone field,
        // and text gives the name plus two spaces.
        add("Customers", "{Id:'1109',UserId:'1101',Name:'无号客户',Sex:1,PhoneList:[]}");
        Activity list = companies();
        TestBackend.waitFor(() -> row((RecyclerView) list.findViewById(R.id.recyleView), "美居装饰") != null);
        Activity detail = open(list, row((RecyclerView) list.findViewById(R.id.recyleView), "美居装饰"));
        TestBackend.waitFor(() -> text(detail.findViewById(R.id.tv_title)).equals("美居装饰 "));
        Activity clients = open(detail, detail.findViewById(R.id.btn_reportingclients));
        TestBackend.waitFor(() -> row((RecyclerView) clients.findViewById(R.id.recyleview), "吴装修") != null);
        assertEquals("无号客户  ", text(row((RecyclerView) clients.findViewById(R.id.recyleview), "无号客户").findViewById(R.id.tv_name).getParent()));
        // The same client is reported twice. The first report succeeds and closes the dialog, and
        // the second is refused and leaves the dialog open.
        for (int i = 0; i < 2; i++) {
            View client = row((RecyclerView) clients.findViewById(R.id.recyleview), "吴装修");
            client.findViewById(R.id.tv_2).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RadioGroup phones = dialog.findViewById(R.id.rg_phone);
            // The second phone button is chosen, and the stored order below carries that phone.
            phones.check(phones.getChildAt(1).getId());
            dialog.findViewById(R.id.tv_sure).performClick();
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);
            assertEquals(i == 0 ? "成功" : "该客户已报备过此装修公司", ShadowToast.getTextOfLatestToast());
            assertEquals(i == 1, dialog.isShowing());
            // The toast count is reset so the next pass waits for its own toast, not this one.
            ShadowToast.reset();
        }
        JsonObject order = stored("Runnings", "RunningInfo", "报备到美居装饰");
        // The report is saved as a Runnings row with BuildingType 5, the user Id as BuildingID,
        // and the client's name and chosen phone.
        assertEquals("5 1101 吴装修 13711001102", BackendServer.text(order, "BuildingType") + " " + BackendServer.text(order, "BuildingID")
                + " " + BackendServer.text(order, "CustomerName") + " " + BackendServer.text(order, "CustomerPhone"));
    }

    @Test
    public void aFinishedOrderIsRatedWithStarsRemarkAndPhoto() throws Exception {
        Activity main = mainAfterLogin("13800001101");
        // This user has tab codes 5 and 13, so tile 1 is the renovation tile for code 13.
        ActivityController<Activity> orders = controller(main, rows(main).get(1));//tabs 5,13: 装修订单 (13)
        TestBackend.waitFor(() -> row((RecyclerView) orders.get().findViewById(R.id.recyleview), "业主订单1101") != null);
        View row = row((RecyclerView) orders.get().findViewById(R.id.recyleview), "业主订单1101");
        assertEquals("未有相关评论内容 ", text(row.findViewById(R.id.tv_content)));
        Activity eva = open(orders.get(), row.findViewById(R.id.tv_score));
        // click idles the looper, so the score text updates at once: the fourth star gives a score
        // of 4.
        click(eva.findViewById(R.id.iv_4));
        assertEquals("4分 ", text(eva.findViewById(R.id.tv_score)));
        click(eva.findViewById(R.id.btn_post));
        // Posting without a remark is refused with a toast, and the screen stays open.
        TestBackend.waitFor(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(eva.isFinishing());

        // The camera permission and mounted storage are set before the photo cell is clicked,
        // because the camera path is taken next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GridView photos = eva.findViewById(R.id.gridview);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_pic).performClick();
        takePhoto(eva);
        // One taken photo brings the grid to two cells.
        assertEquals(2, photos.getAdapter().getCount());
        photos.getAdapter().getView(1, null, photos).findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic).performClick();
        Intent pick = shadowOf(eva).getNextStartedActivityForResult().intent;
        // The gallery returns a content URI that has no file path. The screen refuses it with a
        // toast and adds no cell, so the count stays at 2.
        shadowOf(eva).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());//a picked image without a file path
        assertEquals(2, photos.getAdapter().getCount());
        ((EditText) eva.findViewById(R.id.edit_remarks)).setText("做工细致");
        click(eva.findViewById(R.id.btn_post));
        TestBackend.waitFor(eva::isFinishing);

        JsonObject eval = stored("DecorationEvaluats", "SourceId", "1101");
        // The saved review has score 4, the remark, and one photo: the refused gallery pick added
        // none.
        assertEquals("4 做工细致 1", eval.get("GoodDegree").getAsString() + " " + eval.get("Content").getAsString() + " " + eval.getAsJsonArray("Photoes").size());
        // Pausing and resuming the list screen makes it reload, so the row then shows the new
        // remark.
        orders.pause().resume();
        TestBackend.waitFor(() -> text(row((RecyclerView) orders.get().findViewById(R.id.recyleview), "业主订单1101")).contains("做工细致"));
    }

    @Test
    public void commissionOrderDetailShowsStepsTakesAndRemovesPhotosAndCalls() throws Exception {
        ActivityController<Activity> controller = commissionDetail();
        Activity detail = controller.get();
        assertTrue(text(detail.findViewById(R.id.tv_totalamount).getParent()).startsWith("2000 500 50 1500 部分结佣 吴装修 13711001101 "));
        ListView steps = detail.findViewById(R.id.listview);
        // The order has four steps. Step 1 shows its photos read-only, with the camera and delete
        // icons hidden, and step 3 shows its refusal reason.
        assertEquals(4, steps.getAdapter().getCount());
        View shown = step(steps, 1);
        assertEquals(View.GONE, shown.findViewById(R.id.iv_camera).getVisibility());
        assertEquals(View.GONE, ((GridView) shown.findViewById(R.id.gridview)).getAdapter().getView(0, null, steps).findViewById(R.id.iv_delete).getVisibility());
        assertEquals("预算未谈妥 ", text(step(steps, 3).findViewById(R.id.tv_no_reportreason)));

        step(steps, 2).findViewById(R.id.iv_camera).performClick();
        takePhoto(detail);
        // This array is read once from the stored row and then polled, so the test relies on the
        // backend changing that same array in place.
        JsonArray images = stored("Runnings", "Id", "1101").getAsJsonArray("DecorationRunningsInfoShowList").get(2).getAsJsonObject().getAsJsonArray("ImageList");
        TestBackend.waitFor(() -> images.size() == 1 && ((GridView) step(steps, 2).findViewById(R.id.gridview)).getAdapter().getCount() == 1);
        GridView taken = step(steps, 2).findViewById(R.id.gridview);
        taken.getAdapter().getView(0, null, taken).findViewById(R.id.iv_delete).performClick();
        // Deleting the photo empties both the stored list and the grid.
        TestBackend.waitFor(() -> images.size() == 0 && ((GridView) step(steps, 2).findViewById(R.id.gridview)).getAdapter().getCount() == 0);
        for (int i = 0; i < 6; i++) {//the most a step takes
            // The six images get Ids 1190 to 1195 and are added straight to the stored step.
            images.add(JsonParser.parseString("{Id:'119" + i + "',ImagePath:'/images/house1.png',ImageType:1}"));
        }
        // Pausing and resuming reloads the detail, so the grid shows six images and the camera
        // refuses a seventh with a toast.
        controller.pause().resume();
        TestBackend.waitFor(() -> ((GridView) step(steps, 2).findViewById(R.id.gridview)).getAdapter().getCount() == 6);
        step(steps, 2).findViewById(R.id.iv_camera).performClick();
        assertEquals("最多传六张图片", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.ll_customerphone));//idles, so ButterKnife takes clicks again
        assertEquals("tel:13711001101", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void prepareInformationAsksForAreaAndAddressThenShowsOnTheOrder() throws Exception {
        ActivityController<Activity> detail = commissionDetail();
        // The follow-up form opens filled with the client's name and phone.
        Activity form = open(detail.get(), detail.get().findViewById(R.id.frame_follow));
        assertEquals("吴装修 13711001101 ", text(form.findViewById(R.id.tv_name)) + text(form.findViewById(R.id.tv_phone)));
        // The form checks fields in order: area first, then address. Each failed check shows a
        // toast and keeps the form open.
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写面积", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_areao)).setText("120");
        form.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_address)).setText("江景花园3幢");
        ((EditText) form.findViewById(R.id.tv_remarks)).setText("周末量房");
        form.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(form::isFinishing);
        JsonObject stored = stored("Runnings", "Id", "1101");
        // The area, address and remark are saved on the same Runnings row that the detail screen
        // shows.
        assertEquals("120 江景花园3幢 周末量房", stored.get("CustomerArea").getAsString() + " " + stored.get("CustomerAddress").getAsString() + " " + stored.get("Remark").getAsString());
        // Pausing and resuming reloads the detail, so it shows the saved address.
        detail.pause().resume();
        TestBackend.waitFor(() -> text(detail.get().findViewById(R.id.tv_adress)).equals("江景花园3幢 "));
    }

    /** Logs in as the renovation user and opens the 装修服务 tile. */
    private static Activity companies() throws Exception {
        TestBackend.start();
        LoginActivity login = TestBackend.login("13800001101", "123456");
        TestBackend.waitFor(login::isFinishing);
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        GridView tiles = (GridView) main.findViewById(R.id.gridview);
        // The service grid is searched by tile title, and the matching position is clicked as a
        // grid item click.
        for (int i = 0; i < tiles.getCount(); i++) {
            if ("装修服务".equals(((ServiceBean) tiles.getItemAtPosition(i)).getTitle())) {
                tiles.performItemClick(null, i, i);
            }
        }
        // Passing null reads the intent the tile click already started, without clicking again.
        return controller(main, null).get();
    }

    /** The seeded commission order (匠心装饰) opened from the orders tab's 装修订单 (5) tile. */
    private static ActivityController<Activity> commissionDetail() throws Exception {
        Activity main = mainAfterLogin("13800001101");
        // Tile 0 is the code-5 renovation tile, whose list holds the commission order.
        Activity orders = open(main, rows(main).get(0));
        TestBackend.waitFor(() -> row((RecyclerView) orders.findViewById(R.id.recyleview), "匠心装饰") != null);
        ActivityController<Activity> detail = controller(orders, row((RecyclerView) orders.findViewById(R.id.recyleview), "匠心装饰"));
        // Waiting for the total amount makes sure the detail's load has finished before the
        // controller is returned.
        TestBackend.waitFor(() -> text(detail.get().findViewById(R.id.tv_totalamount)).equals("2000 "));
        return detail;
    }

    private static View step(ListView steps, int i) {
        // A fresh view is built for each call from current adapter data, so callers fetch the step
        // again after every change instead of keeping the old view.
        return steps.getAdapter().getView(i, null, steps);
    }

    /** Chooses 拍照 in the dialog just shown, "takes" a PNG and hands it back to the screen. */
    private static void takePhoto(Activity screen) throws Exception {
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        int target = app.targetSdkVersion;
        app.targetSdkVersion = 35;//no media scan of the file Uri (the Robolectric sandbox has no media provider)
        // The finally block restores the target even if the click throws, so later calls keep the
        // old value.
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        } finally {
            app.targetSdkVersion = target;//an old target keeps plain-HTTP calls to the stand-in allowed
        }
        // The camera intent carries an EXTRA_OUTPUT file Uri. The fixed PNG bytes are written to
        // that path, and RESULT_OK is returned with no data, so the screen reads the photo from
        // that file.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
            file.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR4nGOw73nxHx9mGBkKAKSwrIGlhEI6AAAAAElFTkSuQmCC"));
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> controller(Activity from, View click) throws Exception {
        if (click != null) {
            click(click);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static Activity open(Activity from, View click) throws Exception {
        return controller(from, click).get();
    }

    private static void click(View view) {
        // Idling the main looper runs work posted by the click before the caller continues.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bound row of a list that shows this text, or null. */
    private static View row(RecyclerView rv, String text) {
        // Each position is bound into a new holder, not read from on-screen children, so rows
        // beyond the visible ones are found too. The first row whose flattened text contains the
        // string is returned.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            if (text(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The texts a view shows, each followed by a space. */
    private static String text(Object view) {
        // EditText is a TextView, so input fields count as text as well. Views that are neither
        // TextViews nor groups add nothing. For example, two TextViews "a" and "b" give "a b ".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    private static void add(String table, String row) throws Exception {
        // Gson's JsonParser.parseString is lenient, which lets rows be written with single quotes
        // and unquoted keys.
        TestBackend.start().table(table).add(JsonParser.parseString(row));
    }

    private static JsonObject stored(String table, String key, String value) throws Exception {
        // The first row whose key text equals the value is returned. null means no row matched,
        // and the seeding loops use that to tell whether a row is absent.
        for (JsonElement e : TestBackend.start().table(table)) {
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

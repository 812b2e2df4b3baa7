/*
 * Home screen: a grid of module tiles, plus a ViewPager holding a notice page and an order page.
 * createview fills two parallel lists through addTile: list holds the ServiceBean entries for the
 * grid adapter, and screens holds the target Activity classes. Because of this, a tile's grid
 * position is also its index into screens. Tapping a tile starts that class, except the wage
 * template tile, which goes through WageListActivity.start in its normal, non-selecting mode. The
 * pager's two fragments are created up front and handed out by position from the fragments list.
 */
package ercs.com.ercshouseresources.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.clerk.ClerkActivity;
import ercs.com.ercshouseresources.activity.click.ClickListActivity;
import ercs.com.ercshouseresources.activity.clockin.ClockinActivity;
import ercs.com.ercshouseresources.activity.process.ProcessAcvitity;
import ercs.com.ercshouseresources.activity.integralmall.IntegralMallActivity;
import ercs.com.ercshouseresources.activity.integralmall.MyIntegralActivity;
import ercs.com.ercshouseresources.activity.performance.PerformanceActivity;
import ercs.com.ercshouseresources.activity.wage.SalaryDetailActivity;
import ercs.com.ercshouseresources.activity.wage.WageListActivity;
import ercs.com.ercshouseresources.activity.guestroom.GuestRoomActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.HCManager;
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListActivity;
import ercs.com.ercshouseresources.activity.cheaproom.ResidePayActivity;
import ercs.com.ercshouseresources.activity.service.ContentListActivity;
import ercs.com.ercshouseresources.activity.service.DynamicActivity;
import ercs.com.ercshouseresources.activity.service.ProConActivity;
import ercs.com.ercshouseresources.activity.touristsadministration.TouristsAdminListActivity;
import ercs.com.ercshouseresources.activity.financial.FinancialActivity;
import ercs.com.ercshouseresources.activity.renovation.NewRenListActivity;
import ercs.com.ercshouseresources.adapter.ServiceAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.fragment.Noticefragment;
import ercs.com.ercshouseresources.fragment.Orderfragment;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：各模块入口，通知、订单页
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Grid data, index-aligned with screens, so entries must be appended to both together through
     * addTile.
     */
    private List<ServiceBean> list = new ArrayList<>();
    /**
     * Target Activity class for each tile, at the same index as its ServiceBean in list.
     */
    private List<Class<?>> screens = new ArrayList<>();
    /**
     * Pager pages in order: position 0 is Noticefragment and position 1 is Orderfragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        TitleControl control = new TitleControl(this);
        control.setTitle(getString(R.string.app_name));
        // The left title-bar button is hidden on this screen, leaving only the app-name title.
        findViewById(R.id.title_left).setVisibility(View.GONE);
        createview();
    }

    /**
     * The order of the addTile calls fixes both the grid order and the position-to-screen mapping.
     * For example, the fifth call (index 4) makes position 4 open PerformanceActivity.
     */
    private void createview() {
        //各模块的入口
        addTile("积分商城", R.mipmap.jfsc, IntegralMallActivity.class);
        addTile("我的积分", R.mipmap.jflyh, MyIntegralActivity.class);
        addTile("工资模板", R.mipmap.icon_wage, WageListActivity.class);
        addTile("工资明细", R.mipmap.icon_salary, SalaryDetailActivity.class);
        addTile("业绩统计", R.mipmap.icon_performance, PerformanceActivity.class);
        addTile("易找房", R.mipmap.icon_guestroom, GuestRoomActivity.class);
        addTile("店员", R.mipmap.icon_clerk, ClerkActivity.class);
        addTile("房源管理", R.mipmap.fy, HouseListActivity.class);
        addTile("新房", R.mipmap.xf, ContentListActivity.class);
        addTile("低价房", R.mipmap.djf, ResidePayActivity.class);
        addTile("楼盘动态", R.mipmap.lpdt, DynamicActivity.class);
        addTile("优劣势", R.mipmap.ylsh, ProConActivity.class);
        addTile("打卡", R.mipmap.icon_click, ClickListActivity.class);
        addTile("考勤打卡", R.mipmap.icon_clockin, ClockinActivity.class);
        addTile("审批", R.mipmap.icon_process, ProcessAcvitity.class);
        addTile("客源管理", R.mipmap.ky, TouristsAdminListActivity.class);
        addTile("房源客源管理", R.mipmap.xz, HCManager.class);
        addTile("金融服务", R.mipmap.jr, FinancialActivity.class);
        addTile("装修服务", R.mipmap.zx, NewRenListActivity.class);
        fragments.add(new Noticefragment());
        fragments.add(new Orderfragment());
        // The adapter receives list after all nineteen tiles are added, so the grid shows every
        // entry.
        gridview.setAdapter(new ServiceAdapter(this, list));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compared by class identity. WageListActivity is opened through its start helper
                // with "false" and an empty string instead of a plain Intent. The return keeps the
                // generic startActivity below from also running.
                if (screens.get(position) == WageListActivity.class) {
                    WageListActivity.start(MainActivity.this, "false", "");//普通模式（非选择模板）
                    return;
                }
                startActivity(new Intent(MainActivity.this, screens.get(position)));
            }
        });
        // getItem hands back the prebuilt instance for each position instead of creating one per
        // call. getCount follows fragments.size(), which is 2.
        viewpager.setAdapter(new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    /**
     * 一个入口：标题、图标、打开的页面
     */
    private void addTile(String title, int pic, Class<?> screen) {
        // Appends to list and screens in one step, which keeps their indexes aligned.
        ServiceBean bean = new ServiceBean();
        bean.setTitle(title);
        bean.setPic(pic);
        list.add(bean);
        screens.add(screen);
    }
}

/*
 * Shows one user's location track for a single day on a Baidu map. onCreate binds the views and
 * calls initTitle, which creates the loading dialog and title bar, puts today's date in the title,
 * centres the map and calls loadData. The title text doubles as the query date, so the date picker
 * rewrites it before reloading. loadData fetches that day's points for the user id passed to
 * start, adds one time-labelled marker per point and joins the points with a polyline. The points
 * and options fields build up during a load, so they and the map must be cleared before each new
 * request.
 */
package ercs.com.ercshouseresources.activity.clerk;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.MapPointBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.CustomerDatePickerAllDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MapActivity extends BaseActivity {

    /**
     * Map controller taken from mMapView in initTitle; loadData and the picker callback draw on
     * it, so initTitle must assign it before either runs.
     */
    private BaiduMap mBaidumap;

    @BindView(R.id.bmapView)
    MapView mMapView;

    private LoadingDialog dialog;
    private TitleControl titleControl; //时间

    /**
     * Track points in the order the server returns them; loadData appends one per record and they
     * become the polyline, and onDateSet clears them before a reload.
     */
    List<LatLng> points = new ArrayList<LatLng>();//存放坐标路线

    /**
     * Marker options built one per track point and handed to the map together after the loop;
     * cleared together with points.
     */
    List<OverlayOptions> options = new ArrayList<OverlayOptions>(); //存放坐标

    /**
     * The user id travels as the "UserId" extra and is read again on every loadData request, so it
     * must be set for the track query to name a user.
     */
    public static void start(Activity activity, String UserId) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("UserId", UserId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lmap);
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void initTitle() {
        // The dialog must exist before loadData calls show on it further down this method.
        dialog = new LoadingDialog(this, 1);
        titleControl = new TitleControl(this);
        // Uses the 1-based getMonths with no zero padding, so the fifth day of the third month
        // shows as year-3-5; this string is later sent as the query date.
        titleControl.setTitle(getYear() + "-" + getMonths() + "-" + getDay());
        titleControl.setRightText("选择日期", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                // The picker is seeded with the 0-based getMonth as DatePicker expects, and
                // onDateSet adds 1 back, so month index 2 is written to the title as 3.
                new CustomerDatePickerAllDialog(MapActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        titleControl.setTitle(year + "-" + (month + 1) + "-" + day);
                        // loadData only appends, so without clearing, the new day's markers would
                        // be added beside the old ones and the polyline would run across both
                        // days.
                        points.clear();
                        options.clear();
                        mBaidumap.clear();
                        loadData();
                    }
                }, getYear(), getMonth(), getDay());
            }
        });
        // Must precede setUserMapCenter and loadData, which both use mBaidumap.
        mBaidumap = mMapView.getMap();
        // Fixed start centre at zoom 10; the map is not moved to fit the loaded track afterwards.
        LatLng latlng = new LatLng(41.810532, 123.440590);

        setUserMapCenter(latlng);
        loadData();
    }

    private void setUserMapCenter(LatLng cenpt) {
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(10)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }

    private void loadData() {
        dialog.show();
        // The date argument is the title text, so its format is whatever initTitle or onDateSet
        // last wrote there.
        NetHelperNew.GetTrajectory(titleControl.getTitle(), getIntent().getStringExtra("UserId"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                MapPointBean mapPointBean = MyGson.getInstance().fromJson(data, MapPointBean.class);
                // Type "1" means the request succeeded; any other type shows the server's content
                // message and draws nothing.
                if (mapPointBean.getType().equals("1")) {
                    if (mapPointBean.getData().size() > 0) {
                        for (int i = 0; i < mapPointBean.getData().size(); i++) {
                            // LatLng takes latitude first, then longitude.
                            LatLng latLng = new LatLng(mapPointBean.getData().get(i).getLatitude(), mapPointBean.getData().get(i).getLongitude());//定义点
                            points.add(latLng);
                            //定义 icon
                            //设置marker 图标
                            View view = View.inflate(MapActivity.this, R.layout.map_scenic_maker, null);
                            TextView nameView = view.findViewById(R.id.tv_text);
                            ImageView imageview = view.findViewById(R.id.imageview);
                            // The label is the text between the first "T" and the last colon: a
                            // time part of 16:57:30 after the T gives "16:57". If there is no "T",
                            // indexOf returns -1 and n becomes 0, so the label starts at the
                            // beginning of the string.
                            int n = mapPointBean.getData().get(i).getCreatedTime().indexOf("T") + 1;
                            int m = mapPointBean.getData().get(i).getCreatedTime().lastIndexOf(":");
                            nameView.setText(mapPointBean.getData().get(i).getCreatedTime().substring(n, m));
                            imageview.setImageResource(R.mipmap.dingwei_red2);
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            OverlayOptions option = new MarkerOptions()
                                    .position(latLng)
                                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                                    .zIndex(10)
                                    .period(10)
                                    .title("place")
                                    .icon(bitmap);
                            options.add(option);
                        }
                        // All markers from this response are added in one call once the loop has
                        // built them.
                        mBaidumap.addOverlays(options);

                        if (points.size() > 1) {//画线至少要两个点
                            // The line joins the points in received order, 12 pixels wide, in a
                            // semi-transparent ARGB colour.
                            OverlayOptions ooArc = new PolylineOptions().color(0xAA0033FF).width(12).points(points);
                            mBaidumap.addOverlay(ooArc);
                        }
                    } else {
                        ToastUtil.showToast(MapActivity.this, "没有数据");
                    }
                } else {
                    ToastUtil.showToast(MapActivity.this, mapPointBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                // Network failure also closes the loading dialog so the screen is not left
                // blocked, then shows the error text.
                super.onError(msg);
                dialog.dismiss();
                ToastUtils.showToast(MapActivity.this, msg);
            }
        });

    }

    /*
     * 得到年份
     */
    private int getYear() {
        // Current year, used both for the title and to seed the picker.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /*
     * 得到年份
     */
    private int getYears() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar.get(Calendar.YEAR);
    }

    /*
     * 得到月份
     */
    private int getMonths() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /*
     * 得到月份
     */
    private int getMonth() {
        // 0-based month for the DatePicker; getMonths adds 1 for display.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH);
    }

    /*
     * 得到日
     */
    private int getDay() {
        // Day of month, shared by the title and the picker seed.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void setView() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        // add marker overlay
        LatLng point1 = new LatLng(41.790393, 123.442566);//定义第一个点
        //设置marker 图标
        View view = View.inflate(this, R.layout.map_scenic_maker, null);
        TextView nameView = view.findViewById(R.id.tv_text);
        ImageView imageview = view.findViewById(R.id.imageview);
        nameView.setText("16:57");
        imageview.setImageResource(R.mipmap.dingwei_red2);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        OverlayOptions option = new MarkerOptions()
                .position(point1)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .zIndex(10)
                .period(10)
                .title("place")
                .icon(bitmap);
        options.add(option);

        LatLng point2 = new LatLng(41.771916, 123.425714);//定义第二个点
        OverlayOptions option1 = new MarkerOptions()
                .position(point2)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .zIndex(10)
                .period(10)
                .title("place")
                .icon(bitmap);
        options.add(option1);

        LatLng point3 = new LatLng(41.779017, 123.367073);//定义第三个点
        OverlayOptions option2 = new MarkerOptions()
                .position(point3)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .zIndex(10)
                .period(10)
                .title("place")
                .icon(bitmap);
        options.add(option2);
        mBaidumap.addOverlays(options);

        List<LatLng> points = new ArrayList<LatLng>();
        LatLng p1 = new LatLng(41.790393, 123.442566);//定义第一个点
        LatLng p2 = new LatLng(41.771916, 123.425714);//定义第二个点
        LatLng p3 = new LatLng(41.779017, 123.367073);//定义第三个点
        points.add(p1);
        points.add(p2);
        points.add(p3);


        //开始画线，构建线----标准样式
        OverlayOptions ooArc = new PolylineOptions().color(0xAA0033FF).width(4).points(points);
        mBaidumap.addOverlay(ooArc);
    }
}

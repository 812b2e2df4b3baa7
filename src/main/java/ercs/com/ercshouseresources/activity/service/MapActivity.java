/*
 * Shows one location on a Baidu map. start() passes latitude, longitude and address as extras, and
 * onCreate places a marker there and centres the map on it. The marker icon is a layout inflated
 * off-screen, filled with the address text and a red pin image, then turned into a bitmap
 * descriptor.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 地图上看一个地点
 */
public class MapActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mMapView;

    public static void start(Activity activity, double latitude, double longitude, String address) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lmap);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("位置");
        // Missing coordinates default to 0, which puts the marker at latitude 0, longitude 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        // This view is never attached to the screen; it exists only to be rendered into the marker
        // icon.
        View view = View.inflate(this, R.layout.map_scenic_maker, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("address"));
        ((ImageView) view.findViewById(R.id.imageview)).setImageResource(R.mipmap.dingwei_red2);
        // fromView renders the inflated view into the marker image at this point.
        mMapView.getMap().addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(view)));
        // Centres the map on the marker at zoom level 16.
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build()));
    }
}

/*
 * Lets the user pick a map point by panning. The map opens centred on a fixed point, and latLng
 * follows the map centre each time a move finishes. The confirm button sends latLng back to the
 * caller as text. latLng is the state shared between the map listener and the click handler.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

public class ChoseMapPointActivity extends BaseActivity {

    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaidumap;
    /**
     * Holds the current pick. It starts at the initial centre, so confirming without moving still
     * returns a value.
     */
    private LatLng latLng;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chosemappoint);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        if(view.getId()==R.id.tv_sure){
            Intent intent = new Intent(this,RepleaseHouseActivity.class);
            // Longitude comes first. Confirming at the starting point gives
            // "123.400872,41.782906".
            intent.putExtra("latlng",latLng.longitude+","+latLng.latitude);
            // Returns result code 2 with the coordinate extra. The intent only carries the data
            // back; it is not started.
            setResult(2,intent);
            finish();
        }
    }
    private void  initTitle() {
        TitleControl title = new TitleControl(this);
        title.setTitle("地图标注");
    }
    private void createview() {
        mBaidumap =  mMapView.getMap();
        latLng = new LatLng(41.782906,123.400872);
        setUserMapCenter(latLng);
        mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The target is the map centre, so the pick is whatever lies under the screen
                // centre when a pan or zoom stops. Intermediate positions are not kept.
                latLng = mapStatus.target;
            }
        });

    }
    private void setUserMapCenter(LatLng cenpt) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(8)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);

        // Relies on mBaidumap being set, so createview assigns it before calling this method.
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }
}

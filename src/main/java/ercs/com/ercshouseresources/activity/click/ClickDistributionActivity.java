/*
 * Map of a day's field clock-ins. It reads a serialized list of FieldRecordListBean.DataBean from
 * the "list" extra and builds one Baidu map marker per record at its latitude and longitude. Each
 * marker is labelled with the time cut from CreatedTime and titled with its location. All markers
 * are added at once, and the map is centred at zoom 14 on the last record.
 */
package ercs.com.ercshouseresources.activity.click;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.FieldRecordListBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡分布图：一天的外勤打卡点，标注打卡时间
 */
public class ClickDistributionActivity extends BaseActivity {
    MapView mMapView;
    View view_line;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clickdistribution);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("打卡分布图");
        // The caller must put a Serializable list under "list"; this cast is unchecked.
        List<FieldRecordListBean.DataBean> list = (List<FieldRecordListBean.DataBean>) getIntent().getSerializableExtra("list");
        List<OverlayOptions> options = new ArrayList<>();
        LatLng latLng = null;
        for (FieldRecordListBean.DataBean dataBean : list) {
            // Latitude and longitude arrive as strings and are parsed with Double.valueOf, which
            // throws NumberFormatException on non-numeric text.
            latLng = new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude()));
            // The marker view is inflated per record and rendered to a bitmap icon. Characters 11
            // up to 16 of CreatedTime give HH:mm when the value is laid out as yyyy-MM-dd
            // HH:mm:ss.
            View view = View.inflate(this, R.layout.map_scenic_maker, null);
            ((TextView) view.findViewById(R.id.tv_text)).setText(dataBean.getCreatedTime().substring(11, 16));
            ((ImageView) view.findViewById(R.id.imageview)).setImageResource(R.mipmap.dingwei_red2);
            options.add(new MarkerOptions().position(latLng).zIndex(10).title(dataBean.getLocation()).icon(BitmapDescriptorFactory.fromView(view)));
        }
        mMapView.getMap().addOverlays(options);
        // Centres on the last record's point, which is the value latLng holds after the loop.
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(14).build()));
    }
}

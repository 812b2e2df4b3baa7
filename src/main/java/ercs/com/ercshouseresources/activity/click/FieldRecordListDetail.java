/*
 * Shows one field record passed in as the Serializable extra data: its time, location and remarks,
 * and a grid of its images. createData must run after ButterKnife.bind because it fills the bound
 * views, and it keeps the record in dataBean for the address click. Tapping the address opens
 * MapActivity at the record's coordinates with its location text.
 */
package ercs.com.ercshouseresources.activity.click;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.service.MapActivity;
import ercs.com.ercshouseresources.adapter.FieldCameraListAdapter;
import ercs.com.ercshouseresources.bean.FieldRecordListBean;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.view.MyGridView;

/**
 * 详情
 */

public class FieldRecordListDetail extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.gridview)
    MyGridView gridview;


    private FieldRecordListBean.DataBean dataBean;

    private FieldCameraListAdapter fieldCameraListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fieldrecordlistdetail);
        ButterKnife.bind(this);
        initTitle();
        createData();

    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("外勤详情");
    }
    @OnClick({R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Latitude and longitude are parsed with Double.valueOf, which throws
                // NumberFormatException for text that is not a number, so the record must hold
                // numeric strings for both.
                MapActivity.start(this, Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude()), dataBean.getLocation());
                break;

        }
    }

    private void createData() {
        // A launch without the data extra leaves dataBean null, and the setText calls below would
        // then throw.
        dataBean = (FieldRecordListBean.DataBean) getIntent().getSerializableExtra("data");
        tv_time.setText(dataBean.getCreatedTime());
        tv_address.setText(dataBean.getLocation());
        tv_remarks.setText(dataBean.getOutSideContent());

            // The adapter gets both the image page list and the image path from the same record.
            fieldCameraListAdapter = new FieldCameraListAdapter(FieldRecordListDetail.this, dataBean.getImagePageList(), dataBean.getImagePath());
            gridview.setAdapter(fieldCameraListAdapter);

    }

}

/*
 * Shows the facility options carried in the launching intent as a multi-select checkbox list and
 * hands the ticked ones back to the caller. createview copies the entries named "Facilities" out
 * of the HouseMoreBean in the "data" extra and gives them to FacilitiesAdapter. The confirm button
 * returns the adapter's comma-joined ids under "areaid" and texts under "text" with result code 9,
 * then finishes.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent.AddRentHouse;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class FacilitiesIdsActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private FacilitiesAdapter facilitiesAdapter;
    private List<HouseMoreBean.DataBean> list_area;

    private HouseMoreBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities);
        // Binding must follow setContentView and come before createview, because createview uses
        // listview and tv_sure, which stay null until bound.
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void createview() {
        // The caller must pass a HouseMoreBean under "data"; if it is absent the loop below
        // dereferences null and throws.
        dataBean = (HouseMoreBean) getIntent().getSerializableExtra("data");
        list_area = new ArrayList<>();
        for (int i = 0; i < dataBean.getDataBean().size(); i++) {
            // Keeps only entries whose name is exactly "Facilities", in their original order; if
            // none match, the list shows no rows.
            if (dataBean.getDataBean().get(i).getName().equals("Facilities")) {
                list_area.add(dataBean.getDataBean().get(i));
            }
        }

        facilitiesAdapter = new FacilitiesAdapter(this, list_area);
        listview.setAdapter(facilitiesAdapter);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FacilitiesIdsActivity.this, AddRentHouse.class);
                intent.putExtra("areaid", facilitiesAdapter.getIds());
                intent.putExtra("text", facilitiesAdapter.getTexts());
                // setResult sends these extras to the caller's onActivityResult, and the class
                // named in the intent does not choose the receiver. With two facilities ticked,
                // "areaid" holds a string such as "3,7,".
                setResult(9, intent);
                finish();
            }
        });
    }

    private void initTitle() {

        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择设施");
    }
}

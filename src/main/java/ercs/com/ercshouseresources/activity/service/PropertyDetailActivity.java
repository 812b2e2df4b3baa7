/*
 * Shows one new-home building's property details and lets the user go on to report customers for
 * it. A caller opens it through start with the building Id, and onCreate reads that Id back. It
 * passes the Id to the report button and requests the building info. On a Type "1" reply, show
 * writes thirteen values into the text views; on any other reply the reply's Content is shown as a
 * toast.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BuildingInfoBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 新房楼盘详情：物业信息，报备客户
 */
public class PropertyDetailActivity extends BaseActivity {
    /**
     * The thirteen property-info views, declared in the same order that onCreate passes them to
     * show, which fills them by position.
     */
    TextView tv_developers;
    TextView tv_referenceprice;
    TextView tv_openingtime;
    TextView tv_expressingtime;
    TextView tv_buildingclass;
    TextView tv_decorationcondition;
    TextView tv_coveredarea;
    TextView tv_totalhouseholds;
    TextView tv_plotratio;
    TextView tv_greeningratio;
    TextView tv_carnumber;
    TextView tv_propertycompany;
    TextView tv_propertyfee;

    /**
     * Puts the building Id under the "Id" extra, the key onCreate reads back.
     */
    public static void start(Activity activity, String Id) {
        Intent intent = new Intent(activity, PropertyDetailActivity.class);
        intent.putExtra("Id", Id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_detail);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("楼盘详情");
        // Final so the click listener and the network callback can capture it; the same Id goes
        // both to the report screen and to the building-info request.
        final String Id = getIntent().getStringExtra("Id");
        findViewById(R.id.btn_reportingclients).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportingClientsActivity.start(PropertyDetailActivity.this, Id);
            }
        });
        NetHelperNew.getBuildingInfo(Id, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BuildingInfoBean bean = MyGson.getInstance().fromJson(data, BuildingInfoBean.class);
                // Type "1" marks success, as in the other screens that parse a BaseBean reply; any
                // other value shows the server's Content as a toast.
                if (bean.getType().equals("1")) {
                    show(bean.getData(), tv_developers, tv_referenceprice, tv_openingtime, tv_expressingtime, tv_buildingclass, tv_decorationcondition,
                            tv_coveredarea, tv_totalhouseholds, tv_plotratio, tv_greeningratio, tv_carnumber, tv_propertycompany, tv_propertyfee);
                } else {
                    ToastUtil.showToast(PropertyDetailActivity.this, bean.getContent());
                }
            }
        });
    }

    /**
     * 楼盘的13项物业信息，按布局顺序
     */
    public static void show(BuildingInfoBean.DataBean data, TextView... views) {
        // Positions here must line up with the views argument: views[0] gets the developer,
        // views[1] the reference price, and so on to views[12], the property fee. views needs at
        // least 13 entries, and any beyond the thirteenth are left untouched.
        String[] values = {data.getDevelopers(), data.getReferencePrice(), data.getOpeningTime(), data.getExpressingTime(),
                data.getBuildingClass(), data.getDecorationCondition(), data.getCoveredArea(), data.getTotalHouseholds(),
                data.getPlotRatio(), data.getGreeningRatio(), data.getCarNumber(), data.getPropertyCompany(), data.getPropertyFee()};
        for (int i = 0; i < values.length; i++) {
            views[i].setText(values[i]);
        }
    }
}

/*
 * Detail page for one cheap-room building, opened with its id in the "Id" extra. The
 * reporting-clients button opens CheapReportingClientsActivity for the same id without waiting for
 * data. getBuildingInfo fetches the building, and a type "1" reply is drawn into the thirteen
 * property fields by the shared PropertyDetailActivity.show helper. When the building has a loan
 * rate, tv_loan is made visible and opens loanDetailActivity with the loan and the rate.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.service.PropertyDetailActivity;
import ercs.com.ercshouseresources.bean.BuildingInfoBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 低价房楼盘详情：物业信息，可贷款的楼盘看贷款详情，报备客户
 */
public class ResidentialDetailActivity extends BaseActivity {
    /**
     * Property rows passed to PropertyDetailActivity.show in this declared order, which must match
     * that helper's parameter order.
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

    public static void start(Activity activity, String Id) {
        Intent intent = new Intent(activity, ResidentialDetailActivity.class);
        intent.putExtra("Id", Id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_detail);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("楼盘详情");
        // Final so the button listener and the request both use the same id.
        final String Id = getIntent().getStringExtra("Id");
        findViewById(R.id.btn_reportingclients).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheapReportingClientsActivity.start(ResidentialDetailActivity.this, Id);
            }
        });
        NetHelperNew.getBuildingInfo(Id, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Final so the loan click listener can still read the loan data after onSuccess
                // returns.
                final BuildingInfoBean bean = MyGson.getInstance().fromJson(data, BuildingInfoBean.class);
                if (!bean.getType().equals("1")) {
                    ToastUtil.showToast(ResidentialDetailActivity.this, bean.getContent());
                    return;
                }
                PropertyDetailActivity.show(bean.getData(), tv_developers, tv_referenceprice, tv_openingtime, tv_expressingtime, tv_buildingclass, tv_decorationcondition,
                        tv_coveredarea, tv_totalhouseholds, tv_plotratio, tv_greeningratio, tv_carnumber, tv_propertycompany, tv_propertyfee);
                // With a null loan rate, tv_loan is left untouched and gets no click listener.
                if (bean.getData().getLoanRate() != null) {
                    View loan = findViewById(R.id.tv_loan);
                    loan.setVisibility(View.VISIBLE);
                    loan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loanDetailActivity.start(ResidentialDetailActivity.this, bean.getData().getLoan(), bean.getData().getLoanRate());
                        }
                    });
                }
            }
        });
    }
}

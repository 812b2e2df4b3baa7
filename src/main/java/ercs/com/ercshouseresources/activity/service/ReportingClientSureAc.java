/*
 * Shows a confirmation screen for a reported customer. start packs seven strings into intent
 * extras, and onCreate fills six text views from them. The Id extra is never shown and is only
 * forwarded to the detail screen. One button closes the screen, one dials the stationed staff
 * phone, and one opens OrderReportDetailActivity for the same Id.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

public class ReportingClientSureAc extends BaseActivity {
    @BindView(R.id.tv_CustomerName)
    TextView tv_CustomerName;
    @BindView(R.id.tv_CustomerPhone)
    TextView tv_CustomerPhone;
    @BindView(R.id.tv_StationedStaffName)
    TextView tv_StationedStaffName;
    @BindView(R.id.tv_StationedStaffPhone)
    TextView tv_StationedStaffPhone;
    @BindView(R.id.tv_BandSawRules)
    TextView tv_BandSawRules;
    @BindView(R.id.tv_BuildingName)
    TextView tv_BuildingName;

    /**
     * The extra keys written here must match those read in initview and onClick, or those views
     * get null text.
     */
    public static void start(Activity activity, String CustomerName,String CustomerPhone,String StationedStaffName,
                             String StationedStaffPhone,String BandSawRules,String Id,String BuildingName){

      Intent intent = new Intent(activity, ReportingClientSureAc.class);
      intent.putExtra("CustomerName", CustomerName);
        intent.putExtra("CustomerPhone", CustomerPhone);
        intent.putExtra("StationedStaffName", StationedStaffName);
        intent.putExtra("StationedStaffPhone", StationedStaffPhone);
        intent.putExtra("BandSawRules", BandSawRules);
        intent.putExtra("Id", Id);
        intent.putExtra("BuildingName", BuildingName);
      activity.startActivity(intent);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_rcs);
        ButterKnife.bind(this);
        initTitle();
        initview();

    }
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("报备信息");
    }
    private void initview(){
        tv_CustomerName.setText(getIntent().getStringExtra("CustomerName"));
        tv_CustomerPhone.setText(getIntent().getStringExtra("CustomerPhone"));
        // The staff name gets the 驻场: prefix and the phone is wrapped in parentheses, so a phone
        // of 5551234 is shown as (5551234).
        tv_StationedStaffName.setText("驻场:"+getIntent().getStringExtra("StationedStaffName"));
        tv_StationedStaffPhone.setText("("+getIntent().getStringExtra("StationedStaffPhone")+")");
        tv_BandSawRules.setText(getIntent().getStringExtra("BandSawRules"));
        tv_BuildingName.setText(getIntent().getStringExtra("BuildingName"));

    }
    @OnClick({R.id.tv_1,R.id.tv_2,R.id.tv_callphone})
    public void onClick(View view){
        switch (view.getId()){
            // tv_1 only finishes this screen, returning to whichever activity started it.
            case R.id.tv_1:
                finish();
                break;
            case R.id.tv_callphone:
                // An empty staff phone shows a toast instead of opening the dialer.
                if (getIntent().getStringExtra("StationedStaffPhone").equals("")){
                    ToastUtil.showToast(this,"没有可拨打的电话");
                }else {
                    OtherUitl.callPage(this,getIntent().getStringExtra("StationedStaffPhone"));
                }

                break;
            case R.id.tv_2:
                // The detail screen receives the same Id that was passed to start, with an empty
                // title string.
                Intent intent = new Intent(this,OrderReportDetailActivity.class);
                intent.putExtra("Id",getIntent().getStringExtra("Id"));
                intent.putExtra("title","");
                startActivity(intent);
                break;
        }
    }
}

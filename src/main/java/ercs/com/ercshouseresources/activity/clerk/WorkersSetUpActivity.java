/*
 * Settings hub for one employee: shows the name and phone and whether a clock template and a
 * salary group are set, and opens the track map, clock template list or wage list for that
 * employee's user id. The starting status comes from string extras compared to "true". The public
 * static str_state can be changed while this screen is in the background, and onResume turns it
 * into a "set" label; createView resets it when the screen is created.
 */
package ercs.com.ercshouseresources.activity.clerk;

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
import ercs.com.ercshouseresources.activity.wage.WageListActivity;
import ercs.com.ercshouseresources.util.TitleControl;

public class WorkersSetUpActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_IsSetSideModule)
    TextView tv_IsSetSideModule;
    @BindView(R.id.tv_IsSetSalaryGroup)
    TextView tv_IsSetSalaryGroup;

    /**
     * Shared across the app: "1" marks the salary group as set and "2" marks the clock template as
     * set; any other value changes no label.
     */
    public static String str_state = "";

    /**
     * Every value is passed as a string extra; the two IsSet flags count as set only when equal to
     * "true".
     */
    public static void start(Activity activity, String IsSetSideModule, String IsSetSalaryGroup, String name, String phone, String UserId, String SideModuleId, String SalaryGroupID) {
        Intent intent = new Intent(activity, WorkersSetUpActivity.class);
        intent.putExtra("IsSetSideModule", IsSetSideModule);
        intent.putExtra("UserId", UserId);
        intent.putExtra("IsSetSalaryGroup", IsSetSalaryGroup);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("SideModuleId", SideModuleId);
        intent.putExtra("SalaryGroupID", SalaryGroupID);

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workerssetup);
        ButterKnife.bind(this);
        initTitle();
        createView();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("员工设置");
    }

    @OnClick({R.id.ly_place, R.id.ly_IsSetSideModule, R.id.ly_IsSetSalaryGroup})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_place:
                // Each target screen receives the same UserId this screen was started with.
                MapActivity.start(this,getIntent().getStringExtra("UserId"));
                break;
            case R.id.ly_IsSetSideModule:
                ClockTemplateActivity.start(this, getIntent().getStringExtra("UserId"));
                break;
            case R.id.ly_IsSetSalaryGroup:
                //工资
                WageListActivity.start(this, "true", getIntent().getStringExtra("UserId"));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are only ever switched to set here, never back to not set.
        if (str_state.equals("1")){
            tv_IsSetSalaryGroup.setText("已设置");
        }
        if (str_state.equals("2")){
            tv_IsSetSideModule.setText("已设置");
        }
    }

    private void createView() {
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_phone.setText("员工电话:" + getIntent().getStringExtra("phone"));
        // Cleared on create so a value left by an earlier visit does not mark this employee as
        // set.
        str_state = "";
        // Any value other than "true" shows the not-set label.
        if (getIntent().getStringExtra("IsSetSalaryGroup").equals("true")) {
            tv_IsSetSalaryGroup.setText("已设置");
        } else {
            tv_IsSetSalaryGroup.setText("未设置");
        }
        if (getIntent().getStringExtra("IsSetSideModule").equals("true")) {
            tv_IsSetSideModule.setText("已设置");
        } else {
            tv_IsSetSideModule.setText("未设置");
        }
    }
}

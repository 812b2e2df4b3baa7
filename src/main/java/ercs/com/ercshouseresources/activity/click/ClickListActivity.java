/*
 * Offers the clock-in choices as five tappable rows and opens the matching screen for each.
 * ButterKnife.bind in onCreate is what connects the rows to onClick, so it has to run after
 * setContentView.
 */
package ercs.com.ercshouseresources.activity.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 选择打卡类型
 */

public class ClickListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_list);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择打卡类型");
    }

    @OnClick({R.id.ll_upclick, R.id.ll_downclick, R.id.ll_wq, R.id.ll_outclick, R.id.ll_nq})
    public void onClick(View view) {
        // Clock-in and clock-out both open InClickActivity, told apart only by the type argument
        // "1" or "2"; the other three rows open the field record, field clock-in and internal
        // attendance screens with plain intents carrying no extras.
        switch (view.getId()) {
            case R.id.ll_upclick:
                InClickActivity.start(this, "1");
                break;
            case R.id.ll_downclick:
                InClickActivity.start(this, "2");
                break;
            case R.id.ll_wq:
                startActivity(new Intent(this, FieldRecord.class));
                break;
            case R.id.ll_outclick:
                startActivity(new Intent(this, FieldClickInActivity.class));
                break;
            case R.id.ll_nq:
                startActivity(new Intent(this, InternalAttendanceRecord.class));
                break;
        }
    }
}

/*
 * Menu screen for performance statistics, where each tapped row opens a statistics list. The
 * overall row opens the all-in-one report. The four category rows open the shared list screen with
 * a title and a category code from "1" to "4", which that screen sends to the server and hands to
 * its adapter.
 */
package ercs.com.ercshouseresources.activity.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

public class PerformanceActivity extends BaseActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_performance_list );
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * 头部
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("业绩统计");
    }

    /**
     * ButterKnife wires this handler during bind, and every listed id has a case in the switch
     * below.
     */
    @OnClick({R.id.ll_wq, R.id.ll_outclick, R.id.ll_downclick, R.id.ll_nq, R.id.ll_upclick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wq://总体
                startActivity(new Intent(PerformanceActivity.this, PerformanceAllListActivity.class));
                break;
            case R.id.ll_outclick://共享房
                // The code must be a numeric string, because the list screen parses it with
                // `Integer.valueOf`.
                PerformanceListActivity.start(this,"共享房统计","3");
                break;
            case R.id.ll_downclick://低价房
                PerformanceListActivity.start(this,"低价房统计","2");
                break;
            case R.id.ll_nq://装修
                PerformanceListActivity.start(this,"装修统计","4");
                break;
            case R.id.ll_upclick://新房
                PerformanceListActivity.start(this,"新房统计","1");
                break;
        }
    }
}

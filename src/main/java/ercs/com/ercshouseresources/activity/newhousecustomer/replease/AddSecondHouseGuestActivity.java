/*
 * Shows the activity_addsecondhouseguest layout, binds its views with ButterKnife and sets a fixed
 * title; it has no input handling or network calls of its own.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease;

import android.os.Bundle;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

public class AddSecondHouseGuestActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsecondhouseguest);
        ButterKnife.bind(this);
        initTitle();
    }



    /**
     * Creates the title bar helper for this activity and sets its caption text.
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("添加二手房客源");
    }
}

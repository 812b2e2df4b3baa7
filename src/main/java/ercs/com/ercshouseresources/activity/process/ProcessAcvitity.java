/*
 * Offers three entries, each opening the apply form with a type code: leave gives "1", going out
 * gives "2", and the retroactive sign-in entry gives "3". A single shared listener picks the code
 * by comparing the clicked view with the fields.
 */
package ercs.com.ercshouseresources.activity.process;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 审批：请假、外出、补签
 */
public class ProcessAcvitity extends BaseActivity {
    LinearLayout ly_rest;
    LinearLayout ly_out;
    LinearLayout ly_retroactive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("审批");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any view other than ly_rest or ly_out falls through to "3".
                ProcessApplyAcvitity.start(ProcessAcvitity.this, view == ly_rest ? "1" : view == ly_out ? "2" : "3");
            }
        };
        ly_rest.setOnClickListener(listener);
        ly_out.setOnClickListener(listener);
        ly_retroactive.setOnClickListener(listener);
    }
}

/*
 * Shows a loan amount and its rate, both passed as string extras through start. onCreate sets the
 * layout, binds tv_1 and tv_2, fills them in initTitle, and adds the activity to
 * CloseActivityClass's shared list once.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.TitleControl;

import java.math.BigDecimal;

public class loanDetailActivity extends BaseActivity{
    @BindView(R.id.tv_1)TextView tv_1;
    @BindView(R.id.tv_2)TextView tv_2;
    /**
     * Callers must pass loanRate as a decimal string that BigDecimal can parse.
     */
    public static  void start(Activity activity, String loan, String loanRate){
        Intent intent=new Intent(activity,loanDetailActivity.class);
        intent.putExtra("loan",loan);
        intent.putExtra("loanRate",loanRate);
        activity.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);
        initTitle();
        // The contains check keeps this instance from being listed twice.
        if (!CloseActivityClass.activityList.contains(this))
            CloseActivityClass.activityList.add(this);
    }
    private void initTitle() {
        TitleControl titleView = new TitleControl(this);
        titleView.setTitle("贷款详情");
        // Runs after ButterKnife.bind, so tv_1 and tv_2 are already set.
        tv_1.setText(getIntent().getStringExtra("loan"));
        // Shifting the decimal point two places turns a fraction into a percentage: "0.05" becomes
        // 5 and is shown as "5.0%"; a null or non-numeric extra throws here.
        tv_2.setText(new BigDecimal(getIntent().getStringExtra("loanRate")).movePointRight(2).doubleValue() + "%");
    }
}

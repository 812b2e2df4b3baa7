/*
 * Shows the user's points balance above a two-page pager that holds a points-source list and an
 * order list. onCreate binds the views, sets the title, installs a lazy pager adapter and opens
 * page 1 with the bottom labels highlighted to match. onResume fetches the balance again each time
 * the screen becomes visible, so the figure stays current. The bottom labels are updated only in
 * initview and onClick, and each time together with a setCurrentItem call.
 */
package ercs.com.ercshouseresources.activity.integralmall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.IntegralBalanceBean;
import ercs.com.ercshouseresources.fragment.IntegralOrderFragment;
import ercs.com.ercshouseresources.fragment.IntegralSourceFragment;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

/**
 * 我的积分页面-MyIntegralActivity
 */
public class MyIntegralActivity extends BaseActivity {
    /**
     * Page count returned by getCount; getItem builds pages only for positions 0 and 1, so raising
     * this needs a matching branch there.
     */
    private static  final int NUM = 2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.iv_service)
    ImageView iv_service;

    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.tv_blance)
    TextView tv_blance;

    @BindView(R.id.iv_mine)
    ImageView iv_mine;

    @BindView(R.id.tv_mine)
    TextView tv_mine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        // Must run after setContentView and before initview, because initview uses the bound view
        // fields.
        ButterKnife.bind(this);
        initTitle();
        initview();
    }
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("我的积分");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the balance on every return to the screen.
        getBalance();
    }

    private void getBalance() {
        // With no network the request is skipped silently, and the balance text keeps whatever it
        // showed before.
        if (!NetWorkUtil.check(this)) {
            return;
        }
        NetHelperNew.getBalance(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                IntegralBalanceBean balanceBean = MyGson.getInstance().fromJson(data, IntegralBalanceBean.class);
                // Type 1 marks success; any other type shows the server's content message, and a
                // successful reply with null data leaves the text unchanged.
                if (1 == balanceBean.getType()) {
                    if(balanceBean.getData()!=null){
                        tv_blance.setText("" + balanceBean.getData().getBalance());
                    }
                } else {
                    ToastUtil.showToast(MyIntegralActivity.this, balanceBean.getContent());
                }

            }



            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtil.showToast(MyIntegralActivity.this, msg);
            }
        });

    }
    private void initview() {
        setBottomLabState(1);
        viewpager.setAdapter(new CustomLazyFragmentPagerAdapter(getSupportFragmentManager()));
        // Opens the order page first without a scroll animation, matching the label state set just
        // above.
        viewpager.setCurrentItem(1, false);
    }

    @OnClick({R.id.ly_service, R.id.ly_mine})
    public void onClick(View v) {

        switch (v.getId()) {

            // Each case sets the label highlight and the pager page together so they stay paired.
            case R.id.ly_service:
                setBottomLabState(0);

                viewpager.setCurrentItem(0, false);
                break;
            case R.id.ly_mine:
                setBottomLabState(1);
                viewpager.setCurrentItem(1, false);
                break;
        }
    }
    /**
     * Static, so the adapter holds no reference to the activity; it reads only the static NUM.
     */
    private static class CustomLazyFragmentPagerAdapter extends LazyFragmentPagerAdapter {

        private CustomLazyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(ViewGroup container, int position) {
            if (position == 0) {
                return new IntegralSourceFragment();
            }
            if (position == 1) {
                return new IntegralOrderFragment();
            }
            // Reached only for positions other than 0 and 1, which getCount's value of 2 keeps out
            // of range.
            return null;
        }

        @Override
        public int getCount() {
            return NUM;
        }
    }
    /**
     * Gives the chosen tab its icon and orange text and the other tab a different icon and gray
     * text; any position other than 0 or 1 changes nothing.
     */
    private void setBottomLabState(int position) {
        switch (position) {
            case 0:
                setTextAndImg(tv_service, iv_service,
                        R.mipmap.jflyj, true);
                setTextAndImg(tv_mine, iv_mine,
                        R.mipmap.dhjlh, false);
                break;
            case 1:
                setTextAndImg(tv_service, iv_service,
                        R.mipmap.jflyh, false);
                setTextAndImg(tv_mine, iv_mine,
                        R.mipmap.dhjlj, true);
                break;
        }
    }

    /**
     * The icon is always replaced; only the text color depends on isSelected.
     */
    private void setTextAndImg(TextView tv, ImageView iv, int res, boolean isSelected) {
        iv.setImageResource(res);
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(this, R.color.integral_orange));
        } else {
            tv.setTextColor(ContextCompat.getColor(this, R.color.clor_maingray));
        }
    }
}

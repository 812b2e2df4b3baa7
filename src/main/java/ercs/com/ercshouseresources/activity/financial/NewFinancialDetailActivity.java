/*
 * Shows one finance company's detail page: a header with company facts, a star rating and filter
 * tabs, above a paged list of customer evaluations. onCreate binds views, initView builds the
 * header and wires every listener, and loadData fetches the company record, fills the header and
 * seeds the list with its first evaluations. Tapping a filter tab sets keyword, resets index to 1
 * and calls loadDatas, which replaces the list. Scrolling to the end increments index and calls
 * loadDataMore, which appends. evalList, keyword and index are shared by all three loaders, and
 * setData pushes evalList to the adapter after each change.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.CommonHeader;
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.NewFinancialDetailAdapter;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.EvaluatBean;
import ercs.com.ercshouseresources.bean.NewFinancialDetailBean;
import ercs.com.ercshouseresources.bean.NewRenDetailBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter tabs appear twice: once inside the list header and once as a row bound from the
 * activity layout (tv_1 to tv_4 in ly_tab). Each click handler restyles both rows, so whichever
 * row is showing keeps the same selection.
 */
public class NewFinancialDetailActivity extends BaseActivity {
    private LoadingDialog loadingDialog;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private NewFinancialDetailAdapter newFinancialDetailAdapter;
    /**
     * Single backing list for the adapter. loadDatas clears and refills it, while setViewData and
     * loadDataMore append to it.
     */
    private List<NewRenDetailBean.DataBean.EvalListBean> evalList = new ArrayList<>();
    @BindView(R.id.tv_ywName)
    TextView tv_ywName;
    @BindView(R.id.tv_ywPhone)
    TextView tv_ywPhone;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * These views live in the header layout, which ButterKnife does not bind, so initView looks
     * them up on headerView by hand.
     */
    private ImageView image;
    private TextView tv_title;
    private TextView tv_info;
    private TextView tv_rate;
    private TextView tv_address;
    private TextView tv_phone, tv_counts;
    private TextView tv_content;
    private TextView tv_ReviewCount, tv_GoodEval, tv_ZhongEval, tv_BadEval;
    /**
     * The tab row inside the header. It has the same id as the activity-level ly_tab, but it is
     * found through headerView, so it refers to the header's copy.
     */
    LinearLayout ly;
    @BindView(R.id.ly_tab)
    LinearLayout ly_tab;
    private ImageView iv_1, iv_2, iv_3, iv_4, iv_5;
    CommonHeader headerView;
    /**
     * Page number of the evaluation request, starting at 1. The load-more listener increments it
     * before each request, and a tab change resets it to 1.
     */
    private int index = 1;
    /**
     * Filter value sent with every evaluation request. It starts at "0", the value the 全部 tab also
     * sets, so the first filtered reload matches the initially highlighted tab.
     */
    private String keyword = "0";

    @BindView(R.id.recyleView)
    LRecyclerView recyleView;
    /**
     * Filled from the company record in setViewData and passed to the report screen. Until
     * loadData succeeds it is still "". The evaluation requests read the intent's "Id" extra
     * instead.
     */
    private String Id = "";

    /**
     * Launches this screen, storing the company id as the "Id" intent extra that loadData,
     * loadDatas and loadDataMore read back.
     */
    public static void start(Activity activity, String Id) {
        Intent intent = new Intent(activity, NewFinancialDetailActivity.class);
        intent.putExtra("Id", Id);
        activity.startActivity(intent);
    }

    /**
     * Order matters here. bind must run before initView, which uses recyleView and the tab views.
     * initView must run before loadData, which shows loadingDialog and writes into the header
     * views that initView creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfinancialdetail);
        ButterKnife.bind(this);
        initTitle();
        initView();
        loadData();
    }

    private void initTitle() {
        new TitleControl(this).setTitle("金融服务详情");
    }

    /**
     * Creates the adapter chain: the evaluation adapter is wrapped in LRecyclerViewAdapter so a
     * header view can sit above the rows.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this, 1);
        newFinancialDetailAdapter = new NewFinancialDetailAdapter(this, evalList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(newFinancialDetailAdapter);
        //添加一个HeaderView

        headerView = new CommonHeader(this, R.layout.layout_finaldetail_header);
        // Looks up views from the header's own inflated layout, not from the activity layout.
        ly = headerView.findViewById(R.id.ly_tab);
        image = headerView.findViewById(R.id.image);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_address = headerView.findViewById(R.id.tv_address);
        tv_phone = headerView.findViewById(R.id.tv_phone);
        tv_rate = headerView.findViewById(R.id.tv_rate);
        tv_counts = headerView.findViewById(R.id.tv_counts);
        tv_content = headerView.findViewById(R.id.tv_content);
        tv_info = headerView.findViewById(R.id.tv_info);
        iv_1 = headerView.findViewById(R.id.iv_1);
        iv_2 = headerView.findViewById(R.id.iv_2);
        iv_3 = headerView.findViewById(R.id.iv_3);
        iv_4 = headerView.findViewById(R.id.iv_4);
        iv_5 = headerView.findViewById(R.id.iv_5);
        tv_ReviewCount = headerView.findViewById(R.id.tv_ReviewCount);
        tv_GoodEval = headerView.findViewById(R.id.tv_GoodEval);
        tv_ZhongEval = headerView.findViewById(R.id.tv_ZhongEval);
        tv_BadEval = headerView.findViewById(R.id.tv_BadEval);
        // The header is added before setAdapter, so the list shows it from the first layout.
        mLRecyclerViewAdapter.addHeaderView(headerView);
        recyleView.setLayoutManager(new LinearLayoutManager(this));
        recyleView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleView.setFooterViewHint("正在加载中", "没有相关评论了", "网络异常");
        recyleView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh is disabled. Only load-more at the bottom triggers requests after the
        // first load.
        recyleView.setPullRefreshEnabled(false);
        recyleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments the page before requesting. If the request fails, loadDataMore's
                // onError steps it back, so the next attempt asks for the same page again.
                index = index + 1;
                loadDataMore();
            }
        });
        //评论类型切换
        tv_ReviewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the tapped tab in both tab rows and clears the other three, then
                // reloads page 1 for the new filter. Unlike the pinned-row handler in onClick,
                // this one does not scroll the list.
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_select);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                keyword = "0";
                index = 1;
                loadDatas();
            }
        });
        tv_GoodEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_2.setBackgroundResource(R.drawable.bg_hp_select);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                // The 好评 tab's filter value, also used by tv_2 in onClick.
                keyword = "5";
                index = 1;
                loadDatas();
            }
        });
        tv_ZhongEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                // The 中评 tab's filter value, also used by tv_3 in onClick.
                keyword = "3";
                index = 1;
                loadDatas();

            }
        });
        tv_BadEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                // The 差评 tab's filter value, also used by tv_4 in onClick.
                keyword = "1";
                index = 1;
                loadDatas();
            }
        });

        // Only onScrolled does anything; it swaps which tab row is visible as the header moves on
        // or off screen.
        recyleView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }


            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // isVin returns the top of the header's global visible rect. A top of 0 is treated
                // as the header being scrolled away, so the pinned ly_tab row is shown and the
                // header's copy is hidden. Any other value shows the header's row and hides the
                // pinned one.
                if (isVin(headerView) == 0) {
                    ly.setVisibility(View.GONE);
                    ly_tab.setVisibility(View.VISIBLE);
                } else {
                    ly.setVisibility(View.VISIBLE);
                    ly_tab.setVisibility(View.GONE);

                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });
        // Hands the still-empty evalList to the adapter, so only the header shows until loadData
        // returns.
        setData();
    }

    /**
     * Handles the report button, the call row and the pinned tab row tv_1 to tv_4 through
     * ButterKnife bindings on the activity layout.
     */
    @OnClick({R.id.btn_reportingclients, R.id.ly_callphone, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reportingclients:
                // Passes the Id field, which is "" if the company record has not loaded yet.
                FinancialReportingClientsActivity.start(this, Id);
                break;
            case R.id.ly_callphone:
                // Dials the staff phone shown in tv_ywPhone. That text is filled by setViewData,
                // so before the record loads it is empty and a toast is shown instead.
                if (!tv_ywPhone.getText().toString().equals("")) {
                    OtherUitl.callPage(BaseApplication.context, tv_ywPhone.getText().toString());
                } else {
                    ToastUtil.showToast(this, "没有发现该咨询业务员的电话!");
                }
                break;
            // Same tab reset as the header's 全部 listener. It then jumps the list to position 2 of
            // the wrapping adapter, whose positions include the added header view.
            case R.id.tv_1:
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_select);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                keyword = "0";
                index = 1;
                loadDatas();
                recyleView.scrollToPosition(2);
                break;
            case R.id.tv_2:
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_2.setBackgroundResource(R.drawable.bg_hp_select);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                keyword = "5";
                index = 1;
                loadDatas();
                recyleView.scrollToPosition(2);
                break;
            case R.id.tv_3:
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);
                keyword = "3";
                index = 1;
                loadDatas();
                recyleView.scrollToPosition(2);
                break;
            case R.id.tv_4:
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_select);
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_1.setBackgroundResource(R.drawable.bg_hp_no);
                keyword = "1";
                index = 1;
                loadDatas();
                recyleView.scrollToPosition(2);
                break;

        }
    }


    /**
     * Fetches the company record once at startup. A response whose type is "1" fills the header;
     * any other type shows the server's content text. The loading dialog is dismissed on every
     * outcome.
     */
    private void loadData() {
        loadingDialog.show();
        NetHelperNew.GetFinanceCompanyInfo(getIntent().getStringExtra("Id"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                NewFinancialDetailBean newFinancialDetailBean = MyGson.getInstance().fromJson(data, NewFinancialDetailBean.class);
                if (newFinancialDetailBean.getType().equals("1")) {
                    setViewData(newFinancialDetailBean);
                } else {
                    ToastUtils.showToast(NewFinancialDetailActivity.this, newFinancialDetailBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtils.showToast(NewFinancialDetailActivity.this, msg);
            }
        });
    }

    /**
     * Reloads the evaluation list from scratch for the current keyword and index; callers set
     * index to 1 first. On a type "1" response the old items are cleared before the new page is
     * added. On any other type the old items remain and the content message is toasted.
     */
    private void loadDatas() {
        loadingDialog.show();
        NetHelperNew.GetFinaEvaluatPage(keyword, getIntent().getStringExtra("Id"), "" + index, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                EvaluatBean evaluatBean = MyGson.getInstance().fromJson(data, EvaluatBean.class);
                if (evaluatBean.getType().equals("1")) {
                    // Clearing first is what distinguishes a filter switch from load-more, which
                    // only appends.
                    evalList.clear();
                    evalList.addAll(evaluatBean.getData());
                    setData();
                } else {
                    ToastUtils.showToast(NewFinancialDetailActivity.this, evaluatBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtils.showToast(NewFinancialDetailActivity.this, msg);
            }
        });
    }

    /**
     * Fetches the next page for the current keyword without the loading dialog, since the list
     * footer shows progress.
     */
    private void loadDataMore() {
        NetHelperNew.GetFinaEvaluatPage(keyword, getIntent().getStringExtra("Id"), "" + index, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Ends the footer's loading state before parsing, passing 10 as the page size, so
                // the footer resets even when the response carries an error type.
                recyleView.refreshComplete(10);
                EvaluatBean evaluatBean = MyGson.getInstance().fromJson(data, EvaluatBean.class);
                if (evaluatBean.getType().equals("1")) {
                    // An empty page leaves the list unchanged and shows 没有相关评论了. index keeps its
                    // incremented value.
                    if (evaluatBean.getData().size() > 0) {
                        evalList.addAll(evaluatBean.getData());
                        setData();
                    } else {
                        ToastUtils.showToast(NewFinancialDetailActivity.this, "没有相关评论了");
                    }
                } else {
                    ToastUtils.showToast(NewFinancialDetailActivity.this, evaluatBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Undoes the increment made in onLoadMore, so a retry requests the page that
                // failed.
                index = index - 1;
                recyleView.refreshComplete(10);
                ToastUtils.showToast(NewFinancialDetailActivity.this, msg);
            }
        });
    }

    /**
     * Copies the company record into both tab rows and the header views, turns the good-review
     * percentage into stars, then appends the record's bundled evaluations to the list.
     */
    private void setViewData(NewFinancialDetailBean newFinancialDetailBean) {
        Id = newFinancialDetailBean.getData().getCompanyInfo().getId();
        GlideUtil.loadImage(this, newFinancialDetailBean.getData().getCompanyInfo().getImagePath(), image, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_title.setText(newFinancialDetailBean.getData().getCompanyInfo().getName());
        tv_address.setText("地址:" + newFinancialDetailBean.getData().getCompanyInfo().getAddress());
        tv_phone.setText("电话:" + newFinancialDetailBean.getData().getCompanyInfo().getBrokerTelephone());
        // GoodDegree is shown as a percentage string. The same string drives the star rating
        // below.
        tv_rate.setText("好评率:" + newFinancialDetailBean.getData().getCompanyInfo().getGoodDegree() + "%");
        tv_counts.setText(newFinancialDetailBean.getData().getCompanyInfo().getReviewCount());
        tv_content.setText(newFinancialDetailBean.getData().getCompanyInfo().getRemark());
        tv_info.setText(newFinancialDetailBean.getData().getCompanyInfo().getCompanySummary());
        tv_ReviewCount.setText("全部(" + newFinancialDetailBean.getData().getCompanyInfo().getReviewCount() + ")");
        tv_GoodEval.setText("好评(" + newFinancialDetailBean.getData().getGoodEval() + ")");
        tv_ZhongEval.setText("中评(" + newFinancialDetailBean.getData().getZhongEval() + ")");
        tv_BadEval.setText("差评(" + newFinancialDetailBean.getData().getBadEval() + ")");
        tv_1.setText("全部(" + newFinancialDetailBean.getData().getCompanyInfo().getReviewCount() + ")");
        tv_2.setText("好评(" + newFinancialDetailBean.getData().getGoodEval() + ")");
        tv_3.setText("中评(" + newFinancialDetailBean.getData().getZhongEval() + ")");
        tv_4.setText("差评(" + newFinancialDetailBean.getData().getBadEval() + ")");
        tv_ywName.setText(newFinancialDetailBean.getData().getCompanyInfo().getStaffName());
        tv_ywPhone.setText(newFinancialDetailBean.getData().getCompanyInfo().getStaffPhone());
        // This unbraced if governs only the try statement below. The evalList.addAll after it runs
        // whether or not GoodDegree is present.
        if (newFinancialDetailBean.getData().getCompanyInfo().getGoodDegree() != null && newFinancialDetailBean.getData().getCompanyInfo().getGoodDegree().length() > 0)
            try {
                // Maps the percentage onto a 0–5 scale. For example, "78" gives 3.9, which falls
                // in the 3.5–4 band: three full stars, one half star and one empty star.
                float m = Float.valueOf(newFinancialDetailBean.getData().getCompanyInfo().getGoodDegree()) / 20;
                Log.d("mmmm--", m + "");
                // Each band sets all five stars. A value under 1, such as "15" giving 0.75,
                // matches no band and leaves the stars as the layout draws them. A non-numeric
                // string throws inside Float.valueOf, and the empty catch skips the stars the same
                // way.
                if (m >= 1 && m < 1.5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.null_star);
                    iv_3.setBackgroundResource(R.mipmap.null_star);
                    iv_4.setBackgroundResource(R.mipmap.null_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 1.5 && m < 2) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.half_star);
                    iv_3.setBackgroundResource(R.mipmap.null_star);
                    iv_4.setBackgroundResource(R.mipmap.null_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 2 && m < 2.5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.null_star);
                    iv_4.setBackgroundResource(R.mipmap.null_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 2.5 && m < 3) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.half_star);
                    iv_4.setBackgroundResource(R.mipmap.null_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 3 && m < 3.5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.full_star);
                    iv_4.setBackgroundResource(R.mipmap.null_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 3.5 && m < 4) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.full_star);
                    iv_4.setBackgroundResource(R.mipmap.half_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 4 && m < 4.5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.full_star);
                    iv_4.setBackgroundResource(R.mipmap.full_star);
                    iv_5.setBackgroundResource(R.mipmap.null_star);
                } else if (m >= 4.5 && m < 5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.full_star);
                    iv_4.setBackgroundResource(R.mipmap.full_star);
                    iv_5.setBackgroundResource(R.mipmap.half_star);
                } else if (m >= 5) {
                    iv_1.setBackgroundResource(R.mipmap.full_star);
                    iv_2.setBackgroundResource(R.mipmap.full_star);
                    iv_3.setBackgroundResource(R.mipmap.full_star);
                    iv_4.setBackgroundResource(R.mipmap.full_star);
                    iv_5.setBackgroundResource(R.mipmap.full_star);
                }
            } catch (Exception e) {
            }
        // Appends rather than replaces, so the first screen shows the evaluations embedded in the
        // company record before any filter is chosen.
        evalList.addAll(newFinancialDetailBean.getData().getEvalList());
        setData();
    }

    /**
     * Gives the adapter the shared list and forces a full redraw. Every loader calls this after
     * changing evalList.
     */
    private void setData() {
        newFinancialDetailAdapter.setListData(evalList);
        newFinancialDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the screen-space top edge of the view's visible part. onScrolled uses it to decide
     * which tab row to show.
     */
    protected int isVin(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.top;
    }
}

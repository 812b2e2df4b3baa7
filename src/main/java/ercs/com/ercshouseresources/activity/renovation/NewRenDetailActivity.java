/*
 * Shows one decoration company's details and its customer evaluations in a single scrolling list.
 * onCreate binds the views and builds an LRecyclerView whose header holds the company info, a case
 * slideshow, a star rating and the evaluation filter tabs. It then fetches the company, and the
 * response fills the header and seeds the evaluation list. The filter tabs exist twice: inside the
 * header, and as a pinned row shown once the header scrolls off. Each tab click restyles both
 * rows, sets keyword, resets index to 1 and refetches page 1, while scrolling to the bottom
 * advances index and appends the next page. evalList is the single list shared by every load and
 * by the adapter.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import ercs.com.ercshouseresources.bean.NewRenDetailBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.item.RenovatinDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修详情页面
 */
public class NewRenDetailActivity extends BaseActivity {
    /**
     * The header row added to the recycler adapter; its on-screen top is checked on every scroll
     * to decide which filter row is visible.
     */
    private CommonHeader headerView;
    private ImageView image;
    private TextView tv_title;//公司名称
    private TextView tv_address;//地址
    private TextView tv_phone;//电话
    private TextView tv_rate;//好评率
    private TextView tv_counts;//评论人数

    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    private ImageView iv_5;
    /**
     * Filter row inside the header, found by the same R.id.ly_tab as the pinned ly_tab row;
     * onScrolled keeps exactly one of the two visible.
     */
    LinearLayout ly;

    /**
     * Pinned filter row from the activity layout, shown only while onScrolled judges the header to
     * be off screen.
     */
    @BindView(R.id.ly_tab)
    LinearLayout ly_tab;
    private ViewPager viewpager;
    @BindView(R.id.recyleView)
    LRecyclerView recyleView;

    /**
     * Built over evalList; every refresh of the rows goes through setData.
     */
    private NewFinancialDetailAdapter newFinancialDetailAdapter;
    /**
     * Wraps the evaluation adapter so the header view sits above the evaluation rows and the list
     * can show a load-more footer.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Shown during the company load and each filter reload, but not during load-more, which uses
     * the list footer instead.
     */
    private LoadingDialog loadingDialog;

    private TextView tv_Brokerage;//佣金比例
    private TextView tv_AwardDescription;//红包规则
    private TextView tv_CommissionAccount;//佣金账户
    private TextView tv_CompanySummary;//公司简介

    private TextView tv_ReviewCount;//全部评论
    private TextView tv_GoodEval;//好评评论
    private TextView tv_ZhongEval;//中评评论
    private TextView tv_BadEval;//差评评论

    @BindView(R.id.tv_1)
    TextView tv_1;         //全部
    @BindView(R.id.tv_2)
    TextView tv_2;         //好评
    @BindView(R.id.tv_3)
    TextView tv_3;         //中评
    @BindView(R.id.tv_4)
    TextView tv_4;         //差评
    @BindView(R.id.tv_ywName)
    TextView tv_ywName;//业务名称
    @BindView(R.id.tv_ywPhone)
    TextView tv_ywPhone;//业务电话

    /**
     * Backing list for the evaluation rows: filled first from the company response, replaced by
     * filter reloads and extended by load-more.
     */
    private List<NewRenDetailBean.DataBean.EvalListBean> evalList = new ArrayList<>();
    /**
     * Page number sent with the evaluation request; it starts at 1, goes back to 1 on each filter
     * change and is incremented before each load-more.
     */
    private int index = 1;
    /**
     * Filter code sent with each evaluation request, as set by the tab clicks: "0" for all, "5"
     * for good, "3" for medium and "1" for bad.
     */
    private String keyword = "0";


    /**
     * Company id taken from the detail response; it stays empty until loadData succeeds, so the
     * report button passes an empty id before then.
     */
    private String Id = "";

    /**
     * Opens this screen with the company id under the "Id" extra, the key that loadData, loadDatas
     * and loadDataMore all read back.
     */
    public static void start(Activity activity,String Id) {
        Intent intent = new Intent(activity, NewRenDetailActivity.class);
        intent.putExtra("Id", Id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newrendetail);
        // Binding must come before initView, which uses recyleView and the pinned tabs.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // Runs after initView because the response handler writes into header views and uses the
        // loadingDialog created there.
        loadData();
    }

    private void initTitle() {
        new TitleControl(this).setTitle("装修详情");
    }

    /**
     * Handles the report button, the call row and the four pinned filter tabs; the tab cases match
     * the header tab listeners in initView but also scroll the list.
     */
    @OnClick({R.id.btn_reportingclients, R.id.ly_callphone,
            R.id.tv_1, R.id.tv_2,R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reportingclients:
                // Passes the id from the detail response rather than the intent extra, with an
                // empty string as the first argument.
                Ren_ReportingClientsActivity.start(NewRenDetailActivity.this,"",Id);
                break;
            case R.id.ly_callphone:
                // The staff phone is known only after loadData fills tv_ywPhone; while the text is
                // empty a toast is shown instead of dialing.
                if (!tv_ywPhone.getText().toString().equals("")) {
                    OtherUitl.callPage(BaseApplication.context,tv_ywPhone.getText().toString());
                } else {
                    ToastUtil.showToast(this, "没有发现该咨询业务员的电话!");
                }
                break;
            case R.id.tv_1:
                // Both tab rows are restyled together so the header and pinned copies always show
                // the same selected filter.
                tv_ReviewCount.setBackgroundResource(R.drawable.bg_hp_select);
                tv_GoodEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_ZhongEval.setBackgroundResource(R.drawable.bg_hp_no);
                tv_BadEval.setBackgroundResource(R.drawable.bg_hp_no);

                tv_1.setBackgroundResource(R.drawable.bg_hp_select);
                tv_2.setBackgroundResource(R.drawable.bg_hp_no);
                tv_3.setBackgroundResource(R.drawable.bg_hp_no);
                tv_4.setBackgroundResource(R.drawable.bg_hp_no);

                // Switching the filter restarts paging: keyword changes, index returns to 1, and
                // loadDatas replaces evalList with page 1.
                keyword = "0";
                index = 1;
                loadDatas();
                // After starting the reload, jumps to position 2 in the wrapping adapter's
                // numbering, which also counts the header.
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

                // The good-review filter sends code "5"; the rest of this case mirrors the all-tab
                // case.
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

                // The medium filter sends code "3".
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

                // The bad-review filter sends code "1".
                keyword = "1";
                index = 1;
                loadDatas();
                recyleView.scrollToPosition(2);
                break;
            default:
                break;
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this, 1);
        // The adapter is built over the same evalList instance that setData passes to it again
        // later.
        newFinancialDetailAdapter = new NewFinancialDetailAdapter(this, evalList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(newFinancialDetailAdapter);
        //添加头部
        headerView = new CommonHeader(this, R.layout.layout_rendetail_header);
        // Each header view is looked up inside headerView, because it belongs to the header layout
        // rather than the activity layout.
        image = headerView.findViewById(R.id.image);
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_address = headerView.findViewById(R.id.tv_address);
        tv_phone = headerView.findViewById(R.id.tv_phone);
        tv_rate = headerView.findViewById(R.id.tv_rate);
        tv_counts = headerView.findViewById(R.id.tv_counts);

        // Resolved inside the header, so this is a different view from the pinned ly_tab even
        // though both use the same id.
        ly = headerView.findViewById(R.id.ly_tab);
        iv_1 = headerView.findViewById(R.id.iv_1);
        iv_2 = headerView.findViewById(R.id.iv_2);
        iv_3 = headerView.findViewById(R.id.iv_3);
        iv_4 = headerView.findViewById(R.id.iv_4);
        iv_5 = headerView.findViewById(R.id.iv_5);

        viewpager = headerView.findViewById(R.id.viewpager);
        tv_Brokerage = headerView.findViewById(R.id.tv_Brokerage);//佣金
        tv_AwardDescription = headerView.findViewById(R.id.tv_AwardDescription);//红包描述
        tv_CommissionAccount = headerView.findViewById(R.id.tv_CommissionAccount);//佣金账户
        tv_CompanySummary = headerView.findViewById(R.id.tv_CompanySummary);//公司简介

        tv_ReviewCount = headerView.findViewById(R.id.tv_ReviewCount);
        tv_GoodEval = headerView.findViewById(R.id.tv_GoodEval);
        tv_ZhongEval = headerView.findViewById(R.id.tv_ZhongEval);
        tv_BadEval = headerView.findViewById(R.id.tv_BadEval);

        // The header becomes the first row of the wrapped adapter, ahead of the evaluations.
        mLRecyclerViewAdapter.addHeaderView(headerView);
        recyleView.setLayoutManager(new LinearLayoutManager(this));
        recyleView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        // Footer texts for the loading, no-more-data and network-error states.
        recyleView.setFooterViewHint("正在加载中", "没有相关评论了", "网络异常");
        recyleView.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh is off, so only load-more at the bottom triggers paging.
        recyleView.setPullRefreshEnabled(false);
        recyleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // index is advanced before the request so loadDataMore asks for the next page, for
                // example page 2 after page 1.
                index++;
                loadDataMore();
            }
        });
        // Binds the still-empty evalList so the header can show before any data arrives.
        setData();

        // Header copy of the all-filter tab; it does the same as the pinned tv_1 case in onClick,
        // except that it does not scroll.
        tv_ReviewCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Header copy of the good-review tab, sending keyword "5".
        tv_GoodEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });

        // Header copy of the medium tab, sending keyword "3".
        tv_ZhongEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });

        // Header copy of the bad-review tab, sending keyword "1".
        tv_BadEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });

        recyleView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // A top of 0 from isVin is taken to mean the header has left the screen, so the
                // pinned row replaces the header's row; any other top brings the header row back.
                if (isVin(headerView)==0){
                    ly.setVisibility(View.GONE);
                    ly_tab.setVisibility(View.VISIBLE);
                }else{
                    ly.setVisibility(View.VISIBLE);
                    ly_tab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(int state) {
            }
        });
    }


    private void loadData(){
        loadingDialog.show();
        // Reads the id from the intent extra, not from the Id field, because Id is only set by
        // this request's own response.
        NetHelperNew.GetDecorationCompanyInfo(getIntent().getStringExtra("Id"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                NewRenDetailBean newRenDetailBean = MyGson.getInstance().fromJson(data, NewRenDetailBean.class);
                // A type of "1" marks success; any other type shows the server's content text as a
                // toast.
                if(newRenDetailBean.getType().equals("1")){
                    setViewData(newRenDetailBean);
                }else{
                    ToastUtils.showToast(NewRenDetailActivity.this,newRenDetailBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtils.showToast(NewRenDetailActivity.this,msg);
            }
        });

    }

    private void loadDatas(){
        loadingDialog.show();
        // Requests one page of evaluations for the current keyword, sending index as a string.
        NetHelperNew.GetEvaluatPage(keyword,getIntent().getStringExtra("Id"), "" + index , new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                EvaluatBean evaluatBean = MyGson.getInstance().fromJson(data, EvaluatBean.class);
                if (evaluatBean.getType().equals("1")) {
                    // The list is cleared before adding, so a filter change shows only page 1 of
                    // the new filter.
                    evalList.clear();
                    evalList.addAll(evaluatBean.getData());
                    setData();
                } else {
                    ToastUtils.showToast(NewRenDetailActivity.this, evaluatBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtils.showToast(NewRenDetailActivity.this, msg);
            }
        });
    }

    private void loadDataMore(){
        // No loading dialog here; the list footer shows progress instead.
        NetHelperNew.GetEvaluatPage(keyword,getIntent().getStringExtra("Id"), "" + index , new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Ends the footer's loading state with 10 as the page size; the error path does
                // the same.
                recyleView.refreshComplete(10);
                EvaluatBean evaluatBean = MyGson.getInstance().fromJson(data, EvaluatBean.class);
                if (evaluatBean.getType().equals("1")) {
                    // An empty page leaves evalList unchanged and shows the no-more-comments
                    // toast.
                    if(evaluatBean.getData().size() > 0){
                        evalList.addAll(evaluatBean.getData());
                        setData();
                    }else{
                        ToastUtils.showToast(NewRenDetailActivity.this, "没有相关评论了");
                    }
                } else {
                    ToastUtils.showToast(NewRenDetailActivity.this, evaluatBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                recyleView.refreshComplete(10);
                ToastUtils.showToast(NewRenDetailActivity.this, msg);
            }
        });
    }

    /*
    * 设置头部信息
    * */
    private void setViewData(NewRenDetailBean newRenDetailBean) {
        // Stores the id that the report button later passes on.
        Id = newRenDetailBean.getData().getCompanyInfo().getId();
        // The launcher icon is used as both the placeholder and the error image.
        GlideUtil.loadImage(this, newRenDetailBean.getData().getCompanyInfo().getImagePath(), image, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        tv_title.setText(newRenDetailBean.getData().getCompanyInfo().getName());
        tv_address.setText("地址:" + newRenDetailBean.getData().getCompanyInfo().getAddress());
        tv_phone.setText("电话:" + newRenDetailBean.getData().getCompanyInfo().getBrokerTelephone());
        // The good degree is shown as a percentage; for example "80" becomes 好评率:80%.
        tv_rate.setText("好评率:" + newRenDetailBean.getData().getCompanyInfo().getGoodDegree() + "%");
        tv_counts.setText(newRenDetailBean.getData().getCompanyInfo().getReviewCount());

        tv_Brokerage.setText(newRenDetailBean.getData().getCompanyInfo().getBrokerage());
        tv_AwardDescription.setText(newRenDetailBean.getData().getCompanyInfo().getAwardDescription());
        tv_CommissionAccount.setText(newRenDetailBean.getData().getCompanyInfo().getCommissionAccount());
        tv_CompanySummary.setText(newRenDetailBean.getData().getCompanyInfo().getCompanySummary());

        // Each tab label embeds its count; for example, a review count of 12 gives 全部(12). The
        // pinned tabs below get identical texts.
        tv_ReviewCount.setText("全部(" + newRenDetailBean.getData().getCompanyInfo().getReviewCount() + ")");
        tv_GoodEval.setText("好评(" + newRenDetailBean.getData().getGoodEval() + ")");
        tv_ZhongEval.setText("中评(" + newRenDetailBean.getData().getZhongEval() + ")");
        tv_BadEval.setText("差评(" + newRenDetailBean.getData().getBadEval() + ")");

        tv_1.setText("全部(" + newRenDetailBean.getData().getCompanyInfo().getReviewCount() + ")");
        tv_2.setText("好评(" + newRenDetailBean.getData().getGoodEval() + ")");
        tv_3.setText("中评(" + newRenDetailBean.getData().getZhongEval() + ")");
        tv_4.setText("差评(" + newRenDetailBean.getData().getBadEval() + ")");

        tv_ywName.setText(newRenDetailBean.getData().getCompanyInfo().getStaffName());
        tv_ywPhone.setText(newRenDetailBean.getData().getCompanyInfo().getStaffPhone());

        // Builds the case slideshow from the company's case list each time the detail loads
        // successfully.
        loadpager(newRenDetailBean.getData().getCompanyInfo().getDecorationCasePartList());
        // Stars are set only for a non-empty good degree; a value that does not parse as a float
        // throws inside the try and leaves the stars as in the layout.
        if (newRenDetailBean.getData().getCompanyInfo().getGoodDegree() != null && newRenDetailBean.getData().getCompanyInfo().getGoodDegree().length() > 0) {
            try {
                // 好评率除以20,按半星显示星级
                float m = Float.valueOf(newRenDetailBean.getData().getCompanyInfo().getGoodDegree())/20;
                Log.d("mmmm--",""+m);
                // The percentage is scaled to five stars and rounded down to a half-star step. For
                // example, 76 gives m = 3.8, which lands in the 3.5 to 4 branch: three full stars,
                // one half and one empty. A value below 20, giving m below 1, matches no branch
                // and leaves the stars unchanged.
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
            } catch (Exception e){ }
        }
        // Seeds evalList with the evaluations embedded in the company response, before any filter
        // request.
        evalList.addAll(newRenDetailBean.getData().getEvalList());
        setData();
    }

    private void setData() {
        // Passes the same list the adapter was built with, then asks for a full redraw of the
        // rows.
        newFinancialDetailAdapter.setListData(evalList);
        newFinancialDetailAdapter.notifyDataSetChanged();
    }

    /*
    *设置幻灯片
    * */
    private void loadpager(List<NewRenDetailBean.DataBean.CompanyInfoBean.DecorationCasePartListBean> list) {
        // Creates one slideshow page per case, each built from its image path, name, content and
        // id.
        for (int i =0 ;i<list.size();i++){
            RenovatinDetailItem renovatinDetailItem = new RenovatinDetailItem(this,list.get(i).getCaseImagePath(),list.get(i).getName(),list.get(i).getContent(),list.get(i).getId());
            // Pages are appended to the shared viewList field, which the adapter set next reads
            // from.
            viewList.add(renovatinDetailItem);
        }
        // A new adapter over viewList replaces any previous one on the pager.
        viewpager.setAdapter(new MyViewPagerAdapter(viewList));
    }

    /*
* 判断view是否离开界面
* */
    protected int isVin(View view) {
        // Returns the top edge of the header's visible area in screen coordinates; onScrolled
        // compares it with 0.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);//view 在屏幕上可见区域的顶部坐标
        return rect.top;
    }

    /**
     * Pages of the case slideshow, shared between loadpager and MyViewPagerAdapter.
     */
    private List<RenovatinDetailItem> viewList = new ArrayList<>();

    /**
     * Pager adapter whose pages are the prebuilt item views themselves, so each view also serves
     * as its own page key.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<RenovatinDetailItem> mListViews;

        public MyViewPagerAdapter(List<RenovatinDetailItem> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view so the same view can be added again when the pager returns
            // to that position.
            container.removeView(mListViews.get(position));// 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            // Inserts the stored view as child 0 and returns it as the key that isViewFromObject
            // matches.
            container.addView(mListViews.get(position), 0);// 添加页卡
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return arg0 == arg1;
        }
    }

}

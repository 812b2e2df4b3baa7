/*
 * Lists points-mall items in a two-column grid with pull-to-refresh and load-more paging. Sorting
 * uses one of six order codes picked through three header toggles. pagenum is the next page to
 * fetch and advances only after a successful reply. Refreshing or changing sort resets pagenum to
 * 1, clears the list and bumps request, a generation counter. Each fetch captures the counter, so
 * replies from an older generation are dropped instead of appended. An empty result shows a
 * placeholder background.
 */
package ercs.com.ercshouseresources.activity.integralmall;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.IntegralMallAdapter;
import ercs.com.ercshouseresources.bean.IntegralMallListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.ErrorDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城首页
 * */

public class IntegralMallActivity extends BaseActivity {


    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.iv_update)
    ImageView iv_update;
    @BindView(R.id.tv_intergral)
    TextView tv_intergral;
    @BindView(R.id.iv_intergral)
    ImageView iv_intergral;
    @BindView(R.id.tv_perfunctory)
    TextView tv_perfunctory;
    @BindView(R.id.iv_perfunctory)
    ImageView iv_perfunctory;
    @BindView(R.id.ll)
    LinearLayout ll;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private IntegralMallAdapter integralMallAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place (clear,
     * addAll) and never replaced.
     */
    private List<IntegralMallListBean.DataBean> dataBeanList;
    private LoadingDialog loadingDialog;

    /**
     * One-based index of the next page to request.
     */
    private int pagenum=1;
    /**
     * Starts at "1", matching the highlighted header that initTitle sets.
     */
    private String Order = "1";
    /**
     * Incremented by refreshData; getData compares its captured copy against it when a reply
     * arrives.
     */
    private int request;//刷新、排序后，之前请求的回复不再用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // Only this first load shows the loading dialog; refresh and load-more rely on the list's
        // own header and footer indicators.
        getData(pagenum,true);
    }
    private  void initView(){
        loadingDialog = new LoadingDialog(this, 0);
        dataBeanList = new ArrayList<>();
        integralMallAdapter = new IntegralMallAdapter(this,dataBeanList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(integralMallAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color , android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.d_5)
                .setVertical(R.dimen.d_5)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(pagenum,false);
            }
        });
    }

    /**
     * 下拉刷新处理
     * */
    private void refreshData(){
        // request is bumped before clearing, so a reply still in flight for the old list or sort
        // is discarded rather than mixed in.
        pagenum=1;
        request++;
        dataBeanList.clear();
        integralMallAdapter.notifyDataSetChanged();
        getData(pagenum,false);
    }

    private void getData(int pageIndex, final boolean isLoading){
        if (!NetWorkUtil.check(this)) {
            // refreshComplete is still called when offline so a pull or load-more indicator
            // started by the user stops.
            mRecyclerView.refreshComplete(10);
            return;
        }
        if (isLoading) {
            loadingDialog.show();
        }
        // Snapshot of the generation at send time, compared when the reply arrives.
        final int current = request;
        NetHelperNew.GetMallList(""+pageIndex, Order, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The dialog is closed before the staleness check, so even a discarded reply
                // dismisses the spinner.
                if (isLoading) {
                    loadingDialog.dismiss();
                }
                if (current != request) {
                    return;
                }
                IntegralMallListBean integralMallListBean=MyGson.getInstance().fromJson(data,IntegralMallListBean.class);
                if (integralMallListBean.getType()==1){
                    mRecyclerView.refreshComplete(10);
                    // Results are appended, then pagenum advances, e.g. after page 1 succeeds
                    // pagenum is 2 and the next load-more asks for page 2.
                    dataBeanList.addAll(integralMallListBean.getData());
                    integralMallAdapter.notifyDataSetChanged();
                    pagenum++;
                    // Emptiness is judged on the whole accumulated list, so the placeholder
                    // appears only when no item has loaded at all.
                    if(dataBeanList.size()==0){
                        ll.setBackgroundResource(R.mipmap.emplypic);
                    }else{
                        ll.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }else{
                    // On a failed type pagenum is left unchanged, so the next load-more retries
                    // the same page.
                    mRecyclerView.refreshComplete(10);
                    new ErrorDialog(IntegralMallActivity.this, R.style.dialog, integralMallListBean.getContent()).show();
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (isLoading) {
                    loadingDialog.dismiss();
                }
                mRecyclerView.refreshComplete(10);
                ToastUtil.showToast(getApplicationContext(), msg);
            }
        });
    }


    /**
     * 标题
     */
    private void initTitle() {
        new TitleControl(this).setTitle("积分商城");
        // Initial header state: the update column is highlighted with the sjxl icon, matching
        // Order "1".
        setTopTextAndImg(tv_update, R.color.system_color, iv_update, R.mipmap.sjxl);
    }


    /**
     * 排序按钮：每个按钮在自己的两个排序值之间切换（1/2、3/4、5/6），其余按钮复位
     */

    @OnClick({R.id.ll_update, R.id.ll_intergral, R.id.ll_perfunctory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_update:
                // e.g. with Order "1" a press switches to "2" with the sjsl icon, and a second
                // press returns to "1". Coming from any other column it sets "1".
                if ("1".equals(Order)) {
                    setTopTextAndImg(tv_update, R.color.system_color, iv_update, R.mipmap.sjsl);
                    Order = "2";
                } else {
                    Order = "1";
                    setTopTextAndImg(tv_update, R.color.system_color, iv_update, R.mipmap.sjxl);
                }
                setTopTextAndImg(tv_intergral, R.color.black, iv_intergral, R.mipmap.sjsh);
                setTopTextAndImg(tv_perfunctory, R.color.black, iv_perfunctory, R.mipmap.sjsh);
                refreshData();
                break;

            case R.id.ll_intergral:
                // From another column the first press gives "4" with sjxl; a second press gives
                // "3" with sjsl.
                if ("4".equals(Order)) {
                    setTopTextAndImg(tv_intergral, R.color.system_color, iv_intergral, R.mipmap.sjsl);
                    Order = "3";
                } else {
                    Order = "4";
                    setTopTextAndImg(tv_intergral, R.color.system_color, iv_intergral, R.mipmap.sjxl);
                }
                setTopTextAndImg(tv_update, R.color.black, iv_update, R.mipmap.sjsh);
                setTopTextAndImg(tv_perfunctory, R.color.black, iv_perfunctory, R.mipmap.sjsh);
                refreshData();

                break;

            case R.id.ll_perfunctory:
                // From another column the first press gives "5" with sjxl; a second press gives
                // "6" with sjsl.
                if ("5".equals(Order)) {
                    Order = "6";
                    setTopTextAndImg(tv_perfunctory, R.color.system_color, iv_perfunctory, R.mipmap.sjsl);
                } else {
                    Order = "5";
                    setTopTextAndImg(tv_perfunctory, R.color.system_color, iv_perfunctory, R.mipmap.sjxl);
                }
                setTopTextAndImg(tv_update, R.color.black, iv_update, R.mipmap.sjsh);
                setTopTextAndImg(tv_intergral, R.color.black, iv_intergral, R.mipmap.sjsh);
                refreshData();
                break;
        }
    }
    /**
     * Sets a header column's text colour, resolved from the resource id through ContextCompat, and
     * its arrow icon.
     */
    private void setTopTextAndImg(TextView textView, int textColor, ImageView imageView, int resImg) {
        textView.setTextColor(ContextCompat.getColor(this, textColor));
        imageView.setImageResource(resImg);
    }
}

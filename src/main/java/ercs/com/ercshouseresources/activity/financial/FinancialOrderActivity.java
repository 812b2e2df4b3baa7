/*
 * Shows a paged list of financial orders that can be filtered by a keyword. The first page is
 * loaded with an empty keyword when the screen opens. The adapters and the refresh, load-more and
 * search-key handlers are built only after a successful response, and searchNet builds them itself
 * if that first load did not. Refresh and search reset PageIndex to 1 and replace the rows, while
 * load-more requests the next page and appends it. Each of these later requests sends whatever
 * text is currently in the search box.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.FinancialOrderBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.List;

public class FinancialOrderActivity extends BaseActivity {
    private FinancialOrderAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Page last requested. It starts at 1, goes up on load-more and is wound back when that
     * request fails.
     */
    private int PageIndex=1;
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    @BindView(R.id.edit_content)
    EditText edit_content;
    private LoadingDialog dialog;
    /**
     * Rows handed to the adapter through setListData. They are replaced on first load, refresh and
     * search, and extended on load-more.
     */
    private List<FinancialOrderBean.DataBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financialorder);
        ButterKnife.bind(this);
        initTitle();
        // Without a network the first load is skipped, and the list stays unbuilt until a search
        // succeeds.
        if (NetWorkUtil.check(getApplicationContext())){
            loadData();
        }
        // Adds this screen to the shared activity list at most once.
        if (!CloseActivityClass.activityList.contains(this)) {
            CloseActivityClass.activityList.add(this);
        }
    }

    private void initTitle() {
        TitleControl title=new TitleControl(this);
        title.setTitle("金融订单");
        dialog=new LoadingDialog(this,0);
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_search:
                searchNet();
                break;
        }
    }

    /**
     * Runs only after a successful response. The LRecyclerViewAdapter wraps the order adapter, so
     * changes are announced through the wrapper's notifyDataSetChanged.
     */
    private void initview(FinancialOrderBean data) {
        adapter=new FinancialOrderAdapter(this,this,data.getData());
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setHeaderViewColor(R.color.system_color, R.color.system_color ,android.R.color.transparent);
        recyleview.setFooterViewColor(R.color.system_color, R.color.system_color ,android.R.color.transparent);
        recyleview.setAdapter(mLRecyclerViewAdapter);
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always goes back to page 1, filtered by the text currently in the search
                // box.
                PageIndex=1;
                NetHelperNew.getFinacialRunningList( PageIndex+"",edit_content.getText().toString(), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        FinancialOrderBean receiveOrderBean= MyGson.getInstance().fromJson(data,FinancialOrderBean.class);
                        recyleview.refreshComplete(10);
                        if (receiveOrderBean.getType().equals("1")){
                            // clear empties the previous list object before list points to the new
                            // page, so refresh replaces rows rather than adding to them.
                            list.clear();
                            list=receiveOrderBean.getData();
                            adapter.setListData(list);
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        recyleview.refreshComplete(10);
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                });
            }
        });
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the call so the request asks for the next page; after page 2,
                // for example, it requests 3.
                PageIndex++;
                NetHelperNew.getFinacialRunningList(PageIndex+"",edit_content.getText().toString(), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        FinancialOrderBean receiveOrderBean= MyGson.getInstance().fromJson(data,FinancialOrderBean.class);
                        recyleview.refreshComplete(10);
                        if (receiveOrderBean.getType().equals("1")){
                            list.addAll(receiveOrderBean.getData());
                            adapter.setListData(list);
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            // An empty page adds no rows and shows a no-more-data toast.
                            if (receiveOrderBean.getData().size()==0){
                                ToastUtil.showToast(getApplicationContext(),"没有更多数据了");
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Undoes the earlier increment so the next load-more asks for the same
                        // page again.
                        PageIndex--;
                        recyleview.refreshComplete(10);
                        ToastUtil.showToast(getApplicationContext(),msg);
                    }
                });
            }
        });

        edit_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled: the keyboard is hidden and the
                // search runs, and returning true consumes the action. Any other action returns
                // false so it gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(
                                FinancialOrderActivity.this.getCurrentFocus()
                                        .getWindowToken(),
                                0
                        );
                    }
                    searchNet();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadData() {
        dialog.show();
        // The first page always uses an empty keyword, whatever is in the box.
        NetHelperNew.getFinacialRunningList( PageIndex+"","", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                FinancialOrderBean receiveOrderBean=MyGson.getInstance().fromJson(data,FinancialOrderBean.class);
                // list is taken from the response before its type is checked. An empty result
                // shows a no-data toast after any view building.
                list=receiveOrderBean.getData();
                if (receiveOrderBean.getType().equals("1")){
                    initview(receiveOrderBean);
                }else{
                    ToastUtil.showToast(FinancialOrderActivity.this,receiveOrderBean.getContent());
                }
                if (list.size()==0){
                    ToastUtil.showToast(getApplicationContext(),"暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(getApplicationContext(),msg);
            }
        });
    }

    /**
     * Starts a fresh search from page 1 with the text in the box; it is reached from the search
     * button or the keyboard's search action.
     */
    private void searchNet() {
        PageIndex=1;
        dialog.show();
        NetHelperNew.getFinacialRunningList(PageIndex+"",edit_content.getText().toString(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                FinancialOrderBean receiveOrderBean= MyGson.getInstance().fromJson(data,FinancialOrderBean.class);
                dialog.dismiss();
                if (receiveOrderBean.getType().equals("1")){
                    // 首次加载未成功时列表尚未初始化
                    if (adapter == null) {
                        list=receiveOrderBean.getData();
                        initview(receiveOrderBean);
                        // Skips the replace-and-notify steps below, because initview has just
                        // built the adapter with this same data.
                        return;
                    }
                    list.clear();
                    list=receiveOrderBean.getData();
                    adapter.setListData(list);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(getApplicationContext(),msg);
            }
        });
    }
}

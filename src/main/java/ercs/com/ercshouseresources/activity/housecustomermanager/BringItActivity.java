/*
 * Lists the showings recorded for one house source. The HouseSourceId arrives as an intent extra
 * from start(). Every onResume clears the list and fetches it again through
 * NetHelperHouseNew.getLadeList. That includes the first display and each return from
 * AddBringItActivity, which the add button opens. Pull-to-refresh and load-more are turned off, so
 * onResume is the only place a reload starts.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.BringItAdapter;
import ercs.com.ercshouseresources.housecustomerbean.BringItBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 带看
 */
public class BringItActivity extends BaseActivity {

    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * Created in createview, then cleared in onResume. A successful load replaces it with the
     * server's list, which is then passed to the adapter.
     */
    private List<BringItBean.DataBean> listData;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LoadingDialog loadingDialog;
    private BringItAdapter bringItAdapter;

    /**
     * The id travels as an extra and is reused both for loading the list and for opening the add
     * screen.
     */
    public static void start(final Activity activity, String HouseSourceId) {
        Intent intent = new Intent(activity, BringItActivity.class);
        intent.putExtra("HouseSourceId", HouseSourceId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bringit);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so listData already exists here. It is cleared before each
        // fetch.
        listData.clear();
        getData();
    }

    private void getData() {
        // Without a network connection no request is made, and the list stays as it was just
        // cleared.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // Besides the house source id, a fixed "2" is sent as the second argument.
            NetHelperHouseNew.getLadeList(getIntent().getStringExtra("HouseSourceId"), "2", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    BringItBean bringItBean = MyGson.getInstance().fromJson(data, BringItBean.class);
                    if (bringItBean.getType().equals("1")) {
                        // Only type "1" replaces the data. Any other type shows the server's
                        // content and leaves the list empty.
                        listData = bringItBean.getData();
                        bringItAdapter.setListData(listData);
                        bringItAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(BringItActivity.this, bringItBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                }
            });
        }

    }


    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Passes the same house source id on. When the add screen finishes, this
                // activity's onResume reloads the list.
                AddBringItActivity.start(this, getIntent().getStringExtra("HouseSourceId"));
                break;
        }
    }

    private void initTitle() {

        new TitleControl(this).setTitle("带看");
    }

    private void createview() {
        listData = new ArrayList<>();
        loadingDialog = new LoadingDialog(this, 0);
        bringItAdapter = new BringItAdapter(this, listData);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(bringItAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Both gestures are disabled, so the list only changes on onResume.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
    }

}

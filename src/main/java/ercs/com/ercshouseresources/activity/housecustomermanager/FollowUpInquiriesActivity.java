/*
 * Lists follow-up records for one house source, whose id arrives as an intent extra, and opens the
 * add screen from a button. Records are fetched in onResume rather than onCreate, so they reload
 * each time the screen returns to the foreground, including after a record is added. Pull refresh
 * and load more are switched off, which leaves onResume as the only reload path. createview must
 * run in onCreate before the first onResume, because the fetch uses the dialog and adapter it
 * builds.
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
import ercs.com.ercshouseresources.adapter.FollowUpInquiriesAdapter;
import ercs.com.ercshouseresources.housecustomerbean.FollowUpBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FollowUpInquiriesActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private FollowUpInquiriesAdapter followUpInquiriesAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Opening the screen through this method supplies the HouseSourceId extra that both getData
     * and the add button read. Without that extra, both would read null.
     */
    public static void start(Activity activity, String HouseSourceId) {
        Intent intent = new Intent(activity, FollowUpInquiriesActivity.class);
        intent.putExtra("HouseSourceId", HouseSourceId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followupinquiries);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    /**
     * Replaced by each successful fetch and cleared at the start of every resume.
     */
    private List<FollowUpBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the held records before each refetch, so a skipped or failed request does not
        // keep the previous records in this field.
        list.clear();
        getData();
    }

    private void getData() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // The house id is read from the launching intent on every fetch, so each reload
            // queries the same source the screen was started for.
            NetHelperHouseNew.getFollowLIST(getIntent().getStringExtra("HouseSourceId"), "2", "0", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    loadingDialog.dismiss();
                    FollowUpBean followUpBean = MyGson.getInstance().fromJson(data, FollowUpBean.class);
                    // Success is a type of "1". Any other type shows the server's content message
                    // instead of updating the list.
                    if (followUpBean.getType().equals("1")) {
                        list = followUpBean.getData();
                        followUpInquiriesAdapter.setListData(list);
                        followUpInquiriesAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(FollowUpInquiriesActivity.this, followUpBean.getContent());
                    }
                }
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Dismissed on failure as well, so the dialog shown at each resume does not
                    // stay up after an error.
                    loadingDialog.dismiss();
                }

            });

        }
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            // Passes the same house id on. Coming back from that screen triggers onResume, which
            // loads the records again.
            AddFollowUpInquiriesActivity.start(this, getIntent().getStringExtra("HouseSourceId"));
        }
    }

    private void initTitle() {
        TitleControl title = new TitleControl(this);
        title.setTitle("跟进查询");
    }

    private void createview() {
        // Created here, before the first onResume, because getData shows this dialog on every
        // resume.
        loadingDialog=new LoadingDialog(this,0);
        followUpInquiriesAdapter = new FollowUpInquiriesAdapter(this, list);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(
                followUpInquiriesAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // With both gestures disabled, the list changes only through the onResume fetch.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
    }
}

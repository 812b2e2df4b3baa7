/*
 * Shows the list fetched for one id, which start puts into the launching Intent. onCreate binds
 * the list and turns off pull-to-refresh and load-more. If the network check passes, it requests
 * the data once. A successful response is appended to a list shared with GuestRoomNextAdapter, and
 * the adapter is told to redraw.
 */
package ercs.com.ercshouseresources.activity.guestroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.GuestRoomNextAdapter;
import ercs.com.ercshouseresources.bean.GuestRoomNextBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GuestRoomNextActivity extends BaseActivity {
    private GuestRoomNextAdapter guestRoomNextAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;

    private List<GuestRoomNextBean.DataBean> list;
    private LoadingDialog dialog;
    /**
     * Stays 0 in this class, so each load shows and dismisses the blocking dialog.
     */
    private int kind = 0;

    /**
     * Launch helper that stores the id under the "id" extra, which loadData reads back; starting
     * the activity without that extra makes loadData send null.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, GuestRoomNextActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guestnextroom);
        ButterKnife.bind(this);
        // initTitle must run before loadData because it creates the dialog that loadData shows.
        initTitle();
        initView();

        if (NetWorkUtil.check(getApplicationContext()))
            loadData();

    }

    private void initTitle() {
        new TitleControl(this).setTitle("客服回复");
        dialog = new LoadingDialog(this, 0);
    }

    private void initView() {
        list = new ArrayList<>();
        guestRoomNextAdapter = new GuestRoomNextAdapter(this, this, list);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(guestRoomNextAdapter);

        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(mLRecyclerViewAdapter);
        // With both gestures off, the single request from onCreate is the only load on this
        // screen.
        recyleview.setLoadMoreEnabled(false);
        recyleview.setPullRefreshEnabled(false);
    }

    private void loadData() {
        if (kind == 0) {
            dialog.show();
        }
        // Read again on each call rather than cached, and null when the Intent carries no "id"
        // extra.
        String id = getIntent().getStringExtra("id");
        NetHelperNew.getGuestRoomNextList(id, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    recyleview.refreshComplete(10);
                }
                GuestRoomNextBean guestRoomNextBean = MyGson.getInstance().fromJson(data, GuestRoomNextBean.class);
                // Same response contract as the paged list: type "1" with a non-empty data array
                // appends rows, an empty array shows a toast, and any other type shows the
                // server's content message.
                if (guestRoomNextBean.getType().equals("1")) {
                    if (guestRoomNextBean.getData().size() > 0) {
                        list.addAll(guestRoomNextBean.getData());
                        setData();

                    } else {
                        ToastUtils.showToast(GuestRoomNextActivity.this, "暂无数据");
                    }
                } else {
                    ToastUtils.showToast(GuestRoomNextActivity.this, guestRoomNextBean.getContent());

                }
            }


            @Override
            public void onError(String msg) {
                super.onError(msg);
                // There is no page counter here, so an error only ends the dialog and shows the
                // message.
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    recyleview.refreshComplete(10);
                }
                ToastUtils.showToast(GuestRoomNextActivity.this, msg);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Hands over the list the adapter already holds, then redraws all rows.
        guestRoomNextAdapter.setListData(list);
        guestRoomNextAdapter.notifyDataSetChanged();
    }


}

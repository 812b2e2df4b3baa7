/*
 * Shows a paged list of guest-room entries from the server, a declaration text above it, and a
 * button that opens AddActivity. onCreate binds the views and builds the adapter chain, then loads
 * page 1 if the network check passes. Pull-to-refresh clears the list and starts again at page 1.
 * Load-more moves to the next page, and both paths reuse loadData. The list object is shared with
 * GuestRoomAdapter from construction, so each page is appended to it and the adapter is notified
 * rather than replaced. The kind flag chooses between the blocking dialog and the list's own
 * indicators.
 */
package ercs.com.ercshouseresources.activity.guestroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.GuestRoomAdapter;
import ercs.com.ercshouseresources.bean.GuestRoomBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GuestRoomActivity extends BaseActivity {
    private GuestRoomAdapter guestRoomAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;

    /**
     * Backing list given to the adapter in initView; loadData appends each page to it and
     * onRefresh empties it.
     */
    private List<GuestRoomBean.DataBean.DataListBean> list;
    private LoadingDialog dialog;
    /**
     * Stays 0 until the first refresh or load-more sets it to 1, and nothing shown sets it back.
     * While it is 0, loadData shows and dismisses the dialog; after that it ends the list's
     * indicator instead.
     */
    private int kind =0;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * 1-based page number sent to the server as a string, e.g. index 2 becomes "2". Load-more
     * increments it, refresh resets it to 1 and an error decrements it.
     */
    private int index = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guestroom);
        // Binding must follow setContentView so the annotated views exist; initTitle must run
        // before loadData because it creates the dialog that loadData shows.
        ButterKnife.bind(this);
        initTitle();
        initView();

        // Without a network the first page is not requested here, but the refresh listener set in
        // initView can still load it later.
        if (NetWorkUtil.check(getApplicationContext()))
            loadData();

    }

    private void initTitle() {
        new TitleControl(this).setTitle("易找房");
        dialog = new LoadingDialog(this,0);
    }

    @OnClick({R.id.btn_post})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                startActivity(new Intent(GuestRoomActivity.this, AddActivity.class));
                break;
        }

    }

    private void initView() {
        list = new ArrayList<>();
        guestRoomAdapter = new GuestRoomAdapter(this, this, list);
        // The list view is given this wrapper, while row changes are announced on the inner
        // GuestRoomAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(guestRoomAdapter);

        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setRefreshProgressStyle(22);
        recyleview.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleview.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);

        recyleview.setAdapter(mLRecyclerViewAdapter);
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh restarts at page 1 and empties the list first so the reloaded page is
                // not appended after old rows; notifying right away clears the rows on screen
                // before the response arrives.
                index = 1;
                kind = 1;
                list.clear();
                guestRoomAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page. If that request fails, onError steps index back so the
                // next scroll asks for the same page: 3 becomes 4 on scroll, returns to 3 on
                // error, and becomes 4 again on the next scroll.
                index++;
                kind = 1;
                loadData();

            }
        });
    }

    private void loadData() {
        if (kind==0){
            dialog.show();
        }
        NetHelperNew.getGuestRoomList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Ends whichever indicator this request started: the dialog on the first load,
                // otherwise the list's refresh or load-more state, with 10 passed to
                // refreshComplete.
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    recyleview.refreshComplete(10);
                }
                GuestRoomBean guestRoomBean = MyGson.getInstance().fromJson(data, GuestRoomBean.class);
                // Type "1" marks success. The declaration text is shown on every such response,
                // and a non-empty data list is appended. An empty page only shows a toast and
                // leaves existing rows in place, and any other type shows the server's content
                // message.
                if (guestRoomBean.getType().equals("1")) {
                    tv_content.setText(guestRoomBean.getData().getDeclare());
                    if (guestRoomBean.getData().getDataList().size() > 0) {
                        list.addAll(guestRoomBean.getData().getDataList());
                        setData();

                    } else {
                        ToastUtils.showToast(GuestRoomActivity.this, "暂无数据");
                    }
                } else {
                    ToastUtils.showToast(GuestRoomActivity.this, guestRoomBean.getContent());

                }
            }


            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Undoes the page advance so the failed page is requested again; see the load-more
                // listener.
                index--;
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    recyleview.refreshComplete(10);
                }
                ToastUtils.showToast(GuestRoomActivity.this, msg);

            }
        });

    }


    /**
     * 设置数据
     */
    private void setData() {
        // Passes the same list object the adapter was built with, then redraws every row.
        guestRoomAdapter.setListData(list);
        guestRoomAdapter.notifyDataSetChanged();
    }


}

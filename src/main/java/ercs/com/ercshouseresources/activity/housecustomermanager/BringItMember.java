/*
 * Lets the user pick one person for a showing. The list comes from
 * NetHelperHouseNew.getHouseUserList and is shown through FollowTypAdapter. Tapping a row returns
 * that row's "id" and "text" extras with result code 1 and closes the screen. AddBringItActivity
 * reads these extras when handling its request code 1.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.FollowTypAdapter;
import ercs.com.ercshouseresources.housecustomerbean.FollowTypeBean;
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
 * 带看人员
 */
public class BringItMember extends BaseActivity {

    /**
     * Set up at declaration so the adapter gets a list before any data loads. A successful load
     * replaces it, and the click handler reads whichever list is current.
     */
    private List<FollowTypeBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.listview)
    ListView listview;
    private FollowTypAdapter followTypAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bringitmember);
        ButterKnife.bind(this);
        initTitle();
        createview();
        // createview runs first because getData shows the loadingDialog that createview creates.
        getData();
    }


    private void initTitle() {
        new TitleControl(this).setTitle("带看人员");
    }

    private void getData() {
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            // The fixed "2" is the only argument besides the callback.
            NetHelperHouseNew.getHouseUserList("2", new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {

                    loadingDialog.dismiss();
                    FollowTypeBean followTypeBean = MyGson.getInstance().fromJson(data, FollowTypeBean.class);
                    if (followTypeBean.getType().equals("1")) {
                        // The new list is also passed to the adapter, so row positions match
                        // indexes into this field.
                        list = followTypeBean.getData();
                        followTypAdapter.setListData(list);
                        followTypAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(BringItMember.this, followTypeBean.getContent());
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

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        followTypAdapter = new FollowTypAdapter(this, list);
        listview.setAdapter(followTypAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The class named here does not route the result. setResult delivers the extras to
                // whichever activity started this one for a result.
                Intent intent = new Intent(BringItMember.this, AddFollowUpInquiriesActivity.class);
                intent.putExtra("id", list.get(i).getId());
                intent.putExtra("text", list.get(i).getText());
                // Callers check only that data is non-null, not this result code.
                setResult(1, intent);
                finish();
            }
        });
    }

}

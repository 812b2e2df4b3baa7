/*
 * Lists the salary levels of one salary group, whose ID arrives as the `SalaryGroupID` extra, and
 * supports deleting a level, editing it in `UpdateChildActivity`, and adding one through
 * `AddChildActivity` for the same group. It follows the same pattern as the template list: the
 * list, adapter and dialog are built once in `onCreate`, and the list is cleared and fetched again
 * on every `onResume`. The delete callback and the loader both change the one list that the
 * adapter shows.
 */
package ercs.com.ercshouseresources.activity.wage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.WageChildListAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.WageChildListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class WageListChildActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView listview;
    private List<WageChildListBean.DataBean> list;
    private WageChildListAdapter wageChildListAdapter;
    private LoadingDialog loadingDialog;

    /**
     * The `title` extra goes only to the adapter; the title bar text is fixed in `initTitle`.
     */
    public static void start(Activity activity, String SalaryGroupID, String title) {
        Intent mIntent = new Intent(activity, WageListChildActivity.class);
        mIntent.putExtra("SalaryGroupID", SalaryGroupID);
        mIntent.putExtra("title", title);
        activity.startActivity(mIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wagelistchild);
        ButterKnife.bind(this);
        initTitle();
        createData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied before the reload so that `addAll` in `getNetdata` does not
        // duplicate the rows already shown.
        if (list != null) {
            list.clear();
            wageChildListAdapter.notifyDataSetChanged();
        }
        getNetdata();
    }

    private void createData() {
        list = new ArrayList<>();
        loadingDialog = new LoadingDialog(this, 1);

        wageChildListAdapter = new WageChildListAdapter(this, list, new WageChildListAdapter.OnListener() {
            @Override
            public void delete(String id, final int pos) {
                final WageChildListBean.DataBean item = list.get(pos);//列表可能在回复前已刷新
                loadingDialog.show();
                // The loading dialog is dismissed in both callbacks, so it never stays up after a
                // reply or an error.
                NetHelperNew.DeleteSalaryLevel(id, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        // Only a `Type` of "1" removes the row; the server's `Content` is shown as
                        // a toast in every case.
                        if (baseBean.getType().equals("1")) {
                            // Removing the captured bean, rather than index `pos`, leaves the list
                            // unchanged if it has been reloaded since the tap.
                            list.remove(item);
                            wageChildListAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast(WageListChildActivity.this, baseBean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(WageListChildActivity.this, msg);
                    }
                });
            }

            @Override
            public void update(int pos) {
                Intent mIntent = new Intent(WageListChildActivity.this, UpdateChildActivity.class);
                Bundle mBundle = new Bundle();
                // The level bean is passed as a `Serializable` under the key "data".
                mBundle.putSerializable("data", list.get(pos));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        }, getIntent().getStringExtra("title"));

        listview.setAdapter(wageChildListAdapter);
        listview.setDivider(null);
    }

    private void getNetdata() {
        loadingDialog.show();
        // The group ID is read again from the launch intent on each reload, so every resume
        // queries the same group.
        NetHelperNew.GetSalaryLevelByGroupIdList(getIntent().getStringExtra("SalaryGroupID"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                WageChildListBean wageChildListBean = MyGson.getInstance().fromJson(data, WageChildListBean.class);
                if (wageChildListBean.getType().equals("1")) {
                    list.addAll(wageChildListBean.getData());
                    wageChildListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(WageListChildActivity.this, wageChildListBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(WageListChildActivity.this, msg);
            }
        });
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("佣金分组等级列表");
        titleControl.setRightImg(R.mipmap.icon_adds, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                // Passes the current group ID, so the new level is created under the group being
                // viewed.
                AddChildActivity.start(WageListChildActivity.this, getIntent().getStringExtra("SalaryGroupID"));
            }
        });
    }
}

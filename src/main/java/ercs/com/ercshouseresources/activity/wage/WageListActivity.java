/*
 * Shows the list of wage templates fetched from the server and lets the user delete a template,
 * open it for editing, or add a new one from the title bar. `onCreate` builds the shared list,
 * adapter and loading dialog once, and every network callback then changes that same list and
 * refreshes the adapter. `onResume` clears the list and reloads it each time the screen comes
 * back, so changes made in the edit and add screens appear. When started with `IsHide` equal to
 * "true", a confirm button is shown that assigns the template chosen in the adapter to the user
 * given by `UserId`.
 */
package ercs.com.ercshouseresources.activity.wage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.clerk.WorkersSetUpActivity;
import ercs.com.ercshouseresources.adapter.WageListAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.WageListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class WageListActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    private List<WageListBean.DataBean> list;
    private WageListAdapter wageListAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Stores both values as string extras; `IsHide` must not be null, because `createData` calls
     * `equals` on it.
     */
    public static void start(Activity activity, String IsHide, String UserId) {

        Intent mIntent = new Intent(activity, WageListActivity.class);

        mIntent.putExtra("IsHide", IsHide);
        mIntent.putExtra("UserId", UserId);

        activity.startActivity(mIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wagelist);
        // Binding has to happen before `createData`, which uses `listview` and `btn_sure`.
        ButterKnife.bind(this);
        initTitle();
        createData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before `getNetdata` stops `addAll` from appending a second copy: with 3
        // templates shown, coming back from the edit screen without this clear would show 6 rows.
        if (list != null) {
            list.clear();
            wageListAdapter.notifyDataSetChanged();
        }
        getNetdata();


    }

    private void createData() {
        // This single list instance is shared with the adapter, so every change is made in place
        // and followed by `notifyDataSetChanged` rather than by swapping in a new list.
        list = new ArrayList<>();
        loadingDialog = new LoadingDialog(this, 1);
        wageListAdapter = new WageListAdapter(this, list, new WageListAdapter.OnListener() {
            @Override
            public void delete(String id, final int pos) {
                final WageListBean.DataBean item = list.get(pos);//列表可能在回复前已刷新
                loadingDialog.show();
                // The dialog shown just before this call is dismissed in both the success and
                // error callbacks.
                NetHelperNew.SalaryGroupListDetele(id, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        // A `Type` of "1" means the server accepted the request; the server's
                        // `Content` message is shown as a toast whatever the type is.
                        if (baseBean.getType().equals("1")) {
                            // Removing by object rather than by `pos` does nothing if `onResume`
                            // has cleared and reloaded the list in the meantime, because the
                            // captured bean is no longer in it.
                            list.remove(item);
                            wageListAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast(WageListActivity.this, baseBean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(WageListActivity.this, msg);
                    }
                });

            }

            @Override
            public void update(int pos) {
                Intent mIntent = new Intent(WageListActivity.this, UpdateAtivity.class);
                Bundle mBundle = new Bundle();
                // The row bean is passed whole as a `Serializable` under the key "data", for
                // `UpdateAtivity` to read.
                mBundle.putSerializable("data", list.get(pos));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        }, getIntent().getStringExtra("IsHide"));

        listview.setAdapter(wageListAdapter);
        listview.setDivider(null);

        // The button is only shown and wired up for the exact string "true"; for any other value
        // it keeps the layout's own visibility and has no listener.
        if (getIntent().getStringExtra("IsHide").equals("true")) {
            btn_sure.setVisibility(View.VISIBLE);
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty `SalaryGroupID` on the adapter is taken to mean that no template is
                    // selected, so the user gets a prompt and no request is sent.
                    if (!wageListAdapter.SalaryGroupID.equals("")) {

                        loadingDialog.show();
                        NetHelperNew.SetUserSalaryGroup(
                                getIntent().getStringExtra("UserId"), wageListAdapter.SalaryGroupID,
                                new HttpUtils.HttpCallback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        loadingDialog.dismiss();
                                        BaseBean baseBean = MyGson.getInstance()
                                                .fromJson(data, BaseBean.class);
                                        if (baseBean.getType().equals("1")) {
                                            // Sets the static `str_state` on
                                            // `WorkersSetUpActivity` to "1" before closing; the
                                            // success toast still appears after `finish`.
                                            WorkersSetUpActivity.str_state = "1";
                                            finish();
                                        }
                                        ToastUtil.showToast(WageListActivity.this, baseBean.getContent());

                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        loadingDialog.dismiss();
                                        ToastUtil.showToast(WageListActivity.this, msg);
                                    }
                                });
                    }else {
                        ToastUtil.showToast(WageListActivity.this, "请选择工资模板");
                    }
                }
            });
        }
    }

    /**
     * Appends the server's templates to the list, which `onResume` has just emptied; if `Type` is
     * not "1", the list stays empty and the server's message is shown instead.
     */
    private void getNetdata() {
        loadingDialog.show();
        NetHelperNew.getSalaryGroupList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                WageListBean wageListBean = MyGson.getInstance().fromJson(data, WageListBean.class);
                if (wageListBean.getType().equals("1")) {
                    list.addAll(wageListBean.getData());
                    wageListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(WageListActivity.this, wageListBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(WageListActivity.this, msg);
            }
        });
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("工资模板");
        // A template added in `AddActivity` shows up through the reload in `onResume` when this
        // screen returns.
        titleControl.setRightImg(R.mipmap.icon_adds, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                startActivity(new Intent(WageListActivity.this, AddActivity.class));
            }
        });
    }
}

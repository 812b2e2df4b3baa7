/*
 * Clerk list for the logged-in user. The adapter is bound in onCreate, and every onResume reloads
 * the whole list for BaseApplication.loginBean's id, replacing the rows on a type "1" reply.
 * Reloading on resume is what puts changes onto the screen after returning from AddMebActivity,
 * which onClick opens. onResume also resets isupdate to false each time.
 */
package ercs.com.ercshouseresources.activity.clerk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ClerkAdapter;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.ClerkBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 店员列表：点一行进入员工设置，添加经纪人
 */
public class ClerkActivity extends BaseActivity {
    LRecyclerView recyleview;
    TextView iv_add;

    /**
     * Static, so it can be set from outside this instance; onResume resets it before each reload.
     */
    public static boolean isupdate = false;//添加经纪人后为true

    private List<ClerkBean.Datas> list = new ArrayList<>();
    private ClerkAdapter clerkAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerk);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("店员");
        loadingDialog = new LoadingDialog(this, 1);
        // The adapter wraps list directly, so getData refreshes the view by changing list and
        // calling notifyDataSetChanged.
        clerkAdapter = new ClerkAdapter(this, list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(clerkAdapter));
    }

    void onClick(View view) {
        startActivity(new Intent(this, AddMebActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isupdate = false;
        getData();//员工设置、新加的经纪人在返回后显示
    }

    private void getData() {
        loadingDialog.show();
        // Needs a completed login: LoginActivity sets BaseApplication.loginBean, and its data id
        // is read here.
        NetHelperNew.clerk(BaseApplication.loginBean.getData().getId(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                ClerkBean clerkBean = MyGson.getInstance().fromJson(data, ClerkBean.class);
                if (clerkBean.getType().equals("1")) {
                    // Clearing before addAll replaces the rows instead of appending them, so
                    // repeated resumes do not duplicate clerks.
                    list.clear();
                    list.addAll(clerkBean.getData());
                    clerkAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(ClerkActivity.this, clerkBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(ClerkActivity.this, msg);
            }
        });
    }
}

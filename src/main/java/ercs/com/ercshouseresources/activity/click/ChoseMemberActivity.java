/*
 * Shows a list of clerks fetched for the logged-in user and returns the tapped one to the caller.
 * onCreate binds views, then createview builds the dialog and the adapter over the shared list,
 * and only after that does getData send the request, so both exist before the callback touches
 * them. A tap puts that row's id and name into the result intent and finishes. When the launching
 * intent carries bd equal to "1", a "全部" row with id "0" is placed in the list before any fetched
 * clerks are appended, so it stays first.
 */
package ercs.com.ercshouseresources.activity.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ChoseMemberAdapter;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.ClerkBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ChoseMemberActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    private ChoseMemberAdapter choseMemberAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Owned by this activity and shared by reference with the adapter, so rows are added here and
     * then announced with notifyDataSetChanged rather than handed over as a new list.
     */
    private List<ClerkBean.Datas> list = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bringitmember);
        ButterKnife.bind(this);
        initTitle();
        createview();
        getData();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择人员");
    }

    private void getData() {
        // With no network the request is skipped entirely, leaving the list empty apart from any
        // "全部" row.
        if (NetWorkUtil.check(this)) {
            loadingDialog.show();
            NetHelperNew.clerk(BaseApplication.loginBean.getData().getId(),new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {

                    ClerkBean  clerkBean = MyGson.getInstance().fromJson(data, ClerkBean.class);
                    // Type "1" marks success; any other type shows the server's content text as a
                    // toast and adds nothing.
                    if (clerkBean.getType().equals("1")) {
                        list.addAll(clerkBean.getData());
                        choseMemberAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtil.showToast(getApplicationContext(), clerkBean.getContent());
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            });
        }
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        choseMemberAdapter = new ChoseMemberAdapter(this, list);
        listview.setAdapter(choseMemberAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ChoseMemberActivity.this, FieldRecord.class);
                intent.putExtra("id", list.get(i).getId());
                intent.putExtra("text", list.get(i).getName());

                // Result code 1 with the extras id and text is what FieldRecord.onActivityResult
                // reads; the component set on the intent plays no part in delivering the result.
                setResult(1, intent);
                finish();
            }
        });

        // Checking for null first keeps a launch without the bd extra from throwing.
        if (getIntent().getStringExtra("bd") != null && getIntent().getStringExtra("bd").equals("1")){
            ClerkBean  clerkBean = new ClerkBean();
            ClerkBean.Datas datas = clerkBean.new Datas();
            datas.setName("全部");
            datas.setId("0");
            list.add(datas);
        }
    }

}

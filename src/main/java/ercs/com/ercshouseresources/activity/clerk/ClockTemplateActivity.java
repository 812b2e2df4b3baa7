/*
 * Shows the clock templates fetched from the server and lets the user delete a template or open it
 * for editing through adapter callbacks. The confirm button assigns the template selected in the
 * adapter to the UserId passed in the launch intent. The list is fetched again on every onResume,
 * so returning from the add or edit screens refreshes it. One list instance is shared with the
 * adapter and changed in place, followed by notifyDataSetChanged. A successful assignment sets
 * WorkersSetUpActivity.str_state and finishes the screen.
 */
package ercs.com.ercshouseresources.activity.clerk;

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
import ercs.com.ercshouseresources.adapter.ClockTemplateAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.ClockTemplateBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ClockTemplateActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    private ClockTemplateAdapter clockTemplateAdapter;
    private List<ClockTemplateBean.DataBean> list;
    private LoadingDialog loadingDialog;

    /**
     * Puts the UserId extra that the confirm button reads. If the activity is launched some other
     * way, getStringExtra returns null there.
     */
    public static void start(Activity activity,String UserId){
        Intent intent=new Intent(activity,ClockTemplateActivity.class);
        intent.putExtra("UserId",UserId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocktemplate);
        ButterKnife.bind(this);
        initTitle();
        createData();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("打卡模板");
        titleControl.setRightImg(R.mipmap.icon_adds, new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                startActivity(new Intent(ClockTemplateActivity.this, AddTimeActivity.class));
            }
        });
    }

    private void createData() {
        // Created once and handed to the adapter. Later updates clear and refill this same
        // instance rather than replace it, so the adapter keeps seeing the current rows.
        list = new ArrayList<>();
        // Must exist before getNetdata runs, and that is guaranteed because onCreate precedes
        // onResume.
        loadingDialog=new LoadingDialog(this,1);

        clockTemplateAdapter = new ClockTemplateAdapter(this, list, new ClockTemplateAdapter.OnListener() {
            @Override
            public void delete(String ModuleID, final int position) {
                loadingDialog.show();
                NetHelperNew.DeleteUserSideMoudle(ModuleID, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                        if (baseBean.getType().equals("1")){
                            list.remove(position);
                            clockTemplateAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.showToast(ClockTemplateActivity.this,baseBean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(ClockTemplateActivity.this,msg);
                    }
                });
            }

            @Override
            public void update(int position) {
                Intent mIntent = new Intent(ClockTemplateActivity.this, UpdateTimeActivity.class);
                Bundle mBundle = new Bundle();
                // The row bean is sent as a Serializable extra under "data" for UpdateTimeActivity
                // to read.
                mBundle.putSerializable("data", list.get(position));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        });
        listview.setAdapter(clockTemplateAdapter);
        listview.setDivider(null);
        btn_sure.setVisibility(View.VISIBLE);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty SideModuleId in the adapter means no template is selected, so the user
                // gets a prompt instead of a request.
                if (!clockTemplateAdapter.SideModuleId.equals("")){
                    loadingDialog.show();
                    NetHelperNew.SetUserSideGroup(getIntent().getStringExtra("UserId"), clockTemplateAdapter.SideModuleId, new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            loadingDialog.dismiss();
                            BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                            if (baseBean.getType().equals("1")){
                               WorkersSetUpActivity.str_state="2";//打卡模板已设置
                                finish();
                            }
                            ToastUtil.showToast(ClockTemplateActivity.this,baseBean.getContent());
                        }
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            loadingDialog.dismiss();
                            ToastUtil.showToast(ClockTemplateActivity.this,msg);
                        }
                    });
                }else{
                    ToastUtil.showToast(ClockTemplateActivity.this,"请选择打卡模板");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again each time the user comes back, for example after
        // AddTimeActivity or UpdateTimeActivity finish.
        getNetdata();
    }
    private void getNetdata(){
        loadingDialog.show();
        NetHelperNew.GetUserSideMoudleList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                ClockTemplateBean clockTemplateBean=MyGson.getInstance().fromJson(data,ClockTemplateBean.class);
                // Any type other than "1" keeps the rows already shown and toasts the server's
                // message.
                if (clockTemplateBean.getType().equals("1")){
                    list.clear();
                    list.addAll(clockTemplateBean.getData());
                    clockTemplateAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showToast(ClockTemplateActivity.this,clockTemplateBean.getContent());
                }
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(ClockTemplateActivity.this,msg);
            }
        });
    }
}

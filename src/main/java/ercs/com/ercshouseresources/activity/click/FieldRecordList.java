/*
 * Lists one day's field records for one person, filtered by a record type chosen with three tabs.
 * start passes the day as time and the person as id; createData reads both into fields and binds
 * the adapter to the shared list, after which getNetdata requests records for id, OutSideType and
 * SideTime and appends them. Each tab sets OutSideType to "1", "2" or "3", restyles all three tabs
 * so only the chosen one is highlighted, clears the list and refetches. The title's right text
 * opens ClickDistributionActivity with the records currently loaded.
 */
package ercs.com.ercshouseresources.activity.click;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.FieldRecordListAdapter;
import ercs.com.ercshouseresources.bean.FieldRecordListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldRecordList extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    private LoadingDialog loadingDialog;
    private List<FieldRecordListBean.DataBean> list;
    private String SideTime;
    private String id;
    /**
     * The first fetch uses type "1", the same value the tv_1 tab sets.
     */
    private String OutSideType = "1";



    public static void start(Activity activity, String time,String id) {
        Intent intent = new Intent(activity, FieldRecordList.class);
        intent.putExtra("time", time);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    private FieldRecordListAdapter fieldRecordListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fieldrecordlist);
        ButterKnife.bind(this);
        initTitle();
        createData();
        getNetdata();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        // The day passed to start doubles as the screen title.
        titleControl.setTitle(getIntent().getStringExtra("time"));
        titleControl.setRightText("打卡分布图",new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                // Checked at tap time, so it reflects whichever tab's records are loaded; an empty
                // list only shows a toast.
                if (list.size()==0){
                    ToastUtil.showToast(FieldRecordList.this,"没有数据可查询");
                }else{
                    Intent intent = new Intent(FieldRecordList.this, ClickDistributionActivity.class);
                    // The cast holds because list is the ArrayList created in createData, which is
                    // Serializable; its elements must be serializable too for the extra to be
                    // written.
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                //种类1 2 3

                OutSideType ="1";
                // Each case gives the chosen tab its _over background with white text and the
                // other two their plain background with text color #1AB394, so exactly one tab
                // looks selected.
                tv_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_rec_over));
                tv_1.setTextColor(Color.parseColor("#FFFFFF"));
                tv_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.middle_rec));
                tv_2.setTextColor(Color.parseColor("#1AB394"));
                tv_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_rec));
                tv_3.setTextColor(Color.parseColor("#1AB394"));
                // Cleared before each fetch since onSuccess appends; without it records of
                // different types would mix in one list.
                list.clear();
                getNetdata();
                break;
            case R.id.tv_2:
                OutSideType ="2";
                tv_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_rec));
                tv_1.setTextColor(Color.parseColor("#1AB394"));
                tv_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.middle_rec_over));
                tv_2.setTextColor(Color.parseColor("#FFFFFF"));
                tv_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_rec));
                tv_3.setTextColor(Color.parseColor("#1AB394"));
                list.clear();
                getNetdata();
                break;
            case R.id.tv_3:
                OutSideType ="3";
                tv_1.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_rec));
                tv_1.setTextColor(Color.parseColor("#1AB394"));
                tv_2.setBackgroundDrawable(getResources().getDrawable(R.drawable.middle_rec));
                tv_2.setTextColor(Color.parseColor("#1AB394"));
                tv_3.setBackgroundDrawable(getResources().getDrawable(R.drawable.right_rec_over));
                tv_3.setTextColor(Color.parseColor("#FFFFFF"));
                list.clear();
                getNetdata();
                break;
        }
    }

    private void createData() {
        // id and SideTime come only from the extras set by start; a launch without them leaves
        // both null.
        id = getIntent().getStringExtra("id");
        SideTime = getIntent().getStringExtra("time");
        loadingDialog = new LoadingDialog(this, 1);
        list = new ArrayList<>();
        fieldRecordListAdapter = new FieldRecordListAdapter(this, list);
        listview.setAdapter(fieldRecordListAdapter);
    }

    private void getNetdata() {
        loadingDialog.show();
        // Relies on createData having run, since it uses loadingDialog, id and SideTime set there.
        NetHelperNew.getFieldRecordListList(id,OutSideType,SideTime, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                FieldRecordListBean fieldRecordListBean = MyGson.getInstance().fromJson(data, FieldRecordListBean.class);
                // Type "1" means success; otherwise the server's content text is shown and the
                // list stays as cleared.
                if (fieldRecordListBean.getType().equals("1")) {
                    list.addAll(fieldRecordListBean.getData());
                    fieldRecordListAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showToast(FieldRecordList.this, fieldRecordListBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(FieldRecordList.this, msg);
            }
        });
    }




}

/*
 * Shows one person's in-office attendance records for a month in a ListView, with a header for
 * choosing the month and the person. onCreate binds the views, builds the header and adapter in
 * createData, then loads the current month with getNetdata. Picking a month in the date dialog, or
 * a person returned from ChoseMemberActivity through onActivityResult, updates tv_time or id,
 * clears list and reloads. getNetdata reads the month from tv_time's text, so that label is also
 * the query parameter.
 */
package ercs.com.ercshouseresources.activity.click;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.InternalAttendanceRecordAdapter;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.InternalAttendanceRecordBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.CustomerDatePickerDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 内勤考勤记录
 * */
public class InternalAttendanceRecord extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    private InternalAttendanceRecordAdapter recordAdapter;
    /**
     * Backing list shared with recordAdapter; it is filled in place, so the adapter shows changes
     * after notifyDataSetChanged.
     */
    private List<InternalAttendanceRecordBean.DataBean> list;
    private View vHead;
    private TextView tv_person,tv_time;
    /**
     * id is the user whose records are fetched; it starts as the logged-in user and is replaced
     * when a member is picked.
     */
    private String id,time;
    private SPUtil spUtil;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fieldrecord);
        ButterKnife.bind(this);
        initTitle();
        // createData must run before getNetdata because it creates loadingDialog and recordAdapter
        // and sets the id and tv_time that the request uses.
        createData();
        getNetdata();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("内勤记录");
    }

    private void createData() {
        id= BaseApplication.loginBean.getData().getId();
        loadingDialog=new LoadingDialog(this,1);
        list=new ArrayList<>();
        if (spUtil == null) {
            spUtil = new SPUtil(this, "fileName");
        }
        vHead= View.inflate(this,R.layout.top_fieldrecord,null);
        tv_person=vHead.findViewById(R.id.tv_person);
        tv_time=vHead.findViewById(R.id.tv_time);
        LinearLayout ly_choseMonth=vHead.findViewById(R.id.ly_choseMonth);
        LinearLayout ly_chosePerson=vHead.findViewById(R.id.ly_chosePerson);
        tv_person.setText(spUtil.getString("name",""));
        tv_time.setText(getNowDate());
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        listview.addHeaderView(vHead);
        recordAdapter=new InternalAttendanceRecordAdapter(this,list);
        listview.setAdapter(recordAdapter);

        ly_choseMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today's year, zero-based month and day from the helpers
                // below, since Calendar.MONTH is also zero-based.
                new CustomerDatePickerDialog(InternalAttendanceRecord.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so picking the third month
                                // gives month 2 and the label becomes year-3; the chosen day is
                                // discarded.
                                tv_time.setText(year+"-"+(month+1));
                                // onSuccess appends, so clearing first keeps the previous
                                // selection's records from mixing with the new ones.
                                list.clear();
                                getNetdata();
                            }
                        },
                        getYear(), getMonth(), getDay()).show();
            }
        });
        ly_chosePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The member picker opens only when the stored "depname" is empty; any other value
                // shows a no-permission toast instead.
                if (spUtil.getString("depname","").equals("")){
                    Intent mIntent1 = new Intent(InternalAttendanceRecord.this, ChoseMemberActivity.class);
                    startActivityForResult(mIntent1, 1);
                }else {
                    ToastUtil.showToast(InternalAttendanceRecord.this,"您不是店长,没有查看权限");
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the member picker launch; resultCode is not checked, and a null
        // Intent leaves the current person and records unchanged.
        if (requestCode == 1) {
            if (data != null) {
                id = data.getStringExtra("id");
                tv_person.setText(data.getStringExtra("text"));
                list.clear();
                getNetdata();
            }
        }
    }
    private void getNetdata() {
        loadingDialog.show();
        // The month sent is whatever tv_time shows: "yyyy-MM" at start, or the picker's unpadded
        // year-month form after a selection.
        NetHelperNew.getInternalAttendanceRecordList(id, tv_time.getText().toString(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                InternalAttendanceRecordBean recordBean= MyGson.getInstance().fromJson(data, InternalAttendanceRecordBean.class);
                // Type "1" marks a successful response; otherwise the server's content message is
                // shown as a toast and no rows are added.
                if (recordBean.getType().equals("1")){
                    list.addAll(recordBean.getData());
                    recordAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToast(InternalAttendanceRecord.this,recordBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                loadingDialog.dismiss();
                ToastUtil.showToast(InternalAttendanceRecord.this,msg);
            }
        });
    }

    /**
     * Formats the current month as a four-digit year, a dash and a two-digit month, for the
     * initial header label and the first query.
     */
    private String getNowDate() {
        SimpleDateFormat sDateFormat=   new SimpleDateFormat("yyyy-MM");
        return sDateFormat.format(new Date());
    }
    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    private int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}

/*
 * Shows one category's monthly performance list, opened through `start` with a title and a numeric
 * category code. `onCreate` sets the title from the Intent, reads the code, builds the month
 * header and the adapter around a shared list, and fetches data. Every request sends the month
 * text read back from the header label together with the code. Picking a new month rewrites the
 * label, empties the list and fetches again, and successful responses are appended to the same
 * list before the adapter is notified.
 */
package ercs.com.ercshouseresources.activity.performance;

import android.app.Activity;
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
import ercs.com.ercshouseresources.adapter.PerformanceAdapter;
import ercs.com.ercshouseresources.bean.PerformanceBean;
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

public class PerformanceListActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    private PerformanceAdapter performanceAdapter;
    private SPUtil spUtil;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private List<PerformanceBean.DataBean> list;
    private TextView tv_time;
    private View vHead;
    /**
     * Category code from the Intent, sent unchanged with each request.
     */
    private String id;
    private LoadingDialog loadingDialog;

    /**
     * The id must be a numeric string such as "3", because `createData` parses it with
     * `Integer.valueOf` for the adapter.
     */
    public static void start(Activity activity, String title,String id) {
        Intent intent = new Intent(activity, PerformanceListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_performancelist );
        ButterKnife.bind(this);
        initTitle();
        // `createData` must run before `getNetdata`, which needs `id`, the loading dialog and the
        // month label.
        createData();
        getNetdata();
    }

    /**
     * 头部
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        // The title is whatever string the caller passed to `start`.
        titleControl.setTitle(getIntent().getStringExtra("title"));
    }

    private void createData() {
        id = getIntent().getStringExtra("id");
        loadingDialog = new LoadingDialog(this, 1);
        list = new ArrayList<>();
        if (spUtil == null) {
            spUtil = new SPUtil(this, "fileName");
        }
        vHead = View.inflate(this, R.layout.top_performance, null);
        tv_time = vHead.findViewById(R.id.tv_time);
        LinearLayout ly_choseMonth = vHead.findViewById(R.id.ly_choseMonth);
        // Starts on the current month in zero-padded yyyy-MM form.
        tv_time.setText(getNowDate());
        listview.addHeaderView(vHead);
        // The adapter gets the same code as an int, so "3" becomes 3.
        performanceAdapter = new PerformanceAdapter(this, list,Integer.valueOf(getIntent().getStringExtra("id")));
        listview.setAdapter(performanceAdapter);
        ly_choseMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the month shown in the label.
                new CustomerDatePickerDialog(PerformanceListActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // `monthOfYear` is zero-based, hence the +1; the month is not padded, so
                        // index 0 gives "-1".
                        tv_time.setText(year + "-" + (monthOfYear + 1));
                        // Clearing first matters because `onSuccess` appends; without it the rows
                        // of both months would be mixed.
                        list.clear();
                        performanceAdapter.notifyDataSetChanged();
                        getNetdata();
                    }
                }, getYear(), getMonth(), getDay()).show();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNetdata() {
        loadingDialog.show();
        NetHelperNew.getReportList( tv_time.getText().toString(),id,
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        PerformanceBean performanceBean = MyGson.getInstance().fromJson(data, PerformanceBean.class);
                        // Only a type of "1" adds rows; any other type shows the response's
                        // content text as a toast and keeps the current list.
                        if (performanceBean.getType().equals("1")) {
                            list.addAll(performanceBean.getData());
                            performanceAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.showToast(PerformanceListActivity.this,performanceBean.getContent());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        // Dismissing here as well as in `onSuccess` keeps the dialog from staying
                        // up after a failed request.
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(PerformanceListActivity.this,msg);
                    }
                });
    }

    /**
     * 获取当前日期
     */
    private String getNowDate(){
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        return sDateFormat.format(new Date());
    }
    /**
     * 获取当前年
     */
    private int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);

    }
    /**
     * 获取当前月
     */
    private int getMonth(){
        // Zero-based, as `DatePickerDialog` expects, so January is 0.
        return Calendar.getInstance().get(Calendar.MONTH);
    }
    /**
     * 获取当前天
     */
    private int getDay(){
        return Calendar.getInstance().get(Calendar.DATE);
    }
}

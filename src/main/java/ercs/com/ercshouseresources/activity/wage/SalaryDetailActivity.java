/*
 * Shows a paged list of salary records for one member between a start date and an end date,
 * together with the total and count that the server returns. onCreate binds the views, then
 * createView sets the defaults: the logged-in user, a start date one month back and today as the
 * end date. createView also wires up the list, and loadData then fetches page 1. Each change of
 * start date, end date or member, and each pull-to-refresh, resets index to 1, clears the list and
 * reloads, while load-more raises index and appends. The handlers and the network callback share
 * index, kind, UserId and list.
 */
package ercs.com.ercshouseresources.activity.wage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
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
import ercs.com.ercshouseresources.activity.click.ChoseMemberActivity;
import ercs.com.ercshouseresources.adapter.SalaryDetailAdapter;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.SalaryDetailBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.CustomerDatePickerAllDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SalaryDetailActivity extends BaseActivity {
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_t1)
    TextView tv_t1;
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_t2)
    TextView tv_t2;
    /**
     * Shown only around the first load, while kind is still 0.
     */
    private LoadingDialog dialog;
    private SPUtil spUtil;
    /**
     * Page number sent to the server, starting at 1; it is set back to 1 whenever the list is
     * rebuilt from the first page.
     */
    private int index=1;
    /**
     * Member whose salary is listed: the logged-in user's id at first, then the id returned by the
     * member chooser.
     */
    private String UserId;
    // 0: first load with loading dialog; otherwise the list's refresh indicator is used
    private int kind=0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private SalaryDetailAdapter salaryDetailAdapter;
    /**
     * Rows shared with salaryDetailAdapter; pages are appended here, and it is cleared before any
     * reload from page 1.
     */
    private List<SalaryDetailBean.DataBean.SalaryUsersRunningListBean> list;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salarydetail);
        // Binding must happen before createView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initTitle();
        createView();
        loadData();
    }

    private void initTitle(){
        new TitleControl(this).setTitle("工资明细");
    }
    @OnClick({R.id.ly_t1,R.id.ly_t2,R.id.ly_member})
    public void onClick(View view) {
        switch (view.getId()) {
            // The start-date picker opens at the date one month before today, not at the date
            // currently shown, and writes the chosen date with Calendar's 0-based month turned
            // into a 1-based one.
            case R.id.ly_t1: {
                new CustomerDatePickerAllDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                tv_t1.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                                // Every path that reloads from page 1 also sets kind to 1, so
                                // after the first load, progress is shown by the list's indicator
                                // and not by the dialog.
                                index=1;
                                kind=1;
                                // Clearing and notifying before loadData keeps the old range's
                                // rows from showing next to page 1 of the new range.
                                list.clear();
                                salaryDetailAdapter.notifyDataSetChanged();
                                loadData();
                            }
                        }, getYears(), getMonths(), getDays());
            }
            break;

            // The end-date picker opens at today.
            case R.id.ly_t2: {
                new CustomerDatePickerAllDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                tv_t2.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                                index=1;
                                kind=1;
                                list.clear();
                                salaryDetailAdapter.notifyDataSetChanged();
                                loadData();
                            }
                        }, getYear(), getMonth(), getDay());
            }
            break;

            case R.id.ly_member:{
                // Only a user with a non-empty stored department name may pick another member;
                // anyone else gets a toast and the list stays on the current member.
                if (spUtil.getString("depname","").equals("")){
                    ToastUtil.showToast(this,"您不是店长,没有查看权限");
                    return;
                }
                Intent mIntent1 = new Intent(this,ChoseMemberActivity.class);
                mIntent1.putExtra("bd","1");
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(mIntent1,1);
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the current member and list as they were.
        if (requestCode==1&&data!=null){
            // The chooser returns the member id under "id" and the display label under "text".
            UserId = data.getStringExtra("id");
            tv_member.setText(data.getStringExtra("text"));
            index=1;
            kind=1;
            list.clear();
            salaryDetailAdapter.notifyDataSetChanged();
            loadData();
        }
    }

    private void createView() {
        dialog = new LoadingDialog(this, 0);
        // SPUtil is created here on the "fileName" preferences; it must exist before onClick reads
        // the department name.
        if (spUtil==null){
            spUtil = new SPUtil(this,"fileName");
        }
        // The list must exist before the adapter is built on it.
        list = new ArrayList<>();
        tv_member.setText(spUtil.getString("name",""));
        UserId=BaseApplication.loginBean.getData().getId();
        // Calendar.add rolls across years and clamps the day. In January the start year is last
        // year and the month 11 is shown as 12; on the 31st of a month that follows a 30-day
        // month, the start day becomes 30.
        tv_t1.setText(getYears()+"-"+(getMonths()+1)+"-"+getDays());
        tv_t2.setText(getYear()+"-"+(getMonth()+1)+"-"+getDay());
        salaryDetailAdapter = new SalaryDetailAdapter(this,this,list);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(salaryDetailAdapter);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setRefreshProgressStyle(22);
        recyleview.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleview.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleview.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh starts again from page 1 with the dates and member currently shown.
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index=1;
                kind=1;
                list.clear();
                salaryDetailAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        // Load-more asks for the next page and relies on onSuccess to append it; the list is not
        // cleared here.
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                kind=1;
                loadData();
            }
        });
    }

    /**
     * The page, the start and end text exactly as shown in tv_t1 and tv_t2 (year-month-day,
     * unpadded), and the member id are sent.
     */
    private void loadData(){
        if (kind==0){
            dialog.show();
        }
        NetHelperNew.getUserSalary(index+"",tv_t1.getText().toString(),tv_t2.getText().toString(),
                UserId, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Ends whichever indicator this kind started: the dialog, or the list's
                        // header or footer.
                        if (kind==0){
                            dialog.dismiss();
                        }else {
                            recyleview.refreshComplete(10);
                        }
                        SalaryDetailBean salaryDetailBean = MyGson.getInstance().fromJson(data,SalaryDetailBean.class);
                        // Type "1" marks success; any other value shows the server's content
                        // message and leaves the list as it was.
                        if (salaryDetailBean.getType().equals("1")){
                            // Total and count are rewritten on every page, so they reflect the
                            // latest response.
                            tv_total.setText("总数合计:"+salaryDetailBean.getData().getTotalSalary());
                            tv_count.setText("数量:"+salaryDetailBean.getData().getCount());
                            if (salaryDetailBean.getData().getSalaryUsersRunningList().size()>0){
                                list.addAll(salaryDetailBean.getData().getSalaryUsersRunningList());
                            }else {
                                ToastUtils.showToast(SalaryDetailActivity.this,"暂无数据");
                            }
                            setData();
                        }else {
                            ToastUtils.showToast(SalaryDetailActivity.this,salaryDetailBean.getContent());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A failed first load leaves index at 1; for refresh or load-more, the
                        // list indicator is stopped.
                        if (kind==0){
                            dialog.dismiss();
                        }else {
                            recyleview.refreshComplete(10);
                            if (index>1){
                                index--;//没加载到的页下次再取
                            }
                        }
                        ToastUtils.showToast(SalaryDetailActivity.this,msg);
                    }
                });
    }

    /**
     * Hands the shared list to the adapter and redraws; it runs only after a successful response.
     */
    private void setData(){
        salaryDetailAdapter.setListData(list);
        salaryDetailAdapter.notifyDataSetChanged();
    }

    private int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * These three helpers give the year, the 0-based month and the day of the date one month
     * before now, each from its own Calendar instance.
     */
    private int getYears(){
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.MONTH,-1);
        return calendar.get(Calendar.YEAR);
    }

    private int getMonths(){
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.MONTH,-1);
        return calendar.get(Calendar.MONTH);
    }
    private int getDays(){
        Calendar calendar=Calendar.getInstance();
        calendar.add(Calendar.MONTH,-1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * getYear, getMonth and getDay give today's values, with the month 0-based as Calendar keeps
     * it.
     */
    private int getMonth(){
        return Calendar.getInstance().get(Calendar.MONTH);
    }
    private int getDay(){
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}

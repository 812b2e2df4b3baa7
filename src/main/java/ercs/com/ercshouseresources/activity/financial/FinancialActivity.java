/*
 * Shows the financial institutions from the first page of the institution list, and opens the full
 * list from the top bar. The list is fetched once in onCreate. A RecyclerView is built only after
 * a successful response.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.NewFinancialsAdapter;
import ercs.com.ercshouseresources.bean.NewFinancialsBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 金融服务：推荐的金融机构，顶栏进入全部金融机构
 */
public class FinancialActivity extends BaseActivity {
    LinearLayout ly_all;
    LinearLayout ly_top;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("金融服务");
        ly_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full, paged list is in FinancialListActivity.
                startActivity(new Intent(FinancialActivity.this, FinancialListActivity.class));
            }
        });
        // Only page "1" is requested, so this screen shows just the first page, with no paging.
        NetHelperNew.GetFinanceCompanyList("1", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                NewFinancialsBean bean = MyGson.getInstance().fromJson(data, NewFinancialsBean.class);
                if (bean.getType().equals("1")) {
                    // The RecyclerView is created in code and added to ly_all only on success, so
                    // a failed request leaves ly_all empty apart from the toast.
                    RecyclerView list = new RecyclerView(FinancialActivity.this);
                    list.setLayoutManager(new LinearLayoutManager(FinancialActivity.this));
                    list.setAdapter(new NewFinancialsAdapter(FinancialActivity.this, bean.getData()));
                    ly_all.addView(list);
                } else {
                    ToastUtil.showToast(FinancialActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtil.showToast(FinancialActivity.this, msg);
            }
        });
    }
}

/*
 * Fetches the building pros-and-cons list once in onCreate and shows it in a ListView through
 * ProConAdapter. The response is parsed as DynamicBean, the same type the news list uses. A
 * response type other than "1" shows the server message and leaves the list without an adapter.
 */
package ercs.com.ercshouseresources.activity.service;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ProConAdapter;
import ercs.com.ercshouseresources.bean.DynamicBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 楼盘优劣势
 */
public class ProConActivity extends BaseActivity {
    ListView recyleview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procon);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("优劣势");
        NetHelperNew.getProConList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                DynamicBean bean = MyGson.getInstance().fromJson(data, DynamicBean.class);
                if (bean.getType().equals("1")) {
                    // A new adapter is built from the response's data list on each successful
                    // load; the activity keeps no other reference to it.
                    recyleview.setAdapter(new ProConAdapter(ProConActivity.this, bean.getData()));
                } else {
                    ToastUtil.showToast(ProConActivity.this, bean.getContent());
                }
            }
        });
    }
}

/*
 * Lets the user search estates by text and hands the chosen one back to the screen that started
 * this one. Each edit that leaves edit_content non-empty calls search. search shows a loading
 * dialog, asks NetHelperHouseNew.getEstateList for matches and, on a reply with type "1", refills
 * list_area in place so that listview redraws. list_area is shared by the adapter, the click
 * listener and the search callback. A tap returns the row's id under "areaid" and its text under
 * "text" with result code 1, then finishes.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.RepleaseHouseActivity;
import ercs.com.ercshouseresources.adapter.EstateAdapter;
import ercs.com.ercshouseresources.housecustomerbean.EstateBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class EstateListActivity extends BaseActivity {

    @BindView(R.id.listview)  ListView listview;
    @BindView(R.id.edit_content)
    EditText edit_content;
    private HouseMoreBean dataBean;
    /**
     * This one list instance is given to EstateAdapter and later cleared and refilled but never
     * replaced. That is why the adapter and the click positions always see the latest results.
     */
    private List<EstateBean.DataBean> list_area;
    private EstateAdapter estateAdapter;
    private LoadingDialog loadingDialog;
    private EstateBean estateBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choseestate);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        list_area = new ArrayList<>();
        estateAdapter = new EstateAdapter(this, list_area);
        listview.setAdapter(estateAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(EstateListActivity.this, RepleaseHouseActivity.class);
                intent.putExtra("areaid", list_area.get(position).getId());
                intent.putExtra("text",list_area.get(position).getText());
                // Result code 1 tells the caller that this reply is an estate choice. As with the
                // other pickers, the Intent's class does not route the result.
                setResult(1, intent);
                finish();
            }
        });
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            // An empty box sends no request, so the last results stay on screen. Typing "ab" one
            // letter at a time sends two requests, one for "a" and one for "ab".
            if (!edit_content.getText().toString().equals(""))  {
                search(edit_content.getText().toString());
            }

            }
        });
    }

    private void search(String text) {
                // A dialog is shown for each request and closed in both callbacks, so every show
                // has one matching dismiss.
                loadingDialog.show();
                NetHelperHouseNew.getEstateList(text, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        estateBean = MyGson.getInstance().fromJson(data, EstateBean.class);
                        // Only type "1" replaces the rows. Any other type leaves the list
                        // unchanged and shows the reply's content text as a toast.
                        if (estateBean.getType().equals("1")) {
                            // Clearing first drops the previous query's rows, so only this reply
                            // is shown. When several requests are in flight, whichever success is
                            // handled last decides what the list shows.
                            list_area.clear();
                            list_area.addAll(estateBean.getData());
                            estateAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showToast(EstateListActivity.this,estateBean.getContent());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The parent handler runs first, and the list keeps its previous rows.
                        super.onError(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void initTitle() {
        TitleControl titlecontrol = new TitleControl(this);
        titlecontrol.setTitle("选择小区");
    }
}

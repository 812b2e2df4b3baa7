/*
 * Shows a village picker screen: a search box with a clear button above a list of placeholder
 * rows. onCreate binds the views and sets the title. createview then fills the list once, wraps
 * its adapter for LRecyclerView, and attaches a text watcher to the box. The clear button is the
 * only click handled here.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ChoseVillageAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class ChoseVillageActivtiy extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.edit_content)
    EditText edit_content;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private ChoseVillageAdapter choseVillageAdapter;
    /**
     * After createview this holds five references to one ServiceBean titled "1", so every row
     * shows the same entry.
     */
    private List<ServiceBean> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chosevillage);
        // Binding has to follow setContentView, because both the list and the edit box are looked
        // up in that layout. createview uses both immediately afterwards.
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    @OnClick({R.id.tv_clear})
    public void onClick(View view) {
        // Only the clear button is routed here. It empties the search box, and the text watcher
        // registered in createview sees that change like any typed edit.
        if(R.id.tv_clear==view.getId()){
            edit_content.setText("");
        }
    }
    private void  initTitle() {
        TitleControl title = new TitleControl(this);
        title.setTitle("选择小区");
    }
    private void createview() {
        ServiceBean dataBean = new ServiceBean();
        dataBean.setTitle("1");
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        choseVillageAdapter = new ChoseVillageAdapter(this,list);
        // Wrapping lets LRecyclerView place its own header and footer views around the village
        // rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(choseVillageAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}

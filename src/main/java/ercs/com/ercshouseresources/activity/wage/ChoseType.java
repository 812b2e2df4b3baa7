/*
 * Shows two fixed commission-type options and hands the tapped one back to the caller through
 * setResult with RESULT_OK, then finishes.
 */
package ercs.com.ercshouseresources.activity.wage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ChoseTypeAdapter;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择提点类型：返回 "id" 1 阶梯 / 2 通提
 */
public class ChoseType extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;

    private List<String> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("选择提点类型");
        // Order matters: each label's index decides the id that is returned for it.
        list = new ArrayList<String>();
        list.add("阶梯");
        list.add("通提");
        listview.setAdapter(new ChoseTypeAdapter(this, list));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // position is zero-based, so adding 1 gives the number sent back, e.g. the second
                // row gives "2"; joining it to "" makes it a String, so the caller must read it
                // with getStringExtra.
                intent.putExtra("id", "" + (position + 1));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}

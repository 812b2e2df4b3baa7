/*
 * Shows the four percentage bases. When one is tapped, it returns that entry's one-based position
 * as the id and closes; nothing else is returned.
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

public class ChoseYj extends BaseActivity {


    @BindView(R.id.listview)
    ListView listview;

    private List<String> list;
    private ChoseTypeAdapter choseTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void createview() {
        list=new ArrayList<String>();
        // This order must match AddActivity's label mapping, which turns ids 1 to 4 back into
        // these same four names.
        list.add("分项佣金");
        list.add("分项套数");
        list.add("总体佣金");
        list.add("总体套数");
        choseTypeAdapter=new ChoseTypeAdapter(ChoseYj.this,list);
        listview.setAdapter(choseTypeAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent=new Intent(ChoseYj.this,AddActivity.class);
                // For example, tapping the third entry returns "3", which AddActivity stores as
                // the basis and shows as the third name.
                intent.putExtra("id",""+(position+1));
                // Result code 1 is passed, but AddActivity picks the field by its own request code
                // and does not read this value.
                setResult(1,intent);
                finish();
            }
        });
    }

    /********************************************标题********************************************/
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择提点依据");
    }

}

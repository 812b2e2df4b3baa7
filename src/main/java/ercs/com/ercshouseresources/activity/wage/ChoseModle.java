/*
 * Shows five fixed module names. When one is tapped, it returns that entry's one-based position as
 * the id and its name as the content, then closes.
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

public class ChoseModle extends BaseActivity {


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
        list.add("新房");
        list.add("低价房");
        list.add("共享房");
        list.add("装修");
        list.add("金融");
        choseTypeAdapter=new ChoseTypeAdapter(ChoseModle.this,list);
        listview.setAdapter(choseTypeAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The class in this intent does not affect delivery: setResult hands it to
                // whichever screen started this one for a result.
                Intent intent=new Intent(ChoseModle.this,AddChildActivity.class);
                // Ids run from 1 for the first entry to 5 for the last, so reordering the list
                // changes the ids that AddChildActivity sends to the server.
                intent.putExtra("id","" + (position + 1));
                intent.putExtra("content",list.get(position));
                // Result code 0 is passed, but AddChildActivity reads the data by request code and
                // does not look at this value.
                setResult(0,intent);
                finish();
            }
        });
    }

    /********************************************标题********************************************/
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择所属模块");
    }
}

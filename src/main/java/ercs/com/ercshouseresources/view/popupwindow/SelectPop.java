/*
 * Base for the drop-down filter popups: a full-width, wrap-height, focusable popup with a white
 * background that holds a single list. Subclasses supply the row texts and react to a chosen
 * position. Clicking a row closes the popup and then passes the row position to onSelect.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import ercs.com.ercshouseresources.R;

import java.util.List;

/**
 * 列表上方的下拉选择框：一列文字（每次弹出时重新取），点一项后关闭并回调其位置
 */
abstract class SelectPop extends PopupWindow {
    private ArrayAdapter<String> adapter;

    SelectPop(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_select, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        adapter = new ArrayAdapter<>(context, R.layout.adapter_chosearea, R.id.tv_content);
        ListView listview = (ListView) getContentView().findViewById(R.id.listview);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                onSelect(position);
            }
        });
    }

    abstract List<String> texts();

    abstract void onSelect(int position);

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The texts are refilled here rather than in the constructor because subclass fields such
        // as list or texts are assigned only after super() returns. Calling texts() during
        // construction would see them unset. Refilling also picks up any change since the last
        // showing.
        adapter.clear();
        adapter.addAll(texts());
        super.showAsDropDown(anchor, xoff, yoff);
    }
}

/*
 * Builds one checkbox row per facility entry and records which rows are ticked, so the owning
 * screen can read the choice back as comma-joined strings. bindViewDatas sets the row label,
 * attaches a listener that adds or removes the entry's id and text, then restores the box from the
 * state map. The ids, texts and state collections are shared by every row and live as long as the
 * adapter; getIds and getTexts only read them.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FacilitiesAdapter extends ViewHolderAdapter<HouseMoreBean.DataBean> {
    /**
     * Ids in the order they were first ticked; the contains check below keeps any id from being
     * stored twice.
     */
    private List<String> ids=new ArrayList<>();
    /**
     * Texts kept beside ids: a text is added only when its id is new, and removed by value when
     * the box is cleared.
     */
    private List<String> texts=new ArrayList<>();
    // checked positions
    HashMap<Integer, Boolean> state = new HashMap<Integer, Boolean>();

    public FacilitiesAdapter(Context context, List<HouseMoreBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, HouseMoreBean.DataBean dataBean, int position) {
        return inflater.inflate(R.layout.adapter_facilities, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, HouseMoreBean.DataBean dataBean, final int position) {
        holder.setText(R.id.tv_content, dataBean.getText());
        CheckBox cb_check=holder.getView(R.id.checkbox);
        // The listener is attached before setChecked at the end, so the restoring call fires this
        // row's own listener and rewrites the same state; in the reverse order a recycled view
        // would fire the listener of the row it last showed and change that row's selection.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean ischecked) {
                if (ischecked) {
                    state.put(position, ischecked);
                    if (!ids.contains(dataBean.getId())) {
                        ids.add(dataBean.getId());
                        texts.add(dataBean.getText());
                    }

                } else {
                    // Removing the key, rather than storing false, keeps the rule that a key
                    // exists only for checked positions.
                    state.remove(position);
                    if (ids.contains(dataBean.getId())) {
                        ids.remove(dataBean.getId());
                    }
                    if (texts.contains(dataBean.getText())) {
                        texts.remove(dataBean.getText());
                    }

                }

            }
        });
        // A missing key means unchecked, so a position never ticked shows an empty box.
        cb_check.setChecked((state.get(position) == null ? false : true));

    }
    // selected ids, each followed by a comma
    public String getIds(){
        // For ids "3" then "7" this yields "3,7,"; with nothing selected it returns the empty
        // string.
        String content = "";
        for (int i = 0; i < ids.size(); i++) {
            content += (ids.get(i) + ",");
        }
        return content;
    }
    // selected texts, each followed by a comma
    public String getTexts(){
        // Built the same way as getIds, in the order texts were added; nothing selected gives the
        // empty string.
        String content = "";
        for (int i = 0; i < texts.size(); i++) {
            content += (texts.get(i) + ",");
        }
        return content;
    }
}

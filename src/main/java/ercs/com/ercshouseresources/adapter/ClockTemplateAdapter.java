/*
 * Shows clock templates in a list, formats each start and end time as hours and minutes, and
 * forwards taps on the update and delete buttons to the OnListener given at construction. Each
 * row's CheckBox acts as a single selection: the state map holds at most one checked position, and
 * SideModuleId holds that item's id, or is empty once nothing is checked.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ClockTemplateBean;

import java.util.HashMap;
import java.util.List;

public class ClockTemplateAdapter extends ViewHolderAdapter<ClockTemplateBean.DataBean> {
    private Activity context;

    HashMap<Integer, Boolean> state = new HashMap();

    public String SideModuleId="";

    private OnListener onListener;

    public ClockTemplateAdapter(Activity context, List<ClockTemplateBean.DataBean> listData, OnListener onListener) {
        super(context, listData);
        this.context = context;
        this.onListener=onListener;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ClockTemplateBean.DataBean dataBean, int position) {
        return inflate(R.layout.adapter_clocktemplate);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, final ClockTemplateBean.DataBean dataBean, final int position) {
        //上班时间
        if (dataBean.getStartTime() != null && dataBean.getStartTime().length() > 0) {
            // The text must contain "T" and a colon after it, or the indexing throws; a value
            // ending in T09:30:00 gives parts[1] "09:30:00", which is cut at its last colon to
            // "09:30".
            String[] parts = dataBean.getStartTime().split("T");
            String time = parts[1].substring(0, parts[1].lastIndexOf(":"));
            viewHolder.setText(R.id.tv_time1, "上班时间:" + time);
        }
        //下班时间
        if (dataBean.getEndTime() != null && dataBean.getEndTime().length() > 0) {
            String[] parts = dataBean.getEndTime().split("T");
            String time = parts[1].substring(0, parts[1].lastIndexOf(":"));
            viewHolder.setText(R.id.tv_time2, "下班时间:" + time);
        }


        viewHolder.getView(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListener.update(position);
            }
        });

        viewHolder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete passes the item id as well as the position, while update passes only the
                // position.
                onListener.delete(dataBean.getId(),position);
            }
        });

        final CheckBox cb = viewHolder.getView(R.id.checkbox);
        cb.setVisibility(View.VISIBLE);
        // The listener is replaced before setChecked below, so a recycled CheckBox's earlier
        // listener, bound to another position, cannot change the state for that position.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //用来记录当前被选中的CheckBox
                if (isChecked) {
                    // Clearing before the put drops any earlier selection, so only one position
                    // stays checked.
                    state.clear();
                    state.put(position, isChecked);
                    SideModuleId=dataBean.getId();
                    // Rebinding every row runs setChecked against the new map, which unchecks
                    // whichever row was checked before.
                    notifyDataSetChanged();
                } else {
                    state.remove(position);
                    // The id is reset only when no checked position remains.
                    if (state.isEmpty()) SideModuleId = "";
                }
            }
        });
        // Rows are recycled, so the check mark is restored from the map rather than kept in the
        // view.
        cb.setChecked(state.get(position) == null ? false : true);
    }

    public interface OnListener {
        void delete(String id,int pos);
        void update(int pos);
    }
}

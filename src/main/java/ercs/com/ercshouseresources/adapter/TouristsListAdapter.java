/*
 * Shows client records in a recycler list, each row with a group tag, name, number, status,
 * location path and a one-line house summary. In select mode a checkbox appears, and a row tap
 * toggles that record's ID in a set. Outside select mode a tap opens the detail screen with the
 * row bean attached. The mode flags are changed through isVisible and isChecks and take effect as
 * rows are next bound.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.touristsadministration.TouristsDetail;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.housecustomerbean.TouristsListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TouristsListAdapter extends ViewHolderRecyclerAdapter<TouristsListBean.DataBean.RowsBean> {
    /**
     * When true, rows show checkboxes and taps toggle selection instead of opening details.
     */
    boolean selectMode = false;
    /**
     * While true in select mode, every bind empties the selection set, so all boxes show
     * unchecked; it stays in force until isChecks(false) is called.
     */
    boolean clearChecked = false;
    /**
     * Keyed by record ID rather than row view, so a recycled view shows the check state of the
     * record it now holds.
     */
    Set<String> checked = new HashSet<>();//选中的客源，不随复用的行走
    Activity activity;
    HouseMoreBean houseMoreBean;

    public TouristsListAdapter(Activity context, List<TouristsListBean.DataBean.RowsBean> listData) {
        super(context, listData);
        activity = context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int i) {
        return layoutInflater.inflate(R.layout.adapter_touristslist, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final TouristsListBean.DataBean.RowsBean dataBean, int i) {
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);

            // Because the clear runs on each bind, ticking a box and then scrolling would wipe it
            // again for as long as clearChecked is true.
            if (clearChecked) {
                checked.clear();
            }
            // The box state comes from the set, so IDs "A" and "B" in the set tick exactly those
            // two rows wherever they are drawn.
            checkBox.setChecked(checked.contains(dataBean.getId()));

        } else {
            checkBox.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, capturing this bind's checkbox and record so a
        // recycled view never acts on its old record.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode) {
                    // The checkbox and the set are updated together so the visible state and the
                    // selection stay in step.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        checked.remove(dataBean.getId());
                    } else {
                        checkBox.setChecked(true);
                        checked.add(dataBean.getId());
                    }

                } else {
                    Intent mIntent = new Intent(activity, TouristsDetail.class);
                    Bundle mBundle = new Bundle();
                    // The whole record goes to the detail screen as a Serializable extra under the
                    // key "data", so RowsBean must be serializable.
                    mBundle.putSerializable("data", dataBean);
                    mIntent.putExtras(mBundle);
                    activity.startActivity(mIntent);
                }

            }
        });

        // The group must be non-null; public, group and private map to their own tag text and
        // color, and any other value leaves the tag as last set on this view.
        if (dataBean.getGroup().equals("公盘")) {
            holder.setText(R.id.tv_type, "公客");
            holder.getView(R.id.tv_type).setBackgroundColor(context.getResources().getColor(R.color.system_color));
        } else if (dataBean.getGroup().equals("组盘")) {
            holder.getView(R.id.tv_type).setBackgroundColor(context.getResources().getColor(R.color.orange));
            holder.setText(R.id.tv_type, "组客");
        } else if (dataBean.getGroup().equals("私盘")) {
            holder.setText(R.id.tv_type, "私客");
            holder.getView(R.id.tv_type).setBackgroundColor(context.getResources().getColor(R.color.purple));
        }

        holder.setText(R.id.tv_name, dataBean.getName());
        holder.setText(R.id.tv_num, "[" + dataBean.getNo() + "]");
        holder.setText(R.id.tv_state, dataBean.getStatus());
        // Location reads as area / department / estate name, joined with slashes.
        holder.setText(R.id.tv_AreaoPost, dataBean.getArea() + "/" + dataBean.getDepName() + "/" + dataBean.getHousingEstateName());
        // For 3 bedrooms, 2 living rooms, 1 bathroom, 89 square meters and 150 the summary reads
        // "3室2厅1卫/89平/150万元".
        holder.setText(R.id.tv_housepost, dataBean.getBedroomCount() + "室" + dataBean.getLivingRoomCount() + "厅" + dataBean.getToiletCount() + "卫/" + dataBean.getSquare() + "平/" + dataBean.getTotalPrice() + "万元");
    }

    /**
     * Sets select mode and returns the new value; checkboxes appear or hide on the next bind.
     */
    public boolean isVisible(boolean isCheck) {
        selectMode = isCheck;
        return selectMode;
    }

    /**
     * Sets the clear-on-bind flag and returns it; pass false again after clearing so new ticks
     * survive rebinding.
     */
    public boolean isChecks(boolean isCheck) {
        clearChecked = isCheck;
        return clearChecked;
    }

    /**
     * Stores the bean in a field that the binding code does not read.
     */
    public void setHouseMoreBean(HouseMoreBean data){
        houseMoreBean = data;
    }
}

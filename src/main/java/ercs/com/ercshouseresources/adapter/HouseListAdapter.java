/*
 * Lists houses in a recycler in two modes chosen by a flag. In browse mode, tapping a row opens
 * the detail screen with the row's bean and a shared filter bean. In selection mode, tapping
 * toggles a checkbox and records the row's ID in a set. The set, not the views, holds the
 * selection, so reused rows show the right checked state when rebound. Flag changes through
 * isVisible and isChecks appear only when rows are bound again.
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
import ercs.com.ercshouseresources.activity.housecustomermanager.HouseListDetailActivity;
import ercs.com.ercshouseresources.housecustomerbean.HouseListDtealBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
房源列表
 */
public class HouseListAdapter extends ViewHolderRecyclerAdapter<HouseListDtealBean.DataBean.RowsBean> {

    public HouseListAdapter(Activity context, List<HouseListDtealBean.DataBean.RowsBean> listData) {
        super(context, listData);
        this.activity = context;
    }

    /**
     * Passed to the detail screen under "datas"; it is null until setHouseMoreBean is called.
     */
    HouseMoreBean houseMoreBean;
    boolean checkboxVisible = false;
    /**
     * While true, every bind in selection mode empties the whole set, so each rebound row shows
     * unchecked.
     */
    boolean clearChecked = false;
    Set<String> checked = new HashSet<>();//选中的房源，不随复用的行走
    Activity activity;

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.adapter_houselist, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final HouseListDtealBean.DataBean.RowsBean dataBean, int position) {
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        if (checkboxVisible) {
            checkBox.setVisibility(View.VISIBLE);
            if (clearChecked) {
                checked.clear();
            }
            // The checked state is read again from the set, because this view may have shown
            // another house before.
            checkBox.setChecked(checked.contains(dataBean.getId()));
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
            // shift between modes.
            checkBox.setVisibility(View.INVISIBLE);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so switching modes also changes what already
                // bound rows do when tapped.
                if (checkboxVisible) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        checked.remove(dataBean.getId());
                    } else {
                        checkBox.setChecked(true);
                        checked.add(dataBean.getId());
                    }
                } else {

                    Intent mIntent = new Intent(activity, HouseListDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("data", dataBean);
                    mBundle.putSerializable("datas", houseMoreBean);
                    mIntent.putExtras(mBundle);
                    activity.startActivity(mIntent);
                }
            }
        });
        holder.setText(R.id.tv_title, dataBean.getAreaName() + "  " + dataBean.getHousingEstateName() + "  " + dataBean.getEstateNo());
        holder.setText(R.id.tv_no, "编号:" + dataBean.getNo());
        holder.setText(R.id.tv_price, dataBean.getSaleTotal()+"万元");
        holder.setText(R.id.tv_room, dataBean.getRoomType());
        holder.setText(R.id.tv_square, dataBean.getSquare() + "㎡");
        holder.setText(R.id.tv_decoration, dataBean.getDecoration());
        String str = "";
        // Facility names are joined with no separator, e.g. ["A", "B"] shows "AB".
        for (int i = 0; i < dataBean.getFacilitiesVal().size(); i++) {
            str = str + dataBean.getFacilitiesVal().get(i);
        }
        holder.setText(R.id.tv_facilitiesval, str);
        if (dataBean.getImage().size() > 0) {
            // Only the first image is loaded, prefixed with the house service's base URL; the
            // launcher icon is both placeholder and error image.
            GlideUtil.loadImage(context, NetHelperHouseNew.URL + dataBean.getImage().get(0), holder.getView(R.id.iv_pic),R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        }
        // Key is a string flag; only the exact text "true" shows the key badge.
        if (dataBean.getKey().equals("true")) {
            holder.getView(R.id.tv_key).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_key).setVisibility(View.GONE);
        }
        //业主类型
        if (dataBean.getOwnerType() != null && dataBean.getOwnerType().length() > 0) {
            holder.setText(R.id.tv_ownertype, dataBean.getOwnerType().substring(0, 1));
        } else {
            holder.setText(R.id.tv_ownertype, "");
        }
    }

    /**
     * Setter that also returns the new value; rows reflect it only after they are bound again.
     */
    public boolean isVisible(boolean bs) {
        this.checkboxVisible = bs;
        return checkboxVisible;
    }

    /**
     * Same pattern for the clear-selection flag.
     */
    public boolean isChecks(boolean bs) {
        this.clearChecked = bs;
        return clearChecked;
    }

    public void setHouseMoreBean(HouseMoreBean dataBean) {
        this.houseMoreBean = dataBean;
    }
}

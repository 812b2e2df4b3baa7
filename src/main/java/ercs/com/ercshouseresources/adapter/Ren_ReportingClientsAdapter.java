/*
 * Shows customers in a recycler list, each row with name, first phone number and a one-letter
 * avatar colored by sex. The row's two buttons either open the edit-client screen or show a report
 * confirmation dialog for the building whose ID was given at construction. A static flag on
 * BaseApplication makes that dialog pop up once by itself, for the customer bound at position 0.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.service.EditClientActivity;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.bean.CustomersListBean;
import ercs.com.ercshouseresources.view.dialog.Ren_ConfirmationClientsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备客户页面适配器
 */
public class Ren_ReportingClientsAdapter extends ViewHolderRecyclerAdapter<CustomersListBean.DataBean> {
    /**
     * Building ID passed on to every confirmation dialog this adapter opens.
     */
    private String BuildingID;


    public Ren_ReportingClientsAdapter(Context context, List<CustomersListBean.DataBean> listData, String BuildingID) {
        super(context, listData);
        this.BuildingID = BuildingID;
    }

    @Override
    public View buildConvertView(LayoutInflater mInflater, int position) {
        // Every row uses the same layout whatever its position.
        return mInflater.inflate(R.layout.item_reporting_clients, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final CustomersListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getName());

        // The global flag is cleared before the dialog is shown, so rebinding row 0 later, for
        // example on scroll or refresh, does not open it again until something sets the flag back
        // to true.
        if (position == 0 && BaseApplication.isReport) {
            //保证只执行一次
            BaseApplication.isReport = false;
            //弹窗提示
            new Ren_ConfirmationClientsDialog((Activity) context, dataBean.getName(), dataBean.getPhoneList(), BuildingID, dataBean.getId() + "").show();
        }
        // The phone list itself must be non-null; an empty list or a null first entry shows a
        // blank phone.
        if (!dataBean.getPhoneList().isEmpty() && dataBean.getPhoneList().get(0) != null) {
            holder.setText(R.id.tv_tel, dataBean.getPhoneList().get(0).getPhone());
        } else {
            holder.setText(R.id.tv_tel, "");
        }

        // The avatar is the name's first character, so "Li" shows "L"; an empty name shows blank
        // because substring(0, 1) needs at least one character.
        if (!"".equals(dataBean.getName())) {
            holder.setText(R.id.tv_title, dataBean.getName().substring(0, 1));
        } else {
            holder.setText(R.id.tv_title, "");
        }
        // Sex 0 gets the blue circle; any other value gets the pink one.
        if (dataBean.getSex() == 0) {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_blue_bg);
        } else {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_powder_bg);
        }


        //修改客户
        holder.getView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            // The phone list is cast to ArrayList for the edit screen, so at runtime it must be an
            // ArrayList or the tap throws ClassCastException.
            @Override
            public void onClick(View view) {
                //修改客户信息
                EditClientActivity.start((Activity) context, (ArrayList<CustomersListBean.DataBean.PhoneListBean>) dataBean.getPhoneList(), dataBean.getName(), dataBean.getId() + "");
            }
        });

        //客户报备
        holder.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new dialog with the same arguments as the automatic one, with
                // the numeric ID turned into a string.
                new Ren_ConfirmationClientsDialog((Activity) context, dataBean.getName(), dataBean.getPhoneList(), BuildingID, dataBean.getId() + "").show();
            }
        });
    }

}

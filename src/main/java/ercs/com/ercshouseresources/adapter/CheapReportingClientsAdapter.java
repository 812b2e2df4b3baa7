/*
 * Binds a building's customers to rows that show the name, the first phone number, and an initial
 * on a circle whose color depends on sex. Each row has two buttons: one opens `EditClientActivity`
 * and the other opens `CheapConfirmationClientsDialog`. When the app-wide
 * `BaseApplication.isReport` flag is set, binding position 0 opens that dialog once for the first
 * customer. The context is cast to `Activity`, so the adapter must be built with one.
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
import ercs.com.ercshouseresources.view.dialog.CheapConfirmationClientsDialog;

import java.util.ArrayList;
import java.util.List;

public class CheapReportingClientsAdapter extends ViewHolderRecyclerAdapter<CustomersListBean.DataBean> {
    /**
     * The building ID is passed to every confirmation dialog this adapter opens.
     */
    private String BuildingID;

    public CheapReportingClientsAdapter(Context context, List<CustomersListBean.DataBean> listData, String BuildingID) {
        super(context, listData);
        this.BuildingID = BuildingID;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        // Inflated with no parent, so the row is not attached to the list at this point.
        return layoutInflater.inflate(R.layout.item_reporting_clients, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final CustomersListBean.DataBean dataBean, final int position) {
         holder.setText(R.id.tv_name, dataBean.getName());
        // show the confirmation dialog once for the first client after a report
        if (position == 0&&BaseApplication.isReport) {
            // The static flag is cleared before the dialog opens, so later rebinds of row 0 do not
            // open it again until the flag is set somewhere else.
            BaseApplication.isReport=false;
            new CheapConfirmationClientsDialog((Activity) context, dataBean.getName(),  dataBean.getPhoneList(),BuildingID , dataBean.getId() + "").show();

        }
        // The phone list must not be null; an empty list, or a null first entry, shows a blank
        // number.
        if (!dataBean.getPhoneList().isEmpty() && dataBean.getPhoneList().get(0) != null) {
            holder.setText(R.id.tv_tel, dataBean.getPhoneList().get(0).getPhone());
        } else {
            holder.setText(R.id.tv_tel, "");
        }

        if (!"".equals( dataBean.getName())) {
            // Uses the first character as the avatar initial; for example, a name "Wang" shows
            // "W". An empty name shows no initial.
            holder.setText(R.id.tv_title,  dataBean.getName().substring(0, 1));
        } else {
            holder.setText(R.id.tv_title, "");
        }

        // A sex of 0 gets the blue circle; every other value gets the powder circle.
        if (dataBean.getSex() == 0) {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_blue_bg);
        } else {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_powder_bg);
        }

        holder.getView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone list is cast to `ArrayList` for the start method, which holds only
                // when `getPhoneList` returns an `ArrayList`; the ID is passed as a string.
                EditClientActivity.start((Activity) context, (ArrayList<CustomersListBean.DataBean.PhoneListBean>)  dataBean.getPhoneList(), dataBean.getName(), dataBean.getId() + "");
            }
        });

        holder.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the same confirmation dialog as the automatic one at row 0, this time on
                // demand for any row.
                new CheapConfirmationClientsDialog((Activity) context, dataBean.getName(),  dataBean.getPhoneList(),BuildingID , dataBean.getId() + "").show();
            }
        });
    }
}

/*
 * Shows a client list for a building report, one row per customer bean. Each row links to the
 * edit-client screen and to a phone confirmation dialog, which receives the building ID held by
 * the adapter. A static report flag on the application object lets the first bound row open that
 * dialog automatically once.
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
import ercs.com.ercshouseresources.view.dialog.Financial_ConfirmationClientsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @dw 报备客户适配器
 */
public class Financial_ReportingClientsAdapter extends ViewHolderRecyclerAdapter<CustomersListBean.DataBean> {

    /**
     * Passed unchanged to every confirmation dialog this adapter opens.
     */
    private String BuildingID;

    public Financial_ReportingClientsAdapter(Context context, List<CustomersListBean.DataBean> listData, String BuildingID) {
        super(context, listData);
        this.BuildingID = BuildingID;

    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_reporting_clients, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final CustomersListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getName());

        //需要报备时，第一项立即弹出电话确认弹框
        if (position == 0) {
            // The flag is cleared before the dialog is shown, so later rebinds of row 0, such as
            // after scrolling back, do not open it again until something sets the flag once more.
            if (BaseApplication.isReport) {
                BaseApplication.isReport = false;
                // The context given to the constructor must be an Activity, since this dialog and
                // both click handlers cast it.
                new Financial_ConfirmationClientsDialog((Activity) context, dataBean.getName(), dataBean.getPhoneList(), BuildingID, dataBean.getId() + "").show();
            }
        }
        // Shows only the first phone number. An empty list or a null first entry blanks the field,
        // so a recycled row does not keep an earlier number.
        if (!dataBean.getPhoneList().isEmpty() && dataBean.getPhoneList().get(0) != null) {
            holder.setText(R.id.tv_tel, dataBean.getPhoneList().get(0).getPhone());
        } else {
            holder.setText(R.id.tv_tel, "");
        }
        if(!"".equals(dataBean.getName())){
            // The avatar circle shows the name's first character, e.g. a name starting with "Z"
            // shows "Z"; an empty name shows nothing.
            holder.setText(R.id.tv_title, dataBean.getName().substring(0,1));
        } else {
            holder.setText(R.id.tv_title, "");
        }
        // Sex code 0 gets the blue circle; every other value gets the powder one.
        if (dataBean.getSex() == 0) {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_blue_bg);
        } else {
            holder.getView(R.id.tv_title).setBackgroundResource(R.drawable.circle_powder_bg);
        }

        //点击编辑按钮进入编辑客户页面
        holder.getView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone list must be an ArrayList at runtime, since it is cast before being
                // passed on. The numeric ID is turned into a string by concatenation.
                EditClientActivity.start((Activity) context, (ArrayList<CustomersListBean.DataBean.PhoneListBean>) dataBean.getPhoneList(), dataBean.getName(), dataBean.getId() + "");
            }
        });
        //电话栏 点击电话图标跳出是否向其进行电话确认弹框
        holder.getView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //客户确认弹框
                new Financial_ConfirmationClientsDialog((Activity) context, dataBean.getName(), dataBean.getPhoneList(), BuildingID, dataBean.getId() + "").show();
            }
        });
    }
}

/*
 * Shows service entries as title-and-icon rows and, on a tap, opens the order screen for that
 * entry's order type. orderTypes is read by row position, so it must run parallel to listData:
 * entry i uses orderTypes[i]. Codes 1, 5, 7, 13 and 14 each start their own activity. Codes 4 and
 * 2 both open Cheap_OrderReportListActivity, with a mode of "1" or "2". Any other code makes the
 * tap do nothing.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.cheaproom.Cheap_OrderReportListActivity;
import ercs.com.ercshouseresources.activity.financial.Final_NewOrderActivity;
import ercs.com.ercshouseresources.activity.financial.FinancialOrderActivity;
import ercs.com.ercshouseresources.activity.renovation.Ren_NewOrderActivity;
import ercs.com.ercshouseresources.activity.renovation.Ren_OrderActivity;
import ercs.com.ercshouseresources.activity.service.OrderReportListActivity;
import ercs.com.ercshouseresources.bean.ServiceBean;

import java.util.List;

public class MyOrderAdapter extends ViewHolderRecyclerAdapter<ServiceBean> {
    private Context context;
    /**
     * Order-type codes as strings, one per list entry and in the same order as listData.
     */
    private String[] orderTypes;
    private Activity activity;

    public MyOrderAdapter(Activity activity, Context context, List<ServiceBean> listData, String[] orderTypes) {
        super(context, listData);
        this.context = context;
        this.activity = activity;
        this.orderTypes = orderTypes;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int i) {
        return inflate(R.layout.adapter_myorder);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, final ServiceBean datas, final int position) {
        viewHolder.setText(R.id.tv_title, datas.getTitle());
        // getPic supplies a drawable resource id rather than a URL, so the icon is set directly
        // with no remote loading.
        viewHolder.setImageResource(R.id.iv_pic, datas.getPic());
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, and the codes are compared as
                // strings, so "01" would not match "1".
                if (orderTypes[position].equals("1")) {
                    activity.startActivity(new Intent(activity, OrderReportListActivity.class));
                } else if (orderTypes[position].equals("4")) {
                    // Code "4" maps to mode "1" and code "2" maps to mode "2" for the same list
                    // screen. Keep this pairing when adding codes.
                    Cheap_OrderReportListActivity.start(activity, "1");
                } else if (orderTypes[position].equals("2")) {
                    Cheap_OrderReportListActivity.start(activity, "2");
                } else if (orderTypes[position].equals("5")) {
                    activity.startActivity(new Intent(activity, Ren_OrderActivity.class));
                } else if (orderTypes[position].equals("7")) {
                    activity.startActivity(new Intent(activity, FinancialOrderActivity.class));
                }else if (orderTypes[position].equals("13")) {
                    activity.startActivity(new Intent(activity, Ren_NewOrderActivity.class));
                }else if (orderTypes[position].equals("14")) {
                    activity.startActivity(new Intent(activity, Final_NewOrderActivity.class));
                }
            }
        });

    }

}

/*
 * Lists guest-room requests in a recycler, showing each request's location, use, house type, area
 * and price ranges, and a reply state whose text color follows the state. Tapping a row opens the
 * detail screen only for replied requests and passes the request ID. Any other state shows a toast
 * saying customer service has not replied.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.guestroom.GuestRoomNextActivity;
import ercs.com.ercshouseresources.bean.GuestRoomBean;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.List;

public class GuestRoomAdapter extends ViewHolderRecyclerAdapter<GuestRoomBean.DataBean.DataListBean> {
    private Context context;
    /**
     * Used for navigation and the toast; the separate context is what the base adapter receives.
     */
    private Activity activity;

    public GuestRoomAdapter(Activity activity, Context context, List<GuestRoomBean.DataBean.DataListBean> listData) {
        super(context, listData);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_guestroom);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final GuestRoomBean.DataBean.DataListBean datas, int position) {
        holder.setText(R.id.tv_time, datas.getCreateTime());
        holder.setText(R.id.tv_state, datas.getState());
        holder.setText(R.id.tv_houseType, datas.getHouseTypeID());
        TextView tv = holder.getView(R.id.tv_state);
        // States are compared by exact text: not replied is red, replied is green and viewed is
        // orange. Any other text leaves the color unchanged.
        if (datas.getState().equals("未回复")) {
            tv.setTextColor(Color.parseColor("#fe3130"));
        } else if (datas.getState().equals("已回复")) {
            tv.setTextColor(Color.parseColor("#1AB394"));
        } else if (datas.getState().equals("已查看")) {
            tv.setTextColor(Color.parseColor("#FC7033"));
        }
        holder.setText(R.id.tv_areao, datas.getAreaName());
        holder.setText(R.id.tv_floor, datas.getBuildingName());
        holder.setText(R.id.tv_use, datas.getUse());
        holder.setText(R.id.tv_housetype, datas.getHouseType());
        // Joins the bounds with a dash and the unit, e.g. 50 and 90 give "50-90m²". The price
        // range below uses the same form without a unit.
        holder.setText(R.id.tv_area, datas.getMinArea() + "-" + datas.getMaxArea() + "m²");
        holder.setText(R.id.tv_price, datas.getMinPrice() + "-" + datas.getMaxPrice());
        holder.setText(R.id.tv_remark, datas.getRemark());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same exact replied-text check as the coloring above decides whether the row
                // can be opened.
                if (datas.getState().equals("已回复")) {
                    GuestRoomNextActivity.start(activity,datas.getId());
                } else {

                    ToastUtil.showToast(activity,"客服没有回复哟~");
                }
            }
        });
    }

}

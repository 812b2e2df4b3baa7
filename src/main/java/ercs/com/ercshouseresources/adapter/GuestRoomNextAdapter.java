/*
 * Lists the follow-on entries of a guest-room request, showing each entry's time, count and
 * message. Tapping a row opens the customer-service reply screen for that entry.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.guestroom.CustomerServiceReply;
import ercs.com.ercshouseresources.bean.GuestRoomNextBean;

import java.util.List;

public class GuestRoomNextAdapter extends ViewHolderRecyclerAdapter<GuestRoomNextBean.DataBean> {
    private Context context;
    /**
     * Activity used to start the reply screen; the plain context is what the base adapter
     * receives.
     */
    private Activity activity;
    public GuestRoomNextAdapter(Activity activity,Context context, List<GuestRoomNextBean.DataBean> listData) {
        super(context, listData);
        this.context=context;
        this.activity=activity;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_guestnextroom);

    }

    @Override
    public void bindViewDatas(ViewHolder holder, final GuestRoomNextBean.DataBean datas, int position) {
            holder.setText(R.id.tv_time, datas.getCreateTime());
            // The count is passed to setText just as the bean returns it.
            holder.setText(R.id.tv_number,datas.getCount());
            holder.setText(R.id.tv_remark,datas.getMessage());
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the entry's ID, creation time and message to the reply screen's start
                    // method, so that screen gets them as arguments.
                    CustomerServiceReply.start(activity,datas.getId(),datas.getCreateTime(),datas.getMessage());
                    Log.d("大声道", "asda");
                }
            });

    }
}

/*
 * Binds one notification per row with title, message, group, a shortened timestamp and an image. A
 * row click opens a detail screen with the item's fields, and a tap on the delete icon passes the
 * item's id to a listener supplied by the caller. This adapter does not remove the row from its
 * own list.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.notice.NoticeListDetail;
import ercs.com.ercshouseresources.bean.NotifyListBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class NoticeListAdapter extends ViewHolderRecyclerAdapter<NotifyListBean.DataBean> {
    private Activity context;
    /**
     * Must be non-null, because the delete click calls it without a check.
     */
    private OnDeleteListener onDeleteListener;

    public NoticeListAdapter(Activity context, List<NotifyListBean.DataBean> listData, OnDeleteListener onDeleteListener) {
        super(context, listData);
        this.context = context;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_noticelist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final NotifyListBean.DataBean datas, int position) {
        holder.setText(R.id.tv_title, datas.getItemName());
        holder.setText(R.id.tv_state, datas.getMessage());
        holder.setText(R.id.tv_type, datas.getNotifyGroupName());
        // Replacing T and cutting at the last colon drops the seconds, so a time part of 08:30:15
        // shows as 08:30. A value with no colon makes substring(0, -1) throw.
        String time = datas.getCreatedTime().replace("T", " ");
        holder.setText(R.id.tv_time, time.substring(0, time.lastIndexOf(":")));
        // The image file name is appended to a fixed host prefix for the row, while the detail
        // screen receives the bare file name.
        GlideUtil.loadImage(context, "http://images.example" + datas.getImageFileName(),
                holder.getView(R.id.image), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the timestamp with its seconds kept; only the T is
                // replaced.
                NoticeListDetail.start(context, datas.getItemName(), datas.getMessage(),
                        datas.getNotifyGroupName(), datas.getCreatedTime().replace("T", " "),
                        datas.getImageFileName(),datas.getOldValue(),datas.getNewValue());
            }
        });
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteListener.delete(datas.getId());
            }
        });
    }

    public interface OnDeleteListener {
        void delete(String id);
    }
}

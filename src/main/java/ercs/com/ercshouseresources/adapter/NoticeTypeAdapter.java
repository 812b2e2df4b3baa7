/*
 * Binds a list of notice type names into a RecyclerView and tracks one selected row, drawn in
 * orange while the others are black. A tap on a title first reports the row position through the
 * onItemClick callback, then stores it as the selection and redraws every row. Callers can also
 * move the selection from outside with setCheckedPosition.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.NoticeTypeBean;

import java.util.List;

public class NoticeTypeAdapter extends ViewHolderRecyclerAdapter<NoticeTypeBean.DataBean.alreadyBean>{
    private Activity context;
    private onItemClick onItemClick;
    /**
     * Index of the selected row. The value -1 means nothing has been picked yet, and in that case
     * row 0 is shown in orange as the default.
     */
    private int checkedPosition = -1;

    public NoticeTypeAdapter(Activity context, List<NoticeTypeBean.DataBean.alreadyBean> listData, NoticeTypeAdapter.onItemClick onItemClick) {
        super(context, listData);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.item_notice);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, NoticeTypeBean.DataBean.alreadyBean datas, final int position) {
        final TextView tv_title = holder.getView(R.id.tv_title);

        // Before any selection only the color changes. Once a row is selected, the chosen row also
        // grows to size 17 and the others go to 16. For example, checkedPosition 2 makes row 2
        // orange at 17 and row 0 black at 16.
        if (checkedPosition == -1) {
            if (position == 0) {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.orange));
            } else {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } else {
            if (checkedPosition == position) {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.orange));
                tv_title.setTextSize(17);
            } else {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.black));
                tv_title.setTextSize(16);
            }
        }

        tv_title.setText(datas.getName());

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.click(position);
                checkedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void click(int position);
    }
}

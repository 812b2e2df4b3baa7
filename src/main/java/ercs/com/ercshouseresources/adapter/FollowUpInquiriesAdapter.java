/*
 * Lists follow-up records in a recycler, binding each record's follow type, content, author name
 * and creation time to one row.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.FollowUpBean;

import java.util.List;

/**
 * 跟进咨询
 */
public class FollowUpInquiriesAdapter extends ViewHolderRecyclerAdapter<FollowUpBean.DataBean> {
    private  Activity context;
    public FollowUpInquiriesAdapter(Activity context, List<FollowUpBean.DataBean> listData) {
        super(context, listData);
        this.context=context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_followupinquiries);

    }

    @Override
    public void bindViewDatas(ViewHolder holder, final FollowUpBean.DataBean datas, int position) {
        holder.setText(R.id.tv_type,datas.getFollowType());
        holder.setText(R.id.tv_content,datas.getContent());
        holder.setText(R.id.tv_name,datas.getUserName());
        // Only the part before the first "T" is shown, e.g. "ABCTxyz" shows "ABC". A non-empty
        // time must contain "T", because indexOf would give -1 and substring would throw.
        if(datas.getCreatedTime().length()>0) {
            holder.setText(R.id.tv_time, datas.getCreatedTime().substring(0, datas.getCreatedTime().indexOf("T")));
        }
    }
}

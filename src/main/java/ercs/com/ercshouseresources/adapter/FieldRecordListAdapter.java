/*
 * Lists individual field-work records, each showing its time, photo count, remark and location.
 * Tapping a row opens FieldRecordListDetail, with the whole record passed as a serialized extra.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.click.FieldRecordListDetail;
import ercs.com.ercshouseresources.bean.FieldRecordListBean;

import java.util.List;

public class FieldRecordListAdapter extends ViewHolderAdapter<FieldRecordListBean.DataBean> {

    private Activity context;

    public FieldRecordListAdapter(Activity context, List<FieldRecordListBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, FieldRecordListBean.DataBean data, int position) {
        return inflate(R.layout.adapter_fieldrecordlist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final FieldRecordListBean.DataBean data, int position) {

        holder.setText(R.id.tv_time, "时间:" + data.getCreatedTime());
        // The photo count is the size of getImagePageList(), so that list must be non-null for
        // every record.
        holder.setText(R.id.tv_num, "照片X" + data.getImagePageList().size());
        holder.setText(R.id.tv_remark, "备注:" + data.getOutSideContent());
        holder.setText(R.id.tv_address, "地点:" + data.getLocation());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Activity field is used as the context so that startActivity can be called on
                // it directly.
                Intent mIntent = new Intent(context, FieldRecordListDetail.class);
                Bundle mBundle = new Bundle();
                // The record travels under the key "data". FieldRecordListDetail receives it
                // there, so renaming the key on one side alone breaks the hand-off.
                mBundle.putSerializable("data", data);
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
            }
        });

    }
}

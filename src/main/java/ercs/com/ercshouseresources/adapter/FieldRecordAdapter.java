/*
 * Lists a daily summary of field work. Each row shows the day, followed by three labelled counts
 * for ordinary, on-site survey and viewing field work. Rows have no click handling.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.FieldRecordBean;

import java.util.List;

public class FieldRecordAdapter extends ViewHolderAdapter<FieldRecordBean.DataBean> {

    private Activity context;

    public FieldRecordAdapter(Activity context, List<FieldRecordBean.DataBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, FieldRecordBean.DataBean data, int position) {
        return inflate(R.layout.adapter_fieldrecord);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final FieldRecordBean.DataBean data, int position) {

        holder.setText(R.id.tv_time, data.getSideDay());
        // Each count is appended to its fixed label by string concatenation. For example, a
        // getNumber1 of 3 shows "普通外勤:3". The same pattern is used for the two lines below.
        holder.setText(R.id.tv_1, "普通外勤:" + data.getNumber1());
        holder.setText(R.id.tv_2, "实勘外勤:" + data.getNumber2());
        holder.setText(R.id.tv_3, "带看外勤:" + data.getNumber3());

    }
}

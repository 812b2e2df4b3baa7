/*
 * Adapts a list of HouseMoreBean.DataBean items for a list view, inflating each row from
 * adapter_chosearea and setting its tv_content text to the item's getText() value.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;

import java.util.List;

public class ChoseAreaAdapter extends ViewHolderAdapter<HouseMoreBean.DataBean> {
    public ChoseAreaAdapter(Context context, List<HouseMoreBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, HouseMoreBean.DataBean dataBean, int position) {
        // Inflating with a null parent means no parent supplies layout params for the row's root
        // view.
        return layoutInflater.inflate(R.layout.adapter_chosearea, null);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, HouseMoreBean.DataBean dataBean, int position) {
        viewHolder.setText(R.id.tv_content, dataBean.getText());
    }
}

/*
 * Shows a plain list of strings, one per row, in the adapter_chosetype layout; ChoseType uses it
 * for its two commission-type labels.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;

import java.util.List;

/**
 * 选项列表：每行一段文字
 */
public class ChoseTypeAdapter extends ViewHolderAdapter<String> {
    public ChoseTypeAdapter(Activity context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, String s, int position) {
        return inflate(R.layout.adapter_chosetype);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, String s, int position) {
        // The string is shown as given, so the list's order is the on-screen order.
        holder.setText(R.id.tv_content, s);
    }
}

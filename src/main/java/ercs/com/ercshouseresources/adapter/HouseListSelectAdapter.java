/*
 * Shows one group of filter options as text rows and highlights a single chosen row. setSelected
 * stores the chosen position and asks the list to rebind. bindViewDatas then colours each row
 * green when its position matches and black otherwise.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;

import java.util.List;

/**
 * 筛选框中的一组选项，选中的一项高亮
 */
public class HouseListSelectAdapter extends ViewHolderAdapter<HouseMoreBean.DataBean> {
    /**
     * Index of the highlighted row; the start value -1 matches no position, so nothing is
     * highlighted until setSelected is called.
     */
    private int selected = -1;

    public HouseListSelectAdapter(Activity context, List<HouseMoreBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, HouseMoreBean.DataBean dataBean, int position) {
        return layoutInflater.inflate(R.layout.adapter_chosearea, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, HouseMoreBean.DataBean dataBean, int position) {
        // Every row sets its colour, not only the selected one, so a reused row that was green
        // turns black again; e.g. after setSelected(2) row 2 is #1AB394 and row 0 is #000000.
        holder.setText(R.id.tv_content, dataBean.getText());
        ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor(position == selected ? "#1AB394" : "#000000"));
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}

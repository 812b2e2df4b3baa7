/*
 * Fills a list adapter with clerks, putting each clerk's name into the adapter_chosetype row that
 * ChoseTypeAdapter also uses, so both pickers look alike.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ClerkBean;

import java.util.List;

/**
 * 选择人员：每行一个姓名
 */
public class ChoseMemberAdapter extends ViewHolderAdapter<ClerkBean.Datas> {
    public ChoseMemberAdapter(Activity context, List<ClerkBean.Datas> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, ClerkBean.Datas datas, int position) {
        // The clerk and position arguments do not affect which layout is used.
        return inflate(R.layout.adapter_chosetype);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ClerkBean.Datas datas, int position) {
        holder.setText(R.id.tv_content, datas.getName());
    }
}

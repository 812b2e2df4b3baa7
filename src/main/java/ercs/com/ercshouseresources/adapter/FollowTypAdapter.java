/*
 * Fills a list-style adapter with follow-up type entries, building one row per position and
 * putting each entry's text into it.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.FollowTypeBean;

import java.util.List;

public class FollowTypAdapter extends ViewHolderAdapter<FollowTypeBean.DataBean> {
    private Activity context;
    public FollowTypAdapter(Activity context, List<FollowTypeBean.DataBean> listData) {
        super(context, listData);
        this.context=context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, FollowTypeBean.DataBean dataBean, int position) {
        // Inflation goes through the base adapter's inflate helper and builds the same row layout
        // for every position and bean.
        return inflate(R.layout.adapter_bringitmember);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final FollowTypeBean.DataBean datas, int position) {
        // Only the entry's text is bound; the position and the stored activity play no part in
        // what the row shows.
        holder.setText(R.id.tv_text,datas.getText());

    }
}

/*
 * Binds viewing-record beans to list rows, showing the person who did the viewing, the date, the
 * source name and the content text. The layout is inflated once for each view type, and each bind
 * fills the text views from one bean.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.housecustomerbean.BringItBean;

import java.util.List;

public class BringItAdapter extends ViewHolderRecyclerAdapter<BringItBean.DataBean> {

    private Activity context;
    public BringItAdapter(Activity context, List<BringItBean.DataBean> listData) {
        super(context, listData);
        this.context=context;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return inflate(R.layout.adapter_bringit);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, BringItBean.DataBean datas, final int position) {

        holder.setText(R.id.tv_useMember, "带看人员:" + datas.getUserName());
        // A non-empty value must contain a "T": `indexOf` would return -1, and `substring(0, -1)`
        // would throw `StringIndexOutOfBoundsException`.
        if (datas.getNextWarnDate().length() > 0) {
            // keep only the date part before the "T" separator
            holder.setText(R.id.tv_useTime, "带看时间:" + datas.getNextWarnDate().substring(0, datas.getNextWarnDate().indexOf("T")));
        } else {
            // An empty value shows only the label, with no time.
            holder.setText(R.id.tv_useTime, "带看时间:");
        }
        holder.setText(R.id.tv_lookCustomer, datas.getSourceName());
        holder.setText(R.id.tv_content,datas.getContent());

    }

}

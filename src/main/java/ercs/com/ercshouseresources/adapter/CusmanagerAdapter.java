/*
 * Fills RecyclerView-style adapter_cusmanager rows with each customer-manager entry's name and
 * phone number. No click handling is attached.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.CusMangerBean;

import java.util.List;

public class CusmanagerAdapter extends ViewHolderRecyclerAdapter<CusMangerBean.DataBean> {
    private Context context;
    private Activity activity;
    /**
     * The Context argument goes to the superclass and is also kept locally. The Activity is stored
     * separately and is not passed to super.
     */
    public CusmanagerAdapter(Activity activity, Context Context, List<CusMangerBean.DataBean> listData) {
        super(Context, listData);
        this.context = Context;
        this.activity=activity;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, int viewType) {
        // viewType is ignored, so every row uses the same layout through the superclass inflate
        // helper.
        return inflate(R.layout.adapter_cusmanager);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final CusMangerBean.DataBean datas, int position) {
        holder.setText(R.id.tv_name,datas.getName());
        holder.setText(R.id.tv_phone,datas.getPhone());
    }
}

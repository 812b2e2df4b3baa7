/*
 * Binds a list of points-redemption order records to RecyclerView rows through the
 * ViewHolderRecyclerAdapter base, which calls buildConvertView to inflate a row and bindViewDatas
 * to fill it for each RunningBean. Each row shows a remote image, the title, the quantity, the
 * creation time, the total with a points suffix and a state label that getState maps from an
 * integer code.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.IntegralOrderBean;
import ercs.com.ercshouseresources.util.TimeUtil;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class IntegralOrderAdapter extends ViewHolderRecyclerAdapter<IntegralOrderBean.DataBean.RunningBean> {


    public IntegralOrderAdapter(Context context, List<IntegralOrderBean.DataBean.RunningBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int i) {
        return layoutInflater.inflate(R.layout.item_integral_order,null);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, IntegralOrderBean.DataBean.RunningBean runningBean, final int i) {
        ImageView iv = viewHolder.getView(R.id.image);
        // The image path from the bean is appended to a fixed host prefix. The launcher icon
        // serves as both the placeholder and the error image.
        GlideUtil.loadImage(context,"http://images.example"+runningBean.getImage(),iv,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        viewHolder.setText(R.id.tv_goodsname,runningBean.getTitile());

        // Concatenating with an empty string turns the numeric count into text before it is passed
        // to setText.
        viewHolder.setText(R.id.tv_num,runningBean.getNumber()+"");
        viewHolder.setText(R.id.tv_time,TimeUtil.getDateFormatNomm(runningBean.getCreateTime()));
        viewHolder.setText(R.id.tv_total,runningBean.getTotal()+"积分");
        viewHolder.setText(R.id.tv_state,getState(runningBean.getState()));

    }

    /**
     * Any code other than 0, 1 or 2 falls to the default case and yields an empty label, so an
     * unknown state leaves the state text blank instead of failing.
     */
    private  String getState(int state){
        switch (state){
            //状态，0待确认、1待发放、2已发放
            case 0:
                return "待确认";
            case 1:
                return "待发放";
            case 2:
                return "已发放";
            default:
                return "";
        }
    }
}

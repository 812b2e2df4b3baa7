/*
 * Builds one new-house card from a building model and a remark. The constructor inflates
 * item_newhouse and attaches it at full width, then binds the child views and fills them once,
 * including the top marker and an optional red badge.
 */
package ercs.com.ercshouseresources.activity.guestroom.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.CustomerServiceNewBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

public class NewHouseItem extends RelativeLayout {

    private RelativeLayout relativeLayout;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_housename)
    TextView tv_housename;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_commissionaccount)
    TextView tv_commissionaccount;
    @BindView(R.id.tv_saletotal)
    TextView tv_saletotal;
    @BindView(R.id.img_zd)
    ImageView img_zd;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_red)
    TextView tv_red;

    public NewHouseItem(Context context, String Remark, CustomerServiceNewBean.DataBean.BuildingModelBean buildingModelBean) {
        super(context);
        // Inflated without a parent, so the params given to addView decide its size: full width,
        // with height wrapping the content.
        relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_newhouse, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        this.addView(relativeLayout, params);
        // Must follow addView, because binding searches this view's children.
        ButterKnife.bind(this);
        //新房介绍
        GlideUtil.loadImage(context, "http://images.example" + buildingModelBean.getImagePath(), iv_goods, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // isTop 1 gives a red name and a visible img_zd. Any other value gives a black name and
        // INVISIBLE, which keeps the image's space.
        if (buildingModelBean.getIsTop() == 1) {
            tv_housename.setText(buildingModelBean.getName());
            tv_housename.setTextColor(Color.parseColor("#E60000"));
            img_zd.setVisibility(VISIBLE);
        } else {
            tv_housename.setText(buildingModelBean.getName());
            tv_housename.setTextColor(Color.parseColor("#000000"));
            img_zd.setVisibility(INVISIBLE);
        }
        // The null check runs first so that a missing value hides the badge instead of throwing.
        // Only the exact string "1" shows the badge, and GONE removes its space from the layout.
        if (buildingModelBean.getRedDot()!=null && buildingModelBean.getRedDot().equals("1")){
            tv_red.setVisibility(VISIBLE);
        }else {
            tv_red.setVisibility(GONE);
        }
        tv_content.setText(buildingModelBean.getSellingBrokerage() );
        tv_commissionaccount.setText(buildingModelBean.getCommissionAccount());
        tv_saletotal.setText(buildingModelBean.getSellingPrice());
        tv_remark.setText(Remark);

    }


}

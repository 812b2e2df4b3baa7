/*
 * Builds one discounted-house card from a building model and a remark string. The constructor
 * inflates item_cheaphouse, attaches it to itself, binds its child views and fills them once, with
 * no later update path.
 */
package ercs.com.ercshouseresources.activity.guestroom.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.CustomerServiceNewBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

public class CheapHouseItem extends RelativeLayout {

    private RelativeLayout relativeLayout;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.img_zd)
    ImageView img_zd;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.tv_subprice)
    TextView tv_subprice;
    @BindView(R.id.tv_areao)
    TextView tv_areao;
    @BindView(R.id.tv_p1)
    TextView tv_p1;
    @BindView(R.id.tv_p2)
    TextView tv_p2;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    public CheapHouseItem(Context context, String Remark, CustomerServiceNewBean.DataBean.BuildingModelBean buildingModelBean) {
        super(context);
        // Inflated without a parent, so its layout params come from addView: full width, with
        // height wrapping the content.
        relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_cheaphouse, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        this.addView(relativeLayout, params);
        // Binding searches this view's children, so it must come after addView, or the fields
        // would not be found.
        ButterKnife.bind(this);

        GlideUtil.loadImage(context, "http://images.example" + buildingModelBean.getImagePath(), iv_goods, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // A top flag of 1 shows the title in red with img_zd visible. Any other value shows it in
        // black with img_zd INVISIBLE, which hides the image but keeps its space so the layout
        // does not shift.
        if (buildingModelBean.getIsTop() == 1) {
            tv_title.setText(buildingModelBean.getBuildingName());
            tv_title.setTextColor(Color.parseColor("#E60000"));
            img_zd.setVisibility(VISIBLE);
        } else {
            tv_title.setText(buildingModelBean.getBuildingName());
            tv_title.setTextColor(Color.parseColor("#000000"));
            img_zd.setVisibility(INVISIBLE);
        }

        tv_price.setText(buildingModelBean.getLowPrice());
        tv_paytime.setText(buildingModelBean.getCommissionAccount() );
        // The cost price is wrapped in parentheses after a fixed label, e.g. 100 gives "(原值:100)".
        tv_subprice.setText("(原值:" + buildingModelBean.getCostPrice()+ ")");
        // OR-ing keeps the paint's existing flags and adds strike-through, so this price is drawn
        // crossed out.
        tv_subprice.getPaint().setFlags(tv_subprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Two model values are joined by a tilde, e.g. "90" and "120" give "90~120".
        tv_areao.setText(buildingModelBean.getArea() + "~" + buildingModelBean.getIsLoan());
        tv_p1.setText(buildingModelBean.getBrokerage());
        tv_p2.setText(buildingModelBean.getPoundage());
        tv_remark.setText(Remark);

    }


}

/*
 * Builds one section of a goods detail page by inflating the item layout into this LinearLayout
 * and filling its title, content text and image. The image path is appended to a fixed host prefix
 * and loaded through GlideUtil, with the default photo as both placeholder and error image.
 */
package ercs.com.ercshouseresources.view.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 商品详情的一段：标题、图片、内容
 */
public class IntegralGoodsDetailItem extends LinearLayout {

    public IntegralGoodsDetailItem(Context context, String title, String img, String content) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_integral_goods_detail, this);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        GlideUtil.loadImage(context, "http://mall.example" + img, findViewById(R.id.image), R.mipmap.default_photo, R.mipmap.default_photo);
    }
}

/*
 * An ImageView for one slide of a goods detail carousel, center-cropped. An empty path shows the
 * default photo directly. Any other path is joined to a fixed host prefix and loaded through
 * GlideUtil.
 */
package ercs.com.ercshouseresources.view.item;

import android.content.Context;
import android.widget.ImageView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 商品详情轮播的一张图片，地址为空时显示默认图
 */
public class PicItemS extends ImageView {

    public PicItemS(Context context, String imageUrl) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        if (imageUrl.length() == 0) {
            setImageResource(R.mipmap.default_photo);
        } else {
            GlideUtil.loadImage(context, "http://mall.example" + imageUrl, this, R.mipmap.default_photo, R.mipmap.default_photo);
        }
    }
}

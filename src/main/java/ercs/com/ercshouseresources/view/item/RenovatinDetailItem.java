/*
 * Builds one case entry of a renovation detail view and reuses the goods detail item layout. The
 * name goes into the title view and the content into the text view. The image path is passed to
 * GlideUtil unchanged, without the host prefix that the goods items add.
 */
package ercs.com.ercshouseresources.view.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

/**
 * 装修详情的一个案例：图片、名称、内容
 */
public class RenovatinDetailItem extends LinearLayout {

    public RenovatinDetailItem(Context context, String caseImagePath, String name, String content, String id) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_integral_goods_detail, this);
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        GlideUtil.loadImage(context, caseImagePath, findViewById(R.id.image), R.mipmap.default_photo, R.mipmap.default_photo);
    }
}

/*
 * Draws the image normally, then decides on each draw pass whether to overlay the label, so a new
 * drawable changes the result at the next redraw.
 */
package ercs.com.ercshouseresources.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 只靠图片表示的按钮：在纯色形状（或没有图片）上写出它的 contentDescription，
 * 换成照片后不再写字
 */

public class LabelImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence label = getContentDescription();
        Drawable image = getDrawable();
        // Skips the text when the description is empty, or when the drawable is anything other
        // than a GradientDrawable.
        if (TextUtils.isEmpty(label) || image != null && !(image instanceof GradientDrawable)) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float largest = 14 * getResources().getDisplayMetrics().scaledDensity;
        // Font size is the smallest of 14sp, 90% of the content width shared per character, and
        // half the content height. For example, 4 characters in 80px give 18px each.
        paint.setTextSize(Math.min(largest, Math.min(width * 0.9f / label.length(), height * 0.5f)));
        // ascent is negative, so this baseline puts the middle of the text at the middle of the
        // content area.
        float baseline = getPaddingTop() + (height - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(label.toString(), getPaddingLeft() + width / 2, baseline, paint);
    }
}

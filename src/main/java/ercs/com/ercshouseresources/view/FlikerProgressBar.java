/*
 * Custom view that draws a rounded progress bar: an outlined pill, a filled pill whose width
 * follows the percentage, and the percentage as centred text. setProgress clamps the value to
 * 0-100 and requests a redraw, and onDraw reads it on each pass.
 */
package ercs.com.ercshouseresources.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：显示进度和百分比
 */

public class FlikerProgressBar extends View {
    private static final int BAR_COLOR = Color.parseColor("#3F8CE8");
    private int progress;
    private Paint barPaint;
    private Paint textPaint;
    private final RectF rect = new RectF();
    private final Rect textBounds = new Rect();

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(BAR_COLOR);
        barPaint.setStrokeWidth(density);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(14 * density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 30dp unless the parent gives an exact size or a smaller limit; width
        // takes the size the parent offers.
        int defHeight = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A stroke is centred on the rectangle edge, so insetting by half its width keeps the
        // whole outline inside the view.
        float half = barPaint.getStrokeWidth() / 2;
        float radius = h / 2;
        // 边框
        barPaint.setStyle(Paint.Style.STROKE);
        rect.set(half, half, w - half, h - half);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        // 进度
        barPaint.setStyle(Paint.Style.FILL);
        // At 40% on a 200px-wide bar with a 1px stroke, the fill ends at 0.5 + 199 * 0.4 = 80.1px.
        rect.set(half, half, half + (w - 2 * half) * progress / 100f, h - half);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        // 文字
        String text = progress + "%";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // From 50% on, the fill reaches the centred text, so the text turns white to stay
        // readable.
        textPaint.setColor(progress >= 50 ? Color.WHITE : BAR_COLOR);
        canvas.drawText(text, (w - textBounds.width()) / 2, (h + textBounds.height()) / 2, textPaint);
    }
}

/* Stand-in for com.zyao89.view.zloading's ZLoadingDialog (library not served by any registry here): a small working replacement. */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Configures and shows a loading dialog (a spinner above a hint text).
 * Like the library, this is not a Dialog itself: it builds one on the first show().
 */
public class ZLoadingDialog {

    private final Context context;
    private Dialog dialog;
    private Z_TYPE type;
    private int loadingColor;
    private boolean hasLoadingColor;
    private String hintText;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The type is only stored: createDialog never reads it, so every Z_TYPE gives the same
     * platform spinner, unlike the ZLoading library, which draws the animation of the chosen type.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        this.hasLoadingColor = true;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (hasLoadingColor && drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(loadingColor, PorterDuff.Mode.SRC_IN));
        }
        content.addView(progressBar);

        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setGravity(Gravity.CENTER);
            hint.setPadding(0, padding / 2, 0, 0);
            content.addView(hint);
        }

        Dialog result = new Dialog(context);
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        result.setContentView(content);
        return result;
    }
}

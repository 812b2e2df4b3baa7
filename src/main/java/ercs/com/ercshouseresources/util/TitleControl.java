/*
 * Binds a screen's shared title bar. The constructor finds the centre title, right text and right
 * image in the given Activity, and makes the left view finish that Activity. The right text or
 * image keeps its layout state until setRightText or setRightImg makes it visible and sends its
 * taps to the caller's OnClickRight.
 */
package ercs.com.ercshouseresources.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;

/**
 * 标题栏（layout_title）：返回、标题、右侧图片或文字
 */
public class TitleControl {
    private TextView title_center, title_right;
    private ImageView title_rightimg;

    /**
     * Must run after the Activity has set a content view that contains these ids. Before that,
     * findViewById returns null and the setters below would act on null views.
     */
    public TitleControl(final Activity activity) {
        title_center = activity.findViewById(R.id.title_center);
        title_right = activity.findViewById(R.id.title_right);
        title_rightimg = activity.findViewById(R.id.title_rightimg);
        activity.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        title_center.setText(title);
    }

    public String getTitle() {
        return title_center.getText().toString();
    }

    public void setRightImg(int resId, final OnClickRight onClickRight) {
        title_rightimg.setImageResource(resId);
        title_rightimg.setVisibility(View.VISIBLE);
        title_rightimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRight.onRight();
            }
        });
    }

    public void setRightText(String text, final OnClickRight onClickRight) {
        title_right.setText(text);
        title_right.setVisibility(View.VISIBLE);
        title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRight.onRight();
            }
        });
    }

    public interface OnClickRight {
        void onRight();
    }
}

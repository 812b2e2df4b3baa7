/*
 * Drop-down offering a fixed pair of sort choices. Unlike the other pops, it hands the listener
 * the chosen label rather than its position. The label is looked up in the same constant list that
 * fills the rows.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * 排序：录入时间 / 跟进时间
 */
public class EffectivePop extends SelectPop {
    private static final List<String> TEXTS = Arrays.asList("录入时间", "跟进时间");
    private OnSelectListener listener;

    public EffectivePop(Activity context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    List<String> texts() {
        return TEXTS;
    }

    @Override
    void onSelect(int position) {
        listener.selectContent(TEXTS.get(position));
    }

    public interface OnSelectListener {
        void selectContent(String text);
    }
}

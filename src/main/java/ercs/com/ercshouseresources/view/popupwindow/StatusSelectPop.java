/*
 * Drop-down listing the text of each status entry in the given list, read again at each showing. A
 * tap passes the row position to the listener, and that position matches the entry's index in the
 * caller's list.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;

import ercs.com.ercshouseresources.housecustomerbean.HouseItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态筛选
 */
public class StatusSelectPop extends SelectPop {
    private List<HouseItemBean> list;
    private OnSelectListener listener;

    public StatusSelectPop(Activity context, List<HouseItemBean> list, OnSelectListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (HouseItemBean bean : list) {
            texts.add(bean.getText());
        }
        return texts;
    }

    @Override
    void onSelect(int position) {
        listener.selectContent(position);
    }

    public interface OnSelectListener {
        void selectContent(int position);
    }
}

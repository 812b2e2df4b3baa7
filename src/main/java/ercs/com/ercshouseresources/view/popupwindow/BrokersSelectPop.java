/*
 * Drop-down listing the text of each broker entry in the supplied list, in list order. A tap hands
 * the row position to the listener, and the caller maps it to the entry at that index in the list
 * it passed in. The list is read at each showing, so later changes to the same list object appear.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;

import ercs.com.ercshouseresources.housecustomerbean.HousUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人筛选
 */
public class BrokersSelectPop extends SelectPop {
    private List<HousUserBean.DataBean> list;
    private OnSelectListener listener;

    public BrokersSelectPop(Activity context, List<HousUserBean.DataBean> list, OnSelectListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (HousUserBean.DataBean bean : list) {
            texts.add(bean.getText());
        }
        return texts;
    }

    @Override
    void onSelect(int position) {
        listener.selectBroker(position);
    }

    public interface OnSelectListener {
        void selectBroker(int position);
    }
}

/*
 * Drop-down with two trade-type choices whose labels depend on kind: "1" gives the first pair and
 * any other value gives the second. The listener gets the row position, 0 or 1, as the trade type.
 * So the order within each pair fixes which type each label means.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

/**
 * 交易类型：房源（kind "1"）出售/出租，客源（kind "2"）求购/求租；回调的位置即TradeType（0-二手，1-租）
 */
public class SectorSelectPop extends SelectPop {
    private List<String> texts;
    private OnSelectListener listener;

    public SectorSelectPop(Activity context, OnSelectListener listener, String kind) {
        super(context);
        this.listener = listener;
        texts = kind.equals("1") ? Arrays.asList("出售", "出租") : Arrays.asList("求购", "求租");
    }

    @Override
    List<String> texts() {
        return texts;
    }

    @Override
    void onSelect(int position) {
        listener.selectContent(position);
    }

    public interface OnSelectListener {
        void selectContent(int tradeType);
    }
}

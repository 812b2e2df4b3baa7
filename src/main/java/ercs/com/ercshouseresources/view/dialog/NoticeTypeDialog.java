/*
 * Dialog with two three-column grids, one of followed groups and one of unfollowed groups, sized
 * to four fifths of the width. A tap never edits the lists on screen. It builds the id list that
 * would result, closes the dialog and hands that comma-separated list to the listener to apply.
 * Removing calls ImgDeleteClick; adding calls ItemChose with the old followed count.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.adapter.NoticeTypeAdapter;
import ercs.com.ercshouseresources.bean.NoticeTypeBean;
import ercs.com.ercshouseresources.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知分组：点已关注的取消关注，点未关注的添加关注
 */

public class NoticeTypeDialog extends Dialog {
    private Activity context;
    private List<NoticeTypeBean.DataBean.alreadyBean> list_already;
    private List<NoticeTypeBean.DataBean.notBean> list_not;
    private OnDialogClickListener onDialogClickListener;

    public NoticeTypeDialog(Context context, int themeResId, List<NoticeTypeBean.DataBean.alreadyBean> list_already,
                            List<NoticeTypeBean.DataBean.notBean> list_not, OnDialogClickListener onDialogClickListener) {
        super(context, themeResId);
        // The cast requires an Activity; any other Context throws ClassCastException here.
        this.context = (Activity) context;
        this.list_already = list_already;
        this.list_not = list_not;
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_noticetype, null);
        setContentView(view, new ViewGroup.LayoutParams(DisplayUtil.getWidthPixels(context) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView rv_already = view.findViewById(R.id.rv_already);
        rv_already.setLayoutManager(new GridLayoutManager(context, 3));
        rv_already.setAdapter(new NoticeTypeAdapter(context, list_already, new NoticeTypeAdapter.onItemClick() {
            @Override
            public void click(int position) {
                // Works on a copy so the list behind the adapter is untouched. For example,
                // followed ids 3,5,8 with position 1 tapped produce "3,8".
                List<NoticeTypeBean.DataBean.alreadyBean> list = new ArrayList<>(list_already);
                list.remove(position);
                dismiss();
                onDialogClickListener.ImgDeleteClick(getIds(list));
            }
        }));
        RecyclerView rv_not = view.findViewById(R.id.rv_not);
        rv_not.setLayoutManager(new GridLayoutManager(context, 3));
        // This copy compiles only because notBean is assignable to alreadyBean, which lets both
        // grids share one adapter type.
        rv_not.setAdapter(new NoticeTypeAdapter(context, new ArrayList<NoticeTypeBean.DataBean.alreadyBean>(list_not), new NoticeTypeAdapter.onItemClick() {
            @Override
            public void click(int position) {
                List<NoticeTypeBean.DataBean.alreadyBean> list = new ArrayList<>(list_already);
                // The tapped group goes after the followed ones, so it lands at index
                // list_already.size(), the value passed to ItemChose.
                list.add(list_not.get(position));
                dismiss();
                onDialogClickListener.ItemChose(getIds(list), list_already.size());
            }
        }));
    }

    private String getIds(List<NoticeTypeBean.DataBean.alreadyBean> list) {
        // Joins ids with commas and no trailing separator. An empty list yields an empty string,
        // as when the last followed group is removed.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            ids.append(i == 0 ? "" : ",").append(list.get(i).getId());
        }
        return ids.toString();
    }

    public interface OnDialogClickListener {
        void ImgDeleteClick(String ids);

        void ItemChose(String ids, int position);
    }
}

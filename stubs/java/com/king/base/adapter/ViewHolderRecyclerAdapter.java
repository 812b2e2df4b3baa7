/* Stand-in for com.king.base's ViewHolderRecyclerAdapter (library not served by any registry here): a small working replacement. */
package com.king.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

/** RecyclerView adapter over a list; subclasses build the item view and bind one item to it. */
public abstract class ViewHolderRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected List<T> listData;
    private final LayoutInflater layoutInflater;
    private ViewGroup parent;

    public ViewHolderRecyclerAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public abstract View buildConvertView(LayoutInflater layoutInflater, int viewType);

    public abstract void bindViewDatas(ViewHolder holder, T data, int position);

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    /** Inflates a layout for an item view (with the RecyclerView's layout params when called from onCreateViewHolder). */
    protected View inflate(int layoutId) {
        return layoutInflater.inflate(layoutId, parent, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        try {
            return new ViewHolder(buildConvertView(layoutInflater, viewType));
        } finally {
            this.parent = null;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindViewDatas(holder, listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }
}

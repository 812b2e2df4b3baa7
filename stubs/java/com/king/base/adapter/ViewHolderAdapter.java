/* Stand-in for com.king.base's ViewHolderAdapter (library not served by any registry here): a small working replacement. */
package com.king.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.king.base.adapter.holder.ViewHolder;

import java.util.List;

/** ListView/GridView adapter over a list; the item view and its ViewHolder are built once and reused. */
public abstract class ViewHolderAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> listData;
    private final LayoutInflater layoutInflater;
    private ViewGroup parent;

    public ViewHolderAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public abstract View buildConvertView(LayoutInflater layoutInflater, T data, int position);

    public abstract void bindViewDatas(ViewHolder holder, T data, int position);

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    /** Inflates a layout for an item view (with the list's layout params when called from getView). */
    protected View inflate(int layoutId) {
        return layoutInflater.inflate(layoutId, parent, false);
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            this.parent = parent;
            try {
                convertView = buildConvertView(layoutInflater, data, position);
            } finally {
                this.parent = null;
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewDatas(holder, data, position);
        return convertView;
    }
}

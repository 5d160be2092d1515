/*
 * Base adapter for ListViews with one row layout: getView gets a recycled or new CommonViewHolder
 * for layoutId and leaves filling it to the subclass's setData.
 */
package com.quasaria.health.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasaria.health.widget.view.CommonViewHolder;

import java.util.List;

/**
 * List adapter over one row layout: each row gets a CommonViewHolder and subclasses fill it in setData.
 */
public abstract class AppAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> listData;
    private final int layoutId;

    public AppAdapter(Context context, List<T> listData, int layoutId) {
        this.context = context;
        this.listData = listData;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(context, convertView, parent, layoutId);
        // setData runs for recycled views too, so it must set every field that an earlier item
        // could have set.
        setData(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void setData(CommonViewHolder commonViewHolder, T t, int position);
}

/*
 * get either builds a holder by inflating a new row and tagging it, or takes the holder back from
 * a recycled row's tag. A recycled view passed in must therefore be one that get produced, because
 * its tag is cast to this type. getView looks each id up once per row and answers later calls from
 * a SparseArray.
 */
package com.quasaria.health.widget.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for AppAdapter: inflates the row once, keeps it as the view's tag and caches child lookups.
 */
public class CommonViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing false gives the row the parent's layout parameters without adding it to the
        // parent.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId);
        }
        return (CommonViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public TextView getTv(int id) {
        return getView(id);
    }
}

/*
 * Lists contacts with a checkbox that marks each entry for deletion, and keeps a running count of
 * checked rows. setData supplies the starting count, the mode and the list, and must be called
 * before the list draws. Each checkbox click writes setDelete on the model and reports the new
 * count through the listener. Tapping the row forwards to the checkbox only while the checkbox is
 * visible.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.quasaria.health.R;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.ContactsModel;

import java.util.List;

public class MyContactAdapter extends BaseAdapter {

    private Context context;
    private List<ContactsModel> list;
    private int type;
    /**
     * Starts from the value given to setData. It changes by one on each checkbox click and is not
     * recomputed from the list.
     */
    private int checkNum;
    private OnItemClickListener listener;

    public MyContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mycontacts_list, null);
            holder = new ViewHolder();
            holder.rootView = view.findViewById(R.id.root_view_ll);
            holder.tv_item = (FontMediumView) view.findViewById(R.id.tv_item);
            holder.tv_name = (FontMediumView) view.findViewById(R.id.tv_name);
            holder.checkbox_select = (CheckBox) view.findViewById(R.id.checkbox_select);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String name = list.get(position).getName();
        holder.tv_name.setText(name);
        // Shows the last character of the name as the avatar text. An empty name throws here,
        // because the start index becomes -1.
        String item_name = name.substring(name.length() - 1, name.length());
        holder.tv_item.setText(item_name);
        // Mode 1 hides the checkbox with INVISIBLE, so the row keeps its space. Any other mode
        // shows it.
        if (type == 1) {
            holder.checkbox_select.setVisibility(View.INVISIBLE);
        } else {
            holder.checkbox_select.setVisibility(View.VISIBLE);
        }
        // The checked state is restored from the model, because a recycled checkbox keeps its
        // previous state.
        holder.checkbox_select.setChecked(list.get(position).isDelete());
        ViewHolder finalHolder = holder;
        // The click listener fires after the checkbox has toggled, so isChecked already reflects
        // the new state. The listener must be set before any click, because it is called without a
        // check.
        holder.checkbox_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setDelete(finalHolder.checkbox_select.isChecked());
                if (finalHolder.checkbox_select.isChecked()) {
                    checkNum += 1;
                } else {
                    checkNum -= 1;
                }
                listener.onItemClick(checkNum);
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick toggles the checkbox and then runs its listener, so a row tap
                // updates the model and the count exactly as a direct tap would.
                if(finalHolder.checkbox_select.getVisibility() == View.VISIBLE){
                    finalHolder.checkbox_select.performClick();
                }
            }
        });
        return view;
    }

    public static class ViewHolder {
        FontMediumView tv_item, tv_name;
        CheckBox checkbox_select;
        View rootView;
    }

    /**
     * The list is held by reference, so setDelete changes made by clicks show up in the caller's
     * list.
     */
    public void setData(int checkNum, int type, List<ContactsModel> list) {
        this.checkNum = checkNum;
        this.type = type;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Lists contacts with a checkbox whose checked state follows the model's isSelect flag. When
 * isEnable is true, that row's checkbox is disabled. setData supplies the list and must be called
 * before the list draws. getView sets no click handling, so any selection changes come from
 * outside this adapter.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.ContactsModel;

import java.util.List;

public class SearchContactAdapter extends BaseAdapter {

    private Context context;
    private List<ContactsModel> list;
    private List<ContactsModel> mycontactsInfos;

    public SearchContactAdapter(Context context, List<ContactsModel> mycontactsInfos) {
        this.context = context;
        this.mycontactsInfos = mycontactsInfos;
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
            view = LayoutInflater.from(context).inflate(R.layout.item_contacts_list, null);
            holder = new ViewHolder();

            holder.tv_item = (FontMediumView) view.findViewById(R.id.tv_item);
            holder.tv_name = (FontMediumView) view.findViewById(R.id.tv_name);
            holder.checkbox_select = (CheckBox) view.findViewById(R.id.checkbox_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String name = list.get(position).getName();
        holder.tv_name.setText(name);
        // The last character of the name is the avatar text. The name must be non-empty, or
        // substring throws.
        String item_name = name.substring(name.length() - 1, name.length());
        holder.tv_item.setText(item_name);
        // The checkbox's tag holds its own id value.
        holder.checkbox_select.setTag(R.id.checkbox_select);
        holder.checkbox_select.setChecked(list.get(position).isSelect());
        // Both branches set the enabled state, so a recycled checkbox never keeps the previous
        // row's state.
        if(list.get(position).isEnable()){
            holder.checkbox_select.setEnabled(false);
        }else{
            holder.checkbox_select.setEnabled(true);
        }
        return view;
    }

    public class ViewHolder {
        FontMediumView tv_item, tv_name;
        CheckBox checkbox_select;
    }

    /**
     * Replaces the displayed list by reference and redraws.
     */
    public void setData(List<ContactsModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
}

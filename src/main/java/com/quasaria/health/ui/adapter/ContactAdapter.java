/*
 * Lists contacts with a check box each, letting the user choose up to the limit the current watch
 * reports through WatchManagement. Entries flagged enable are counted toward that limit and their
 * box is disabled. Each box click checks the enable entries plus the other selected ones against
 * getContactMaxCount. It either reverts the tick with a toast or saves it on the model and reports
 * a count to the listener. Tapping a row clicks its box when that box is enabled.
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
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private List<ContactsModel> list;
    private Context context;

    /**
     * Read again on every call from the watch's function bean, so the cap follows whatever device
     * WatchManagement holds at that moment.
     */
    public static int getContactMaxCount() {
        return WatchManagement.getInstance().getFunctionBean().supportContactsMaxCount;
    }


    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ContactAdapter(Context context, List<ContactsModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Counts entries flagged enable; a null or empty list gives 0.
     */
    public int getEnableSize() {
        if (ListUtils.isEmpty(list)) {
            return 0;
        }
        int size = 0;
        for (ContactsModel contacts : list) {
            if (contacts.isEnable()) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Skips entries that are also enable, so a selected enable contact is counted once, by
     * getEnableSize.
     */
    public int getSelectSize() {
        if (ListUtils.isEmpty(list)) {
            return 0;
        }
        int size = 0;
        for (ContactsModel contacts : list) {
            if (contacts.isSelect() && !contacts.isEnable()) {
                size++;
            }
        }
        return size;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_list, null);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView.findViewById(R.id.root_view_ll);
            viewHolder.tv_item = convertView.findViewById(R.id.tv_item);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.checkbox_select = convertView.findViewById(R.id.checkbox_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String sName = list.get(position).getName();
        viewHolder.tv_name.setText(sName);
        // Takes the last character of the name for tv_item. An empty name gives a start index of
        // -1 and substring throws.
        String pName = sName.substring(sName.length() - 1, sName.length());
        viewHolder.tv_item.setText(pName);

        viewHolder.checkbox_select.setTag(R.id.checkbox_select);
        viewHolder.checkbox_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counts are read before this click is saved, while performClick has already
                // toggled the box, so isChecked is the new state. Example: limit 10, 3 enable, 7
                // selected gives 10 >= 10, so a new tick is undone. Unticking passes and sends 10,
                // the count before the change.
                int selectedSize = getSelectSize();
                int enableSize = getEnableSize();
                if (viewHolder.checkbox_select.isChecked() && (selectedSize + enableSize) >= getContactMaxCount()) {
                    viewHolder.checkbox_select.setChecked(false);
                    ToastUtil.showShort(context, "最多只能选择" + getContactMaxCount() + "个联系人");
                } else {
                    list.get(position).setSelect(viewHolder.checkbox_select.isChecked());
                    listener.onItemClick(selectedSize + enableSize);
                }
            }
        });

        // setChecked does not fire the OnClickListener, so restoring state on a recycled view runs
        // no limit check.
        viewHolder.checkbox_select.setChecked(list.get(position).isSelect());
        if (list.get(position).isEnable()) {
            viewHolder.checkbox_select.setEnabled(false);
        } else {
            viewHolder.checkbox_select.setEnabled(true);
        }

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows whose box is disabled (enable entries) ignore row taps.
                if (viewHolder.checkbox_select.isEnabled()) {
                    viewHolder.checkbox_select.performClick();
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        View rootView;
        FontMediumView tv_item;
        FontMediumView tv_name;
        CheckBox checkbox_select;
    }

    /**
     * Replaces the list reference itself, so later edits to contactsList show up on the next
     * refresh.
     */
    public void setData(List<ContactsModel> contactsList) {
        this.list = contactsList;
        notifyDataSetChanged();
    }

}

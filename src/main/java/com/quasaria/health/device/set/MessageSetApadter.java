/*
 * Lists the per-type notification switches and keeps the shared MessageSetBean's master flag in
 * step with them. Its list is the bean's own itemList, so toggling a row changes the bean
 * directly. saveData then derives isAllOpen, sends the bean to the watch, and calls back so the
 * owning screen redraws its master switch.
 */
package com.quasaria.health.device.set;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

public class MessageSetApadter extends RecyclerView.Adapter<MessageSetApadter.ItemHolder> {

    private List<MessageSetBean.MessageSetBeanItem> list = new ArrayList<>();
    private FragmentActivity context;
    private MessageSetBean setBean;
    private ComBaseCallBack<Boolean> callBack;

    public MessageSetApadter(FragmentActivity context, MessageSetBean setBean, ComBaseCallBack<Boolean> callBack) {
        this.context = context;
        this.setBean = setBean;
        this.callBack = callBack;
        // No copy is made, so the rows and the bean read and write the same item objects.
        this.list = setBean.itemList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final MessageSetBean.MessageSetBeanItem item = list.get(position);
        holder.nameTv.setText(item.name);
        holder.switchButton.setChecked(item.isOpen, false);

        // Type 1 items show a one-time tip the first time they are bound. Clearing isFirstClick
        // and sending the bean keeps later binds of that item from showing it again.
        if (item.type == 1) {
            if (item.isFirstClick) {
                DataRequestHelpClass.showContentDialog(context, 1, context.getString(R.string.message_tips), "", context.getString(R.string.know));
                item.isFirstClick = false;
                saveData();
            }
        }
        // The listener is attached after the initial setChecked and captures this position's item,
        // so a toggle writes into exactly that item.
        holder.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                item.isOpen = isChecked;
                item.isFirstClick = false;
                saveData();
            }
        });
    }


    private void saveData() {
        // isAllOpen becomes true if at least one item is open. Items off, on, off give true; all
        // off, or an empty list, give false.
        boolean allOpen = false;
        for (MessageSetBean.MessageSetBeanItem item : list) {
            if (item.isOpen) {
                allOpen = true;
                break;
            }
        }
        setBean.isAllOpen = allOpen;
        WatchManagement.getInstance().setNotificationState(setBean);
        if (callBack != null) {
            callBack.onResult(true);
        }
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_message_notification_item, null);
        return new ItemHolder(view);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public SwitchButton switchButton;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.activity_message_notification_item_name_tv);
            switchButton = itemView.findViewById(R.id.activity_message_notification_item_btn);
        }
    }
}

/*
 * Shows a device's alarms in a RecyclerView, one row per DeviceAlarmModel, with the time, label, a
 * readable repeat summary and an on/off switch. onCreateViewHolder inflates the row and ViewHolder
 * looks up its views once. onBindViewHolder fills the views from the shared list and wires two
 * actions. A row tap hands the model to the callback, while flipping the switch writes isOpen into
 * that model and sends the whole list to WatchManagement. The static getRepeatText turns a
 * seven-slot repeat array into text and needs no adapter instance.
 */
package com.quasaria.health.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.WatchManagement;

import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.ViewHolder> {

    private Context context;
    /**
     * This holds the caller's own list object, so switch changes land in the caller's models, and
     * this same list is what gets sent to the watch.
     */
    private List<DeviceAlarmModel> list;
    private ComBaseCallBack<DeviceAlarmModel> callBack;

    public AlarmListAdapter(Context context, List<DeviceAlarmModel> list, ComBaseCallBack<DeviceAlarmModel> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    /**
     * Slots 0 to 4 map to Monday to Friday and slots 5 and 6 to Saturday and Sunday, matching the
     * day strings below; 1 marks a day as on.
     */
    public static String getRepeatText(Context context, int[] repeat){
        if (repeat == null || repeat.length < 7){
            return context.getString(R.string.never);
        }
        // Each of the three flags starts true and is cleared by any slot that contradicts it. They
        // are then checked as every day, work days, weekend, and the first that survives wins.
        boolean isEveryDay = true;
        boolean isWorkDay = true;
        boolean isWeekEnd = true;
        for (int i = 0; i < repeat.length; i++) {
            int num = repeat[i];
            if (num == 0){
                isEveryDay = false;
            }
            // A weekday that is on rules out weekend-only, and a weekday that is off rules out
            // work days.
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4){
                if (num == 1){
                    isWeekEnd = false;
                }
                if (num == 0 ){
                    isWorkDay = false;
                }
            }
            if (i == 5 || i == 6){
                if (num == 1){
                    isWorkDay = false;
                }
                if (num == 0 ){
                    isWeekEnd = false;
                }
            }
        }
        if (isEveryDay){
            return context.getString(R.string.everyday);
        }
        else if (isWorkDay){
            return context.getString(R.string.work_day);
        }
        else if (isWeekEnd){
            return context.getString(R.string.work_end);
        }
        else {
            // When no pattern matches, each day that is on is appended with a comma, so
            // {1,0,1,0,0,0,0} gives monday,wednesday once the trailing comma is cut.
            String content = "";
            content += repeat[0] == 1 ? context.getString(R.string.monday) + "," : "";
            content += repeat[1] == 1 ? context.getString(R.string.tuesday) + "," : "";
            content += repeat[2] == 1 ? context.getString(R.string.wednesday) + "," : "";
            content += repeat[3] == 1 ? context.getString(R.string.thursday) + "," : "";
            content += repeat[4] == 1 ? context.getString(R.string.friday) + "," : "";
            content += repeat[5] == 1 ? context.getString(R.string.saturday) + "," : "";
            content += repeat[6] == 1 ? context.getString(R.string.sunday) + "," : "";
            if (content.length() > 0){
                return content.substring(0, content.length() - 1);
            }
        }
        // This is reached when no slot is 1. For all zeros, slot 5 being 0 also clears the weekend
        // flag, so no pattern applies and the day list stays empty.
        return context.getString(R.string.never);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DeviceAlarmModel itemBean = list.get(position);
        // Single-digit values get a leading zero, so hour 7 and minute 5 show as 07:05.
        holder.timeTv.setText("" + (itemBean.hour >= 10 ? itemBean.hour : "0" + itemBean.hour) + ":" + (itemBean.min >= 10 ? itemBean.min : "0" + itemBean.min));
        holder.labelTv.setText("" + itemBean.label);
        holder.repeatTv.setText("" + getRepeatText(context, itemBean.repeat));
        holder.openBtn.setChecked(itemBean.isOpen, false);

        holder.rootView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null){
                    callBack.onResult(itemBean);
                }
            }
        });
        // The listener captures this bind's model. Toggling writes isOpen into that model and then
        // pushes the entire alarm list, not just this alarm.
        holder.openBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                itemBean.isOpen = isChecked;
                WatchManagement.getInstance().setAlarmList(list);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_alram_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView timeTv;
        public TextView labelTv;
        public TextView repeatTv;
        public SwitchButton openBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.adapter_alram_item_view);
            timeTv = itemView.findViewById(R.id.adapter_alram_item_time_tv);
            labelTv = itemView.findViewById(R.id.adapter_alram_item_label_tv);
            repeatTv = itemView.findViewById(R.id.adapter_alram_item_repeat_tv);
            openBtn = itemView.findViewById(R.id.adapter_alram_item_btn);
        }
    }
}

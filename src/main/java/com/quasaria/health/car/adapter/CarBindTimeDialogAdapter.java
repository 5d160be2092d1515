/*
 * Single-choice list for a dialog: each row shows a ListItemBean title and a checked or unchecked
 * icon taken from its isSelect flag. Tapping the icon or the title toggles that row, clears every
 * other row, redraws all rows and then reports the bean and its position to the callback.
 */
package com.quasaria.health.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.car.R;
import com.quasaria.lib.com.bean.ListItemBean;

import java.util.List;

public class CarBindTimeDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ListItemBean> list;
    private CarBindTimeDialogAdapterCallBack callBack;

    public CarBindTimeDialogAdapter(Context context, List<ListItemBean> list, CarBindTimeDialogAdapterCallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }


    /**
     * Toggles the row at pos and clears the rest, so at most one item stays selected, and tapping
     * the selected row leaves none. Example: with B of A, B, C selected, tapping C leaves only C
     * selected; tapping C again leaves none. notifyDataSetChanged then rebinds every row so the
     * icons match.
     */
    private void refreshView(int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).isSelect = !list.get(pos).isSelect;
            } else {
                list.get(i).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DeviceHolder) {
            DeviceHolder deviceHolder = (DeviceHolder) holder;
            ListItemBean bean = list.get(position);
            deviceHolder.textView.setText(bean.title);
            deviceHolder.checkBox.setImageResource(bean.isSelect ? R.mipmap.icon_check_black_car : R.mipmap.icon_uncheck_car);
            deviceHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is updated before the callback runs, so the bean passed on
                    // already carries its new isSelect value.
                    refreshView(position);
                    if (callBack != null) {
                        callBack.onItemOnClick(bean, position);
                    }
                }
            });
            // Forwarding to the icon makes a title tap run the same toggle and callback.
            deviceHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deviceHolder.checkBox.performClick();
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_car_bind_time_item, null);
        return new DeviceHolder(view);
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView checkBox;

        public DeviceHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.dialog_list_select_item_tv);
            checkBox = itemView.findViewById(R.id.dialog_list_select_item_checkBox);
        }
    }

    public interface CarBindTimeDialogAdapterCallBack {
        void onItemOnClick(ListItemBean listItemBean, int pos);
    }
}

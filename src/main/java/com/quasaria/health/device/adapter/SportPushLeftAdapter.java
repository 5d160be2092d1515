/*
 * Lists sport modes as single-select text rows, drawing the selected row in the common background
 * color and the others in black. onBindViewHolder sets each row's name and color from its
 * SportModeBean's isSelect flag. A tap reports the bean to the callback, then onRefreshList moves
 * the selection to it and redraws every row.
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
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;

import java.util.List;

public class SportPushLeftAdapter extends RecyclerView.Adapter<SportPushLeftAdapter.ViewHolder> {

    private Context context;
    /**
     * Selection state lives in the beans of this caller-owned list, so the caller sees every flag
     * change.
     */
    private List<SportModeBean> list;
    private ComBaseCallBack<SportModeBean> callBack;

    public SportPushLeftAdapter(Context context, List<SportModeBean> list, ComBaseCallBack<SportModeBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    /**
     * Clears isSelect on every bean before setting it on the chosen one, so at most one bean stays
     * selected. The full notifyDataSetChanged repaints both the old and the new selected rows.
     */
    private void onRefreshList(SportModeBean bean){
        for (SportModeBean item : list) {
            item.isSelect = false;
        }
        bean.isSelect = true;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SportModeBean modeBean = list.get(position);
        holder.textView.setText(modeBean.sportUiNameCn);
        holder.textView.setTextColor(modeBean.isSelect ? context.getColor(R.color.common_background) : context.getColor(com.quasaria.health.user.R.color.black));

        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The callback runs before onRefreshList, so it still sees the bean's previous
                // isSelect value.
                if (callBack != null){
                    callBack.onResult(modeBean);
                }
                onRefreshList(modeBean);
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.quasaria.health.user.R.layout.adapter_sport_push_left, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(com.quasaria.health.user.R.id.adapter_item_tv);
        }
    }
}

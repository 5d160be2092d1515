/*
 * Lists sport modes as single-select rows of icon and name, with the chosen row's name in the
 * common background color and the others in black. onBindViewHolder fills each row from a
 * SportModeBean and loads its iconUrl through GlideUtils. A tap reports the bean to the callback,
 * then onRefreshList moves the selection and redraws all rows.
 */
package com.quasaria.health.device.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.glide.GlideUtils;

import java.util.List;

public class SportPushRightAdapter extends RecyclerView.Adapter<SportPushRightAdapter.ViewHolder> {

    private Context context;
    /**
     * Selection flags are written into the beans of this caller-owned list, so the caller sees
     * which mode is chosen.
     */
    private List<SportModeBean> list;
    private ComBaseCallBack<SportModeBean> callBack;

    public SportPushRightAdapter(Context context, List<SportModeBean> list, ComBaseCallBack<SportModeBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    /**
     * Clears isSelect on every bean, then sets it on the tapped one, so at most one bean stays
     * selected. The full notifyDataSetChanged repaints both the previous and the new choice.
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
        // The icon is reloaded on every bind, including the rebinds that each selection change
        // triggers through notifyDataSetChanged.
        GlideUtils.loadImageByCache(context, modeBean.iconUrl, holder.imageView);
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The callback fires before the selection moves, so the bean it receives still
                // carries its old isSelect value.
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
        View view = LayoutInflater.from(context).inflate(com.quasaria.health.user.R.layout.adapter_sport_push_right, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.quasaria.health.user.R.id.adapter_item_img);
            textView = itemView.findViewById(com.quasaria.health.user.R.id.adapter_item_tv);
        }
    }
}

/*
 * A RecyclerView adapter for help devices: each row shows the item's image loaded through
 * GlideUtils' cache, its brand, name and brief text. A tap hands the item bound to that row to the
 * caller's callback. The caller's list is stored by reference, so the caller must notify this
 * adapter after changing it.
 */
package com.quasaria.health.user.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.user.R;
import com.quasaria.health.user.bean.help.response.HelpDeviceListBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.glide.GlideUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class HelpDeviceItemAdapter extends RecyclerView.Adapter<HelpDeviceItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Same instance the caller passed in; getItemCount and binding read it directly.
     */
    private List<HelpDeviceListBean.HelpDeviceListItemBean> list;

    /**
     * May be null, in which case row taps do nothing.
     */
    private ComBaseCallBack<HelpDeviceListBean.HelpDeviceListItemBean> callBack;

    public HelpDeviceItemAdapter(Context context,
                                 List<HelpDeviceListBean.HelpDeviceListItemBean> list,
                                 ComBaseCallBack<HelpDeviceListBean.HelpDeviceListItemBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The click listener is set again on every bind, so a recycled row reports the item it
     * currently shows, not the one it was created for.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HelpDeviceListBean.HelpDeviceListItemBean itemBean = list.get(position);

        GlideUtils.loadImageByCache(context, itemBean.img, holder.imageView);
        holder.brandTv.setText(itemBean.brand);
        holder.modeTv.setText(itemBean.name);
        holder.tipsTv.setText(itemBean.brief);

        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onResult(itemBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_help_item_device, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the row's views once per holder so binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView brandTv;
        public TextView modeTv;
        public TextView tipsTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.adapter_help_item_device_img);
            brandTv = (TextView) itemView.findViewById(R.id.text_brand);
            modeTv = (TextView) itemView.findViewById(R.id.text_model);
            tipsTv = (TextView) itemView.findViewById(R.id.adapter_help_item_device_pis_tv);
        }
    }
}

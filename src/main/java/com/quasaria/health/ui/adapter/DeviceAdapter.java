/*
 * Lists devices in a grid, each card showing a cover image, brand and model name. The list is
 * fixed at construction. onBindViewHolder sizes the square image from the screen width, loads the
 * cover through GlideUtils and reports taps on the whole card, as the position, to an optional
 * listener.
 */
package com.quasaria.health.ui.adapter;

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
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.bean.upload.DeviceListModel;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.ToolUtils;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Set only in the constructor, with no setter. The caller must pass a non-null list and call
     * the notify methods itself after changing it.
     */
    private List<DeviceListModel> deviceListModels;

    public DeviceAdapter(Context context, List<DeviceListModel> deviceListModels) {
        this.mContext = context;
        this.deviceListModels = deviceListModels;
    }

    @Override
    public int getItemCount() {
        return deviceListModels.size();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_device.getLayoutParams();
        // Each side is half the screen width less 60 dp. On a 1080 px screen at density 3 that is
        // 540 - 180 = 360 px.
        layoutParams.width = ToolUtils.getScreenWidth(mContext) / 2 - ToolUtils.dp2px(mContext, 60);
        layoutParams.height = ToolUtils.getScreenWidth(mContext) / 2 - ToolUtils.dp2px(mContext, 60);
        holder.image_device.setLayoutParams(layoutParams);

        // The cover is requested on every bind, including when a recycled holder shows the same
        // device again.
        GlideUtils.loadImageByCache(mContext,deviceListModels.get(position).coverImg,holder.image_device);
        holder.text_brand.setText(deviceListModels.get(position).brand);
        holder.text_mode.setText(deviceListModels.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_recycle_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_device;
        TextView text_brand;
        TextView text_mode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image_device = itemView.findViewById(R.id.image_device);
            text_brand = itemView.findViewById(R.id.text_brand);
            text_mode = itemView.findViewById(R.id.text_mode);
        }
    }

}

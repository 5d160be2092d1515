/*
 * Shows the dials of one category as square thumbnails with names. A tap opens
 * ClockDialUploadActivity with the dial's details. The item list comes from the constructor and is
 * held as given. A tap is ignored while the watch is syncing, and it is also ignored when the
 * context is a ClockDialActivity whose connect-warning dialog is showing.
 */
package com.quasaria.health.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.OnlineDialModel;
import com.quasaria.health.clock.ClockDialActivity;
import com.quasaria.health.clock.ClockDialUploadActivity;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.watchs.WatchManagement;

import java.util.List;

public class OnlineDialItemAdapter extends RecyclerView.Adapter<OnlineDialItemAdapter.ViewHolder> {

    private Context context;
    private List<OnlineDialModel.ItemsDTO> modelList;

    public OnlineDialItemAdapter(Context context, List<OnlineDialModel.ItemsDTO> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_clock_dial_item.getLayoutParams();
        // Each square is a third of the screen width minus dp2px(30). If dp2px(30) returns 90, a
        // 1080 px screen gives 360 − 90 = 270 px on each side.
        int screenWidth = ToolUtils.getScreenWidth(context) / 3;
        layoutParams.width = screenWidth - ToolUtils.dp2px(context, 30);
        layoutParams.height = screenWidth - ToolUtils.dp2px(context, 30);
        holder.image_clock_dial_item.setLayoutParams(layoutParams);

        // The image loads only when the view's tag differs from the item's string form.
        if (!modelList.get(position).toString().equals(holder.image_clock_dial_item.getTag())) {
            GlideUtils.loadImageByCache(context, modelList.get(position).getDialImage(), holder.image_clock_dial_item);
        }

        holder.text_dial_name.setText(modelList.get(position).getDialName());
        holder.image_clock_dial_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // During a sync the tap shows a short toast and starts nothing.
                if (WatchManagement.getInstance().isSyncing()) {
                    ToastUtil.showShort(context, context.getString(R.string.is_sync_data_ing));
                    return;
                }
                // When the connect-warning dialog is showing, the tap is dropped without a toast.
                if (context != null && context instanceof ClockDialActivity && ((ClockDialActivity) context).isShowConnectWarnDialog()) {
                    return;
                }

                // The upload screen receives four extras: dialName, dialImage, dialFile and
                // dialNo, all taken from the item at the position captured at bind time.
                Intent intent = new Intent(context, ClockDialUploadActivity.class);
                intent.putExtra("dialName", modelList.get(position).getDialName());
                intent.putExtra("dialImage", modelList.get(position).getDialImage());
                intent.putExtra("dialFile", modelList.get(position).getDialFile());
                intent.putExtra("dialNo", modelList.get(position).getDialNo());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_clock_dial_item;
        TextView text_dial_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_clock_dial_item = itemView.findViewById(R.id.image_clock_dial_item);
            text_dial_name = itemView.findViewById(R.id.text_dial_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.online_dial_recycle_item_layout, parent, false);
        return new ViewHolder(view);
    }
}

/*
 * Shows a grid of watch dial previews, each a square image with its name below. setData swaps in
 * the model list and refreshes. onBindViewHolder sizes the image from the screen width and loads
 * the dial picture through GlideUtils. It forwards taps on the image, as the item position, to the
 * registered OnItemClickListener.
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
import com.quasaria.health.bean.model.MyClockDialModel;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.ToolUtils;

import java.util.List;

public class ClockDialAdapter extends RecyclerView.Adapter<ClockDialAdapter.ViewHolder> {

    /**
     * Null until setData runs, and getItemCount reads it, so setData must be called before the
     * RecyclerView queries this adapter.
     */
    private List<MyClockDialModel> modelList;

    public ClockDialAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void setData(List<MyClockDialModel> modelList){
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewGroup.LayoutParams layoutParams = holder.image_clock_dial_item.getLayoutParams();
        // Each side is one third of the screen width less 30 dp. On a 1080 px screen at density 3
        // that is 360 - 90 = 270 px.
        layoutParams.width = ToolUtils.getScreenWidth(context) / 3 - ToolUtils.dp2px(context, 30);
        layoutParams.height = ToolUtils.getScreenWidth(context) / 3 - ToolUtils.dp2px(context, 30);
        holder.image_clock_dial_item.setLayoutParams(layoutParams);

        // Skips the Glide load when the view's tag already equals the model's toString().
        if (!modelList.get(position).toString().equals(holder.image_clock_dial_item.getTag())) {
            GlideUtils.loadImageByCache(context,modelList.get(position).getDialImage(),holder.image_clock_dial_item);
        }

        holder.text_dial_name.setText(modelList.get(position).getDialName());
        holder.image_clock_dial_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, and the listener is not
                // null-checked, so setOnItemClickListener must be called before any tap.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.clock_dial_list_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image_clock_dial_item;
        TextView text_dial_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image_clock_dial_item = itemView.findViewById(R.id.image_clock_dial_item);
            text_dial_name = itemView.findViewById(R.id.text_dial_name);
        }
    }
}

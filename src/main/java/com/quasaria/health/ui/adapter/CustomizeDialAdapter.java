/*
 * Shows the colour backgrounds for a customised watch dial and marks the selected one. Each bind
 * looks up the saved custom dial path for the connected device family. That path decides which of
 * two selection marks reflects the model's selected flag. The bind then sets the colour drawable
 * and passes taps to the listener as the position.
 */
package com.quasaria.health.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.ColorListModel;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;

import androidx.core.content.ContextCompat;

import java.util.List;

public class CustomizeDialAdapter extends RecyclerView.Adapter<CustomizeDialAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null until setData runs, and getItemCount reads it, so setData must come before the list is
     * shown.
     */
    private List<ColorListModel> modelList;

    public CustomizeDialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ColorListModel> modelList){
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String path;
        // The path is read from a different DeviceCache entry depending on whether isPriteZoDevice
        // accepts the cached device type, and it is read again for each bound row.
        if (DeviceType.isPriteZoDevice(DeviceCache.getDeviceType(context))){
            path = DeviceCache.getCustomizeDialPath(context);
        }else {
            path = DeviceCache.getYcyCustomizeDialPath(context);
        }

        // With a saved path the selection shows on ivSelected, otherwise on ivNoSelected. Only
        // that one view is changed here, so the other keeps whatever visibility its layout or an
        // earlier bind gave it.
        if (path != null && !path.isEmpty()){
            if (modelList.get(position).isSelected()){
                holder.ivSelected.setVisibility(View.VISIBLE);
            }else {
                holder.ivSelected.setVisibility(View.GONE);
            }
        }else {
            if (modelList.get(position).isSelected()){
                holder.ivNoSelected.setVisibility(View.VISIBLE);
            }else {
                holder.ivNoSelected.setVisibility(View.GONE);
            }
        }

        // getColorBg is used as a drawable resource id.
        holder.ivColorBg.setImageDrawable(ContextCompat.getDrawable(context,modelList.get(position).getColorBg()));
        holder.ivColorBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check: a listener must be set before the user taps a colour.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes from XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_customize_dial_item,null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivColorBg,ivSelected,ivNoSelected;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            ivColorBg = itemView.findViewById(R.id.iv_colorBg);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            ivNoSelected = itemView.findViewById(R.id.iv_noSelected);
        }
    }
}

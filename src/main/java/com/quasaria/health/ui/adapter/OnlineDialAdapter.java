/*
 * Shows dial categories, each with its name, a nested three-column grid of that category's dials,
 * and a "more" control. setData must be called before the list draws, because getItemCount reads
 * modelList. Each bind creates a new GridLayoutManager and a new OnlineDialItemAdapter for the
 * nested RecyclerView. Tapping "more" reports the category position to the listener set through
 * setOnItemClickListener.
 */
package com.quasaria.health.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.OnlineDialModel;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.log.Logger;

import java.util.List;

public class OnlineDialAdapter extends RecyclerView.Adapter<OnlineDialAdapter.ViewHolder> {

    private Context context;
    private List<OnlineDialModel> modelList;
    /**
     * Number of grid columns. It is also the item count at which the "more" control appears.
     */
    private int max = 3;
    private OnItemClickListener listener;

    public OnlineDialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public void setData(List<OnlineDialModel> modelList) {
        this.modelList = modelList;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.text_name.setText(modelList.get(position).getCateName());
        List<OnlineDialModel.ItemsDTO> dialModelList = modelList.get(position).getItems();
        Logger.i("表盘分类长度---> " + dialModelList.size());

        // The nested list is rebuilt on every bind, so a recycled row never shows the dials of its
        // previous category.
        GridLayoutManager layoutManager = new GridLayoutManager(context, max, GridLayoutManager.VERTICAL, false);
        holder.recycle_dial_item.setLayoutManager(layoutManager);
        OnlineDialItemAdapter adapter = new OnlineDialItemAdapter(context, dialModelList);
        holder.recycle_dial_item.setAdapter(adapter);

        // Three or more dials show "more". Two hide it with INVISIBLE, which keeps its space in
        // the layout.
        if (dialModelList.size() >= max) {
            holder.text_more.setVisibility(View.VISIBLE);
        } else {
            holder.text_more.setVisibility(View.INVISIBLE);
        }
        holder.text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, which is why the RecyclerView
                // lint warning is suppressed.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.online_dial_recycle_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_name, text_more;
        RecyclerView recycle_dial_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_more = itemView.findViewById(R.id.text_more);
            recycle_dial_item = itemView.findViewById(R.id.recycle_dial_item);
        }
    }
}

/*
 * Shows a list of drawable resource ids as images, one image per RecyclerView item. The list
 * passed to the constructor is held as given, and its size sets the item count.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;

import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Integer> mData;

    public GuideAdapter(Context context, List<Integer> data) {
        mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry must be a drawable resource id, because setImageResource resolves it as one.
        holder.image_guide.setImageResource(mData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_guide;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image_guide = itemView.findViewById(R.id.image_guide);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.guide_item, parent, false);
        return new ViewHolder(view);
    }
}

/*
 * Shows log-off reasons as a single-choice list. Each row shows a reason name and a checked or
 * unchecked icon, and tapping a row moves the selection there. The public selectIndex holds the
 * chosen row and starts at 0, so the first reason is preselected. The owning screen reads that
 * field to learn the choice.
 */
package com.quasaria.health.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.LogOffReasonBean;

import java.util.List;

public class CancelAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LogOffReasonBean> list;
    private Context context;

    /**
     * An index into list, not a reason id.
     */
    public int selectIndex = 0;

    public CancelAccountAdapter(Context context, List<LogOffReasonBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null. It is held by reference, so changes
        // the caller makes appear after a notify call.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        if (viewHolder instanceof AdapterHolder) {
            AdapterHolder holder = (AdapterHolder) viewHolder;
            final LogOffReasonBean device = list.get(position);
            holder.textView.setText(device.reasonName);
            // Only the row at selectIndex shows icon_check, and every other row shows
            // icon_check_o.
            if (position == selectIndex) {
                holder.checkBox.setImageResource(R.mipmap.icon_check);
            } else {
                holder.checkBox.setImageResource(R.mipmap.icon_check_o);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound position is stored. notifyDataSetChanged then rebinds every
                    // visible row, so the previous selection loses its check icon.
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.quasaria.health.user.R.layout.adapter_cancel_account, null);
        return new CancelAccountAdapter.AdapterHolder(view);
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {
        public LinearLayout ItemView;
        public TextView textView;
        public ImageView checkBox;

        public AdapterHolder(@NonNull View contentView) {
            super(contentView);

            ItemView = contentView.findViewById(com.quasaria.health.user.R.id.activity_cancel_account_item_view);
            textView = contentView.findViewById(com.quasaria.health.user.R.id.activity_cancel_account_tv);
            checkBox = contentView.findViewById(com.quasaria.health.user.R.id.activity_cancel_account_check_img);
        }
    }


}

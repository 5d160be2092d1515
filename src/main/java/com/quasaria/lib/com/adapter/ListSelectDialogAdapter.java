/*
 * Holds the caller's list itself rather than a copy, so a tap changes the same ListItemBean
 * objects the caller keeps. After the dialog closes, the caller can read the choices straight from
 * their isSelect flags. Each tap redraws only the row it touched.
 */
package com.quasaria.lib.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.ListItemBean;
import com.quasaria.lib.com.databinding.DialogListSelectItemBinding;

import java.util.List;

/**
 * The rows of a multi-check list: each shows its title and a checked or unchecked mark; tapping a
 * row flips its isSelect in the list itself.
 */
public class ListSelectDialogAdapter extends RecyclerView.Adapter<ListSelectDialogAdapter.ViewHolder> {
    private final Context context;
    /**
     * May be null, in which case getItemCount reports no rows and nothing is bound.
     */
    private final List<ListItemBean> list;

    public ListSelectDialogAdapter(Context context, List<ListItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DialogListSelectItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListItemBean bean = list.get(position);
        holder.binding.dialogListSelectItemTv.setText(bean.title);
        // The mark is set on every bind, so a recycled row never keeps the image of the row it
        // showed before.
        holder.binding.dialogListSelectItemCheckBox.setImageResource(bean.isSelect ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, because
            // rows can move in between; NO_POSITION (row being removed or not yet laid out) makes
            // the tap do nothing.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                list.get(index).isSelect = !list.get(index).isSelect;
                notifyItemChanged(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DialogListSelectItemBinding binding;

        ViewHolder(DialogListSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

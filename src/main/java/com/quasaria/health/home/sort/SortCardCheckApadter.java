/*
 * Renders the checked cards from a list it shares with SortCardLogic and keeps no copy of its own,
 * so its rows follow changes to that list after each notify call. Each row shows an icon and a
 * title. For cards with isCanSort set, it also shows an arrow that unchecks the card and passes it
 * to the callback, which moves the card to the unchecked list.
 */
package com.quasaria.health.home.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.SortCardItemBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SortCardCheckApadter extends RecyclerView.Adapter<SortCardCheckApadter.SortCardItemHolder> {

    private Context context;
    private List<SortCardItemBean> list = new ArrayList<>();
    private SortCardCheckApadterCallBack callBack;

    public SortCardCheckApadter(Context context, List<SortCardItemBean> list) {
        this.context = context;
        // Keeps a reference to the caller's list, not a copy.
        this.list = list;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    public void setCallBack(SortCardCheckApadterCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void onBindViewHolder(@NonNull SortCardItemHolder holder, int position) {
        SortCardItemBean bean = list.get(position);
        holder.iconImg.setImageResource(bean.getIconImgId());
        holder.titleTv.setText(bean.title);

        // Only cards with isCanSort set show the arrow, so the others cannot be unchecked by
        // tapping.
        if(bean.isCanSort){
            holder.arrorView.setVisibility(View.VISIBLE);
        }else {
            holder.arrorView.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled holder always acts on the bean at
        // its current position.
        holder.arrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isChecked on the bean object that allList also holds, so saving allList
                // records the change.
                bean.isChecked = !bean.isChecked;

                if (callBack != null) callBack.removeItem(bean);
            }
        });
    }

    @NonNull
    @Override
    public SortCardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the root of the item layout are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.apadter_sort_card_check, null);
        return new SortCardItemHolder(view);
    }

    public interface SortCardCheckApadterCallBack {
        void removeItem(SortCardItemBean bean);
    }

    public static class SortCardItemHolder extends RecyclerView.ViewHolder {

        public ImageView iconImg;
        public FontMediumView titleTv;

        public ImageView arrorView;
        public SortCardItemHolder(@NonNull View itemView) {
            super(itemView);
            iconImg = itemView.findViewById(R.id.apadter_sort_card_check_img);
            titleTv = itemView.findViewById(R.id.apadter_sort_card_check_title);
            arrorView =itemView.findViewById(R.id.apadter_sort_card_check_arrar);
        }
    }
}

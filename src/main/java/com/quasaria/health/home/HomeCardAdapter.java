/*
 * Shows each HealthCardBean as a grid cell with an icon, a title and the bean's own card view
 * placed in the cell's content area. The constructor keeps a reference to the caller's list rather
 * than a copy, so changes to that list appear here once the adapter is notified. Taps on the cell,
 * and on the chart of a HealthCardView, go to one callback with the bean that is bound at that
 * moment. Each bean carries a live view instance, so that view moves from holder to holder as
 * cells are rebound.
 */
package com.quasaria.health.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.home.bean.HealthCardBean;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.cards.HealthCardView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.CardItemHolder> {

    /**
     * The empty list made here is always replaced in the constructor, so it only matters if a
     * subclass reads the field first.
     */
    private List<HealthCardBean> list = new ArrayList<>();
    private Context context;
    /**
     * May be null; each click handler checks it before calling, so a null callback just makes the
     * cells inert.
     */
    public HomeGridAdapterCallBack callBack;

    public interface HomeGridAdapterCallBack {
        void onClick(HealthCardBean bean);
    }

    public HomeCardAdapter(Context context, List<HealthCardBean> list, HomeGridAdapterCallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so a null list passed to the constructor fails here
        // on the first layout pass.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardItemHolder holder, int position) {
        HealthCardBean bean = list.get(position);
        holder.iconImg.setImageResource(bean.imgBgId);
        holder.titleTv.setText(bean.title);
        // The content view holds only the card this holder showed last.
        holder.contentView.removeAllViews();
        if (bean.cardView != null) {
            // The card view may still be a child of the holder that showed it before. Detaching it
            // from that parent first keeps addView from rejecting a view that already has a parent.
            if (bean.cardView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bean.cardView.getParent()).removeView(bean.cardView);
            }
            holder.contentView.addView(bean.cardView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Called on every bind, so a card redraws its data each time it is rebound, for
            // example after notifyDataSetChanged.
            bean.cardView.refreshView();
            // Only a HealthCardView exposes charView; taps on it are routed to the same callback
            // as a tap on the whole cell.
            if (bean.cardView instanceof HealthCardView) {
                HealthCardView cardView = (HealthCardView) bean.cardView;
                cardView.charView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.onClick(bean);
                        }
                    }
                });
            }
        }
        // The listener is replaced on each bind and captures the current bean, so a recycled
        // holder reports the card it shows now, not one it showed earlier.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClick(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public CardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.apadter_home_grid_item, null);
        return new CardItemHolder(itemView);
    }

    public static class CardItemHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconImg;
        public FontMediumView titleTv;
        public RelativeLayout contentView;

        /**
         * Each id must exist in the inflated layout; findViewById returns null for a missing id,
         * and binding would then throw on the null field.
         */
        public CardItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            iconImg = itemView.findViewById(R.id.img_bg_view);
            titleTv = itemView.findViewById(R.id.title_text_view);
            contentView = itemView.findViewById(R.id.content_list_view);
        }
    }
}

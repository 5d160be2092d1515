/*
 * Binds a list of SportBean entries to RecyclerView cards, each showing the icon, "go" icon and
 * name that SportType resolves from the bean's sport type. A tap on the card body passes the bean
 * to the supplied callback. A tap on the go icon starts StartSportActivity with the sport type
 * under the "key_sport_type" extra. The adapter keeps the caller's list itself, not a copy, so
 * later changes to that list appear only after the adapter is notified.
 */
package com.quasaria.health.sport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.sport.R;
import com.quasaria.health.sport.StartSportActivity;
import com.quasaria.health.sport.bean.SportBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;

import java.util.ArrayList;
import java.util.List;

public class SportCardApadter extends RecyclerView.Adapter<SportCardApadter.CardItemHolder> {

    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, and getItemCount calls
     * size() on it directly, so a null list passed in throws on the first layout.
     */
    private List<SportBean> list = new ArrayList<>();
    /**
     * This field is public so it can be replaced after construction, and a null value turns
     * card-body taps into no-ops because the listener checks it.
     */
    public ComBaseCallBack<SportBean> callBack;

    public SportCardApadter(Context context, List<SportBean> list, ComBaseCallBack<SportBean> callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardItemHolder holder, int position) {
        // The position indexes straight into the list, and both listeners below capture this bean,
        // so each rebind installs new listeners for whichever bean now sits at the position.
        SportBean bean = list.get(position);
        holder.iconImg.setImageResource(SportType.getSportIcon(bean.sportType));
        holder.goImg.setImageResource(SportType.getSportIconGo(bean.sportType));

        holder.titleTv.setText(SportType.getSportName(bean.sportType));

        holder.rootView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onResult(bean);
                }
            }
        });
        // The card's "go" icon starts a workout of the card's type.
        holder.goImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(context, StartSportActivity.class);
                intent.putExtra("key_sport_type", bean.sportType);
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public CardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_sport_card, null);
        return new CardItemHolder(view);
    }

    /**
     * Looks up the four card views once per inflated item so that onBindViewHolder can reuse them
     * on every rebind.
     */
    public static class CardItemHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView iconImg;
        public ImageView goImg;
        public TextView titleTv;

        public CardItemHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in view_sport_card; a missing id leaves its field null and the
            // next bind throws.
            rootView = itemView.findViewById(R.id.root_view);
            iconImg = itemView.findViewById(R.id.view_sport_card_icon);
            goImg = itemView.findViewById(R.id.view_sport_card_go);
            titleTv = itemView.findViewById(R.id.view_sport_card_name);
        }
    }
}

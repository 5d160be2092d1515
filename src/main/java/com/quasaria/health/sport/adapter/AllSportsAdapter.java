/*
 * Binds one row per month of exercise history into a RecyclerView, using the same group layout as
 * the expandable history list. Each row shows the yearMonth string as received and the month's
 * distance, calorie and workout-count totals; it has no expand state and no click handling.
 */
package com.quasaria.health.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.QueryExerciseLogBean;
import com.quasaria.lib.com.tools.MathTools;

import java.util.List;

public class AllSportsAdapter extends RecyclerView.Adapter<AllSportsAdapter.SportListHolder> {

    private Context context;
    /**
     * Stored as given; getItemCount reads its size directly, so it must not be null.
     */
    private List<QueryExerciseLogBean> groupList;


    public AllSportsAdapter(Context context, List<QueryExerciseLogBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SportListHolder holder, int position) {
        final QueryExerciseLogBean queryExerciseLogBean = groupList.get(position);
        String yearMonth = queryExerciseLogBean.yearMonth;
        // yearMonth is shown as received, without the 年/月 rewriting done in AllSportListAdapter.
        holder.text_time.setText(yearMonth);
        // Distance is converted from metres to kilometres: 8000 becomes 8.0f before
        // MathTools.format1.
        holder.distanceTv.setText(MathTools.format1(queryExerciseLogBean.record.totalDistance/1000f));
        holder.caloriesTv.setText(""+queryExerciseLogBean.record.totalCalories);
        holder.countTv.setText(""+queryExerciseLogBean.record.totalTimes);

    }

    @NonNull
    @Override
    public SportListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SportListHolder(LayoutInflater.from(context).inflate(R.layout.all_sport_partent_item, null));
    }

    /**
     * Finds the header views once per inflated row; binding sets only the time and the three
     * totals.
     */
    public static class SportListHolder extends RecyclerView.ViewHolder {

        public View bottomView;
        public RelativeLayout re_bg;
        public FontMediumView text_time;
        public ImageView text_right;

        public FontBoldView distanceTv;
        public FontBoldView caloriesTv;
        public FontBoldView countTv;

        public SportListHolder(@NonNull View itemView) {
            super(itemView);
            re_bg = itemView.findViewById(R.id.re_bg);
            text_time = itemView.findViewById(R.id.text_time);
            text_right = itemView.findViewById(R.id.text_right);
            bottomView = itemView.findViewById(R.id.all_sport_partent_item_bottom_view);
            distanceTv = itemView.findViewById(R.id.all_sport_partent_item_distance_tv);
            caloriesTv = itemView.findViewById(R.id.all_sport_partent_item_calories_tv);
            countTv = itemView.findViewById(R.id.all_sport_partent_item_count_tv);
        }
    }
}

/*
 * Binds a flat list of single workouts into a RecyclerView, using the child-row layout of the
 * expandable history list. Each row shows the sport icon and name, the stored exerciseTime,
 * distance in kilometres, duration and pace. It attaches no click handler and, unlike the
 * expandable list, never switches a row to calories.
 */
package com.quasaria.health.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.QueryExerciseLogBeanItemSport;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

public class AllSportsSubAdapter extends RecyclerView.Adapter<AllSportsSubAdapter.SportListHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<QueryExerciseLogBeanItemSport> subList;


    public AllSportsSubAdapter(Context context, List<QueryExerciseLogBeanItemSport> subList) {
        this.context = context;
        this.subList = subList;
    }

    @Override
    public int getItemCount() {
        return subList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SportListHolder holder, int position) {
        final QueryExerciseLogBeanItemSport queryExerciseLogBeanItemSport = subList.get(position);
        int exerciseType = queryExerciseLogBeanItemSport.exerciseType;
        holder.iconImg.setImageResource(SportType.getSportIcon(exerciseType));
        // Uses exerciseTime as stored, where AllSportListAdapter formats the time through
        // getFormatDateTime02.
        holder.text_time.setText(queryExerciseLogBeanItemSport.exerciseTime + "  " + SportType.getSportName(exerciseType));
        // Always shows kilometres, even for items SportType.isCalorie would show as calories
        // elsewhere: 3500 metres becomes 3.5f before MathTools.format1.
        holder.text_distance.setText(MathTools.format1(queryExerciseLogBeanItemSport.distance/1000f));
        // Duration and pace go through the same formatters as the expandable list, so both screens
        // show them alike.
        holder.text_duration.setText(TimeFormatUtils.formatSecondToTime(queryExerciseLogBeanItemSport.duration));
        holder.text_speed.setText(DateTimeUtil.getSpeed(queryExerciseLogBeanItemSport.avgPace));

    }

    @NonNull
    @Override
    public SportListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SportListHolder(LayoutInflater.from(context).inflate(R.layout.all_sport_child_item, null));
    }

    /**
     * Holds the child-row views, found once per inflated row, so binding needs no further lookups.
     */
    public static class SportListHolder extends RecyclerView.ViewHolder {

        public LinearLayout re_child_bg;
        public FontMediumView text_time;
        public FontMediumView text_duration;
        public FontMediumView text_distance;
        public FontMediumView text_speed;
        public ImageView iconImg;

        public SportListHolder(@NonNull View itemView) {
            super(itemView);
            re_child_bg = itemView.findViewById(R.id.re_child_bg);

            iconImg = itemView.findViewById(R.id.all_sport_child_item_icon_img);
            text_time = itemView.findViewById(R.id.all_sport_child_item_time_tv);
            text_distance = itemView.findViewById(R.id.all_sport_child_item_distance_tv);
            text_duration = itemView.findViewById(R.id.all_sport_child_item_duration_tv);
            text_speed = itemView.findViewById(R.id.all_sport_child_item_speed_tv);
        }
    }
}

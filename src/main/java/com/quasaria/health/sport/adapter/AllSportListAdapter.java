/*
 * Feeds an expandable list of workout history. Each group is one month's QueryExerciseLogBean with
 * distance, calorie and count totals, and each child is one workout from that month's
 * record.items. Group and child rows reuse holders stored in the view tag, and a group row changes
 * its bottom strip, background and arrow with its expanded state. Tapping a child row passes its
 * item to the callback given to the constructor. Only getGroupCount tolerates a null list; every
 * other method indexes groupList and record.items directly.
 */
package com.quasaria.health.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.QueryExerciseLogBean;
import com.quasaria.lib.com.bean.QueryExerciseLogBeanItemSport;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

public class AllSportListAdapter extends BaseExpandableListAdapter {

    private List<QueryExerciseLogBean> groupList;
    private Context mcontext;
    private LayoutInflater mInflater = null;
    /**
     * Receives the tapped workout item; it may be null, in which case taps do nothing.
     */
    private ComBaseCallBack<QueryExerciseLogBeanItemSport> callBack;

    public AllSportListAdapter(Context mcontext, List<QueryExerciseLogBean> groupList,ComBaseCallBack<QueryExerciseLogBeanItemSport> callBack){
        this.mcontext = mcontext;
        this.groupList = groupList;
        this.callBack = callBack;
        mInflater = LayoutInflater.from(mcontext);
    }
    //获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the same nested list as getChildrenCount, so a childPosition the list asks for
        // stays within record.items.
        return groupList.get(groupPosition).record.items.get(childPosition);
    }
    //获得某个父项的某个子项的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions, unique within a group but repeated across groups;
        // hasStableIds returns false, so the list does not treat them as lasting identities.
        return childPosition;
    }
    //获得某个父项的某个子项的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row inflates the child layout and caches its views in a ChildViewHolder set as the
        // tag; a recycled row takes that holder back, so every field below must be reset on each
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_sport_child_item, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.distanceView = convertView.findViewById(R.id.all_sport_child_item_distance_view);
            childViewHolder.re_child_bg = convertView.findViewById(R.id.re_child_bg);
            childViewHolder.iconImg = convertView.findViewById(R.id.all_sport_child_item_icon_img);
            childViewHolder.text_time = convertView.findViewById(R.id.all_sport_child_item_time_tv);
            childViewHolder.text_distance = convertView.findViewById(R.id.all_sport_child_item_distance_tv);
            childViewHolder.distanceUnitTv = convertView.findViewById(R.id.all_sport_child_item_distance_unit_tv);
            childViewHolder.text_duration = convertView.findViewById(R.id.all_sport_child_item_duration_tv);
            childViewHolder.text_speed = convertView.findViewById(R.id.all_sport_child_item_speed_tv);


            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final QueryExerciseLogBeanItemSport queryExerciseLogBeanItemSport = groupList.get(groupPosition).record.items.get(childPosition);

        int exerciseType = queryExerciseLogBeanItemSport.exerciseType;
        childViewHolder.iconImg.setImageResource(SportType.getSportIcon(exerciseType));
        childViewHolder.text_time.setText(queryExerciseLogBeanItemSport.getFormatDateTime02() + "  " + SportType.getSportName(exerciseType));
        childViewHolder.text_duration.setText(TimeFormatUtils.formatSecondToTime(queryExerciseLogBeanItemSport.duration));
        // Pace text is set for every item here and hidden further down for rows that show
        // calories.
        String speed = DateTimeUtil.getSpeed(queryExerciseLogBeanItemSport.avgPace);
        childViewHolder.text_speed.setText(speed);

        // Only the last child of a group gets the rectangle_white_bg_bottom drawable and the
        // others get plain white; both branches set a background because rows move between
        // positions when recycled.
        if (isLastChild) {
            childViewHolder.re_child_bg.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_white_bg_bottom);;
        } else {
            childViewHolder.re_child_bg.setBackgroundResource(com.quasaria.lib.com.R.color.white);
        }


        // A fresh listener is attached on every bind so that a recycled row reports the item it
        // now shows, not the one it held before.
        childViewHolder.re_child_bg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                if (callBack != null) {
                    callBack.onResult(queryExerciseLogBeanItemSport);
                }
            }
        });

        // SportType.isCalorie decides from the type and distance whether the row shows calories in
        // 千卡 with pace hidden, or kilometres in 公里 with pace visible; visibility is set in both
        // branches because recycled rows keep their last state.
        if (SportType.isCalorie(exerciseType, queryExerciseLogBeanItemSport.distance)) {
            childViewHolder.text_distance.setText(""+queryExerciseLogBeanItemSport.calories);
            childViewHolder.distanceUnitTv.setText("千卡");
            childViewHolder.text_speed.setVisibility(View.INVISIBLE);
        } else {
            // Distance is stored in metres: 5230 becomes 5.23f before MathTools.format1.
            childViewHolder.text_distance.setText(MathTools.format1(queryExerciseLogBeanItemSport.distance/1000f));
            childViewHolder.distanceUnitTv.setText("公里");
            childViewHolder.text_speed.setVisibility(View.VISIBLE);
        }

        return convertView;

    }

    public static class ChildViewHolder {
        public FontMediumView text_time;
        public FontMediumView text_distance;
        public TextView distanceUnitTv;
        public FontMediumView text_duration;
        public FontMediumView text_speed;
        public ImageView iconImg;
        public LinearLayout re_child_bg;
        public LinearLayout distanceView;
    }
    //获得父项下子项的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).record.items.size();
    }
    //获得指定的父项
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }
    //获得父项的数量
    @Override
    public int getGroupCount() {
        // Only this method guards against a null list; with null it reports zero groups, so the
        // list asks for no other positions.
        if (groupList == null) {
            return 0;
        }
        return groupList.size();
    }
    //获得父项的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    //获得父项排列视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Unlike getChildView, the holder is read from the tag after the null branch, for both new
        // and recycled rows.
        if (convertView == null) {
            GroupViewHolder groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_sport_partent_item, null);
            groupViewHolder.re_bg = convertView.findViewById(R.id.re_bg);
            groupViewHolder.text_time = convertView.findViewById(R.id.text_time);
            groupViewHolder.text_right = convertView.findViewById(R.id.text_right);
            groupViewHolder.bottomView = convertView.findViewById(R.id.all_sport_partent_item_bottom_view);
            groupViewHolder.distanceTv = convertView.findViewById(R.id.all_sport_partent_item_distance_tv);
            groupViewHolder.caloriesTv = convertView.findViewById(R.id.all_sport_partent_item_calories_tv);
            groupViewHolder.countTv = convertView.findViewById(R.id.all_sport_partent_item_count_tv);
            convertView.setTag(groupViewHolder);
        }
        GroupViewHolder groupViewHolder1= (GroupViewHolder) convertView.getTag();
        final QueryExerciseLogBean queryExerciseLogBean = groupList.get(groupPosition);
        String yearMonth = queryExerciseLogBean.yearMonth;
        // A value that fails StringUtil.isNotNullStr clears the text; one that does not split into
        // exactly two parts on '-', such as 2023 or 2023-10-05, is shown unchanged.
        if(StringUtil.isNotNullStr(yearMonth)){
            String[] split = yearMonth.split("-");
            if(split.length == 2){
                //如果是2023-10样式,则转换为2023年10月样式
                yearMonth = split[0]+"年"+split[1]+"月";
                groupViewHolder1.text_time.setText(yearMonth);
            }else{
                groupViewHolder1.text_time.setText(yearMonth);
            }
        }else {
            groupViewHolder1.text_time.setText("");
        }

        // Totals come from the month's record, with distance divided by 1000 first, so 42195
        // metres reaches MathTools.format1 as 42.195f.
        groupViewHolder1.distanceTv.setText(MathTools.format1(queryExerciseLogBean.record.totalDistance/1000f));
        groupViewHolder1.caloriesTv.setText(""+queryExerciseLogBean.record.totalCalories);
        groupViewHolder1.countTv.setText(""+queryExerciseLogBean.record.totalTimes);

        // Every view is set in both branches, since a recycled header may have been drawn in the
        // other state.
        if (isExpanded) { //展开
            groupViewHolder1.bottomView.setVisibility(View.VISIBLE);
            groupViewHolder1.re_bg.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_white_bg_top);

            groupViewHolder1.text_right.setImageResource(R.mipmap.icon_down_grey_close);
        } else {
            groupViewHolder1.bottomView.setVisibility(View.GONE);
            groupViewHolder1.re_bg.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_white_bg);
            groupViewHolder1.text_right.setImageResource(com.quasaria.lib.com.R.mipmap.icon_right_o);
        }

        return convertView;
    }


    public static class GroupViewHolder {
        public View bottomView;
        public RelativeLayout re_bg;
        public FontMediumView text_time;
        public ImageView text_right;

        public FontBoldView distanceTv;
        public FontBoldView caloriesTv;
        public FontBoldView countTv;
    }


    //设置子列表可否被选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}

/*
 * Backs the sleep expandable list. Each SleepListDataModel is a group titled by its year and
 * month, and each of its items is a child row showing month, day and total sleep duration. Rows
 * reuse the holder classes declared in HeartRateListAdapter and are recycled through the view tag.
 * The list comes in through setData and is read directly on every call, so it must be set before
 * the adapter is asked for counts.
 */
package com.quasaria.health.card.sleep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.SleepListDataModel;
import com.quasaria.health.datalog.HeartRateListAdapter;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

public class SleepListAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    /**
     * Null until setData runs. The list is not copied, so changes made to the caller's list show
     * up here.
     */
    private List<SleepListDataModel> groupList;

    public SleepListAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public int getGroupCount() {
        // Throws if called before setData, since groupList starts as null.
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeartRateListAdapter.GroupViewHolder hholder;
        // A fresh row is inflated and its views are cached in a holder, while a recycled row
        // brings its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_partent_item,
                    parent, false);

            hholder = new HeartRateListAdapter.GroupViewHolder();
            hholder.re_bg = (RelativeLayout) convertView.findViewById(R.id.re_bg);
            hholder.text_time = (FontMediumView) convertView.findViewById(R.id.text_time);
            hholder.text_right = (FontIconView) convertView.findViewById(R.id.text_right);
            convertView.setTag(hholder);
        } else {
            hholder = (HeartRateListAdapter.GroupViewHolder) convertView.getTag();
        }
        // Appends "-01" so the group's month value has a day part before the TimeFormatUtils year
        // and month parsers read it.
        String month = groupList.get(groupPosition).getMonth() + "-01";
        int interceptYear = TimeFormatUtils.getInterceptYear(month);
        int interceptMonth = TimeFormatUtils.getInterceptMonth(month);

        hholder.text_time.setText(interceptYear + "年" + interceptMonth + "月");

        // Both branches set the arrow text and the background, so a recycled row never keeps the
        // other state.
        if (isExpanded) {
            hholder.text_right.setText(R.string.font_up);
            hholder.re_bg.setBackgroundResource(R.drawable.common_gray_up_dialog);
        } else {
            hholder.text_right.setText(R.string.font_down);
            hholder.re_bg.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_selector_input_login);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HeartRateListAdapter.ChildViewHolder cholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_child_item,
                    parent, false);
            cholder = new HeartRateListAdapter.ChildViewHolder();

            cholder.re_child_bg = (RelativeLayout) convertView.findViewById(R.id.re_child_bg);
            cholder.text_time = (FontMediumView) convertView.findViewById(R.id.text_time);
            cholder.text_rate_range = (FontMediumView) convertView.findViewById(R.id.text_rate_range);
            cholder.lineView = convertView.findViewById(R.id.list_item_line_view);
            convertView.setTag(cholder);
        } else {
            cholder = (HeartRateListAdapter.ChildViewHolder) convertView.getTag();
        }

        // Each child is labelled with the month and day of its collect time and shows its total
        // sleep duration formatted by formatMinuteToTime1.
        String sleepTime = groupList.get(groupPosition).getItems().get(childPosition).getCollectTime();
        int interceptMonth = TimeFormatUtils.getInterceptMonth(sleepTime);
        int interceptDay = TimeFormatUtils.getInterceptDay(sleepTime);

        cholder.text_time.setText(interceptMonth + "月" + interceptDay +"日");

        int totalSleepDuration = groupList.get(groupPosition).getItems().get(childPosition).getTotalSleepDuration();

        cholder.text_rate_range.setText(TimeFormatUtils.formatMinuteToTime1(totalSleepDuration));

        // The last child hides its divider line and takes a different background from the middle
        // children. Both branches set both values so that recycled rows are reset.
        if (isLastChild) {
            cholder.lineView.setVisibility(View.GONE);
            cholder.re_child_bg.setBackgroundResource(R.drawable.common_gray_down_dialog);
        } else {
            cholder.lineView.setVisibility(View.VISIBLE);
            cholder.re_child_bg.setBackgroundResource(R.drawable.common_gray_center_dialog);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list's child click listener to fire.
        return true;
    }

    public void setData(List<SleepListDataModel> groupList) {
        this.groupList = groupList;
        // Refreshes the list at once, so callers don't need to notify it separately.
        notifyDataSetChanged();
    }
}

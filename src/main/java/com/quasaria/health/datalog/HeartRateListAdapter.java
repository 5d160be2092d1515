/*
 * Adapts a list of month groups, each holding that month's day items, to an expandable list.
 * setData swaps in the group list and redraws. Both view methods reuse convertView through holders
 * stored as tags and index groupList directly. Group rows show the year and month, with an icon
 * and background chosen by expansion state. Child rows show the month and day plus a summary
 * picked by status, which is fixed at construction; the last child in a group hides its divider
 * and takes a different background.
 */
package com.quasaria.health.datalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.quasaria.health.R;
import com.quasaria.health.card.pressure.bean.PressureBean;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

/**
 * 数据列表适配器
 */
public class HeartRateListAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    private int status;

    public HeartRateListAdapter(Context mcontext, int status) {
        this.mcontext = mcontext;
        this.status = status;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupList must be set before any view or child lookup; only getGroupCount tolerates
        // null.
        return groupList.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are simply their positions.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        // A fresh row is inflated and its views are cached in a ChildViewHolder stored as the tag;
        // recycled rows take the holder back from that tag.
        if (convertView == null) {
            //1.加载布局
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_child_item, parent, false);
            //2.创建viewholder，保存控件引用
            holder = new HeartRateListAdapter.ChildViewHolder();
            holder.re_child_bg = convertView.findViewById(R.id.re_child_bg);
            holder.text_time = convertView.findViewById(R.id.text_time);
            holder.text_rate_range = convertView.findViewById(R.id.text_rate_range);
            holder.lineView = convertView.findViewById(R.id.list_item_line_view);
            convertView.setTag(holder);
        } else {
            holder = (HeartRateListAdapter.ChildViewHolder) convertView.getTag();
        }
        //3.填充数据

        String timeAll =groupList.get(groupPosition).getItems().get(childPosition).getCollectTime();
        // Only the month and day of collectTime are shown, as M月D日.
        int interceptMonth = TimeFormatUtils.getInterceptMonth(timeAll);
        int interceptDay = TimeFormatUtils.getInterceptDay(timeAll);

        holder.text_time.setText(interceptMonth+"月"+interceptDay+"日");

        if(status== 1){
            String rateRange = groupList.get(groupPosition).getItems().get(childPosition).getRateRange();
            // The range string is shown as received, followed by the count label.
            holder.text_rate_range.setText(rateRange + mcontext.getString(R.string.count));
        }else if(status== 2){
            String oxygenRange = groupList.get(groupPosition).getItems().get(childPosition).getOxygenRange();

            // oxygenRange "min-max" is split at its '-'. "95-99" shows as "95%-99%", "100-100" as
            // "100%-100%".
            String vaMin = oxygenRange.substring(0, oxygenRange.indexOf('-'));
            // oxygenRange must be non-null and contain '-', or substring throws; the max part is
            // everything after the first '-'.
            String vaMax = oxygenRange.substring(oxygenRange.indexOf('-') + 1);

            holder.text_rate_range.setText(vaMin + "%" + "-" + vaMax + "%");
        }else if(status== 3){
            // The daily average is followed by its label from PressureBean, prefixed by 日均 with no
            // space.
            int avgPressureVal = groupList.get(groupPosition).getItems().get(childPosition).avgPressureVal;

            holder.text_rate_range.setText("日均"+ avgPressureVal+ PressureBean.getPressureShowText(avgPressureVal));
        }else if(status== 4){

            // Mood rows prefix 日均 plus a space to the mood text.
            holder.text_rate_range.setText("日均 "+ groupList.get(groupPosition).getItems().get(childPosition).getMoodText());
        }


        //4.返回view
        if (isLastChild) {
            // Rows are recycled, so each branch sets both divider visibility and background; no
            // state carries over from a previous row.
            holder.lineView.setVisibility(View.GONE);
            holder.re_child_bg.setBackgroundResource(R.drawable.common_gray_down_dialog);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.re_child_bg.setBackgroundResource(R.drawable.common_gray_center_dialog);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if the group's items is null; an empty list gives a group with no children.
        return groupList.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Returning 0 for a null list lets the view lay out before setData is called.
        if (groupList == null) {
            return 0;
        }
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            //1.加载布局
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_partent_item, parent, false);
            //2.创建viewholder，保存控件引用
            holder = new GroupViewHolder();
            holder.re_bg = convertView.findViewById(R.id.re_bg);
            holder.text_time = convertView.findViewById(R.id.text_time);
            holder.text_right = convertView.findViewById(R.id.text_right);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //3.填充数据
        String monthStr = groupList.get(groupPosition).getMonth() + "-01";
        // Appending -01 gives the month string a day part, so the same year and month helpers used
        // on collectTime can read it; the day itself is discarded.
        int interceptYear = TimeFormatUtils.getInterceptYear(monthStr);
        int interceptMonth = TimeFormatUtils.getInterceptMonth(monthStr);
        holder.text_time.setText(interceptYear+"年"+interceptMonth+"月");
        // Each branch sets both the icon text and the background, so a recycled group view never
        // keeps the other state.
        if (isExpanded) {
            holder.text_right.setText(R.string.font_up);
            holder.re_bg.setBackgroundResource(R.drawable.common_gray_up_dialog);
        } else {
            holder.text_right.setText(R.string.font_down);
            holder.re_bg.setBackgroundResource(com.quasaria.lib.com.R.drawable.rectangle_selector_input_login);
        }

        //4.返回view
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable, or the activity's child click listener is never called.
        return true;
    }

    private List<ListDataModel> groupList;

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<ListDataModel> list) {

        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show on the next redraw.
        this.groupList = list;
        notifyDataSetChanged();
    }

    /**
     * 父类viewHolder
     */
    public static class GroupViewHolder {
        public RelativeLayout re_bg;
        public FontMediumView text_time;

        public FontIconView  text_right;
    }

    /**
     * 子类viewholder
     */
    public static class ChildViewHolder {
        public RelativeLayout re_child_bg;

        public FontMediumView text_time;
        public FontMediumView text_rate_range;

        public View lineView;
    }
}

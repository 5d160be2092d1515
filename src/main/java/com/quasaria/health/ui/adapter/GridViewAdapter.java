/*
 * Renders a grid of integers either as month cells (type 3) or as year cells (type 4), and styles
 * each cell against the device's current month and year. setData supplies the mode, the selected
 * year and month, and the values. setPointData supplies values that get a dot drawable under their
 * text. Both setters must run before the grid first draws, because getCount reads integerList and
 * setPoint reads uploadList. getView styles the text first, then adds the dot, then sizes the
 * image_click marker from the width of the final text.
 */
package com.quasaria.health.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * 3 selects month mode and 4 selects year mode. Any other value skips the text styling, but
     * the dot and the marker sizing still run, and the sizing falls into the year formula.
     */
    private int type;
    /**
     * Selected year and month. In month mode, month 0 means nothing is selected, and the marker is
     * hidden on every cell.
     */
    private int year;
    private int month;
    /**
     * Cell values that get the dot drawable, matched by numeric value against integerList entries.
     */
    private List<Integer> uploadList;
    private List<Integer> integerList;

    public GridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return integerList.size();
    }

    @Override
    public Object getItem(int i) {
        return integerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_grid_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text_month_year = view.findViewById(R.id.text_month_year);
            holder.image_click = view.findViewById(R.id.image_click);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The current date is read for each cell, so a grid left open across a month change picks
        // up the new date on its next redraw.
        int currentMonth = TimeFormatUtils.getCurrentMonth();
        int currentYear = TimeFormatUtils.getCurrentYear();
        if (type == 3) {
            //月
            holder.text_month_year.setTextSize(18);
            holder.text_month_year.setText(String.valueOf(integerList.get(position)) + "月");
            // Only the current month of the current year gets the highlighted background. Every
            // other cell is reset explicitly, because recycled views keep their old styling.
            if (year == currentYear && currentMonth == integerList.get(position)) {
                holder.text_month_year.setTextColor(context.getColor(R.color.common_background));
                holder.text_month_year.setBackgroundResource(R.drawable.checked_today_bg);
            } else {
                holder.text_month_year.setTextColor(context.getColor(R.color.black));
                holder.text_month_year.setBackgroundResource(R.drawable.common_white_dialog);
            }

            // This runs after the colour above and overrides it. For example, with current month 6
            // and cell 9 in the current year, the cell stays on the white background but gets the
            // black_86 text colour.
            if (year == currentYear && integerList.get(position) > currentMonth) {
                holder.text_month_year.setTextColor(context.getColor(R.color.black_86));
            }
            if (month == 0) {
                holder.image_click.setVisibility(View.GONE);
            } else {
                // Both strings use year, so checked equals date only when the cell value equals
                // month. For example, month 5 matches cell 5. The marker is skipped on the current
                // month because that cell already has the highlighted background.
                String checked = year + "-" + month;
                String date = year + "-" + integerList.get(position);
                String current = currentYear + "-" + currentMonth;
                if (checked.equals(date) && !current.equals(date)) {
                    holder.image_click.setVisibility(View.VISIBLE);
                } else {
                    holder.image_click.setVisibility(View.GONE);
                }
            }
        } else if (type == 4) {
            //年
            holder.text_month_year.setTextSize(24);
            holder.text_month_year.setText("" + String.valueOf(integerList.get(position)));
            if (currentYear == integerList.get(position)) {
                holder.text_month_year.setTextColor(context.getColor(R.color.common_background));
                holder.text_month_year.setBackgroundResource(R.drawable.checked_today_bg);
            } else {
                holder.text_month_year.setTextColor(context.getColor(R.color.black));
                holder.text_month_year.setBackgroundResource(R.drawable.common_white_dialog);
            }
            if (integerList.get(position) > currentYear) {
                holder.text_month_year.setTextColor(context.getColor(R.color.black_86));
            }

            // Year mode uses the same rule: the marker is shown on the selected year unless it is
            // the current year.
            if (year == integerList.get(position) && currentYear != integerList.get(position)) {
                holder.image_click.setVisibility(View.VISIBLE);
            } else {
                holder.image_click.setVisibility(View.GONE);
            }
        }

        // The dot is applied after the text is set, so it always matches this position's value.
        setPoint(holder.text_month_year, position);

        String text = holder.text_month_year.getText().toString(); // 获取 TextView 内容
        Rect bounds = new Rect(); // 获取文本边界
        // The measurement happens only after this position's text is set, because a recycled view
        // still holds the previous cell's text until then.
        holder.text_month_year.getPaint().getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();

        // 设置 ImageView 的大小等于 TextView 内容的宽度和高度
        ViewGroup.LayoutParams params = holder.image_click.getLayoutParams();
        // In month mode a text width of 40 px gives an 80×80 marker. In year mode a text width of
        // 60 px gives 80×80. The marker is square in both cases.
        if (type == 3) {
            params.width = textWidth * 2;
            params.height = textWidth * 2;
        } else {
            params.width = textWidth + 20;
            params.height = textWidth + 20;
        }
        holder.image_click.setLayoutParams(params);

        return view;
    }

    /**
     * Puts the dot drawable under the text when this cell's value appears in uploadList, and
     * otherwise removes it. setBounds is required because setCompoundDrawables draws only within
     * explicit bounds.
     */
    private void setPoint(TextView textView, int position) {
        //设置图片数据
        Drawable drawable = context.getResources().getDrawable(R.drawable.point_checked_default);
        Rect rect = new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable.setBounds(rect);
        if (uploadList.size() > 0) {
            // The drawables are cleared first because the view may be recycled from a cell that
            // had a dot.
            textView.setCompoundDrawables(null, null, null, null);
            for (int i = 0; i < uploadList.size(); i++) {
                // intValue compares the numbers themselves rather than the identity of the Integer
                // objects.
                if (integerList.get(position).intValue() == uploadList.get(i).intValue()) {
                    textView.setCompoundDrawables(null, null, null, drawable);
                }
            }
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Replaces the mode, the selection and the values, then redraws. The list is held by
     * reference, not copied.
     */
    public void setData(int type, int year, int month, List<Integer> integerList) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.integerList = integerList;
        this.notifyDataSetChanged();
    }

    public void setPointData(List<Integer> uploadList) {
        this.uploadList = uploadList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView text_month_year;
        ImageView image_click;
    }
}

/*
 * Shows a bottom date-picker dialog with four modes (day, week, month, year) and reports the
 * chosen period to a CalendarDialogCallBack. showCalendarDialog inflates the layout, stores the
 * views and a new LigaturePainter in fields, applies the starting mode through showTypeUI, then
 * attaches listeners. Day and week picks come from the MonthCalendar; month and year picks come
 * from the MonthViewPage. Each pick updates the public date fields, calls refreshView and
 * dismisses. queryIsExistData asks DataRequestHelpClass which dates hold heart-rate data and marks
 * them on the calendar or page. All private helpers use the views and painter, so they only work
 * after showCalendarDialog has run, and the chosen dates stay in the object for the next showing.
 */
package com.quasaria.health.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.calendar.MonthGridView;
import com.necer.calendar.MonthViewPage;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.tools.WatchUtils;

import java.util.ArrayList;
import java.util.List;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import com.necer.listener.OnCalendarChangedListener;

/**
 * 类描述：选择日期工具
 */
public class CalendarDialog {

    /**
     * Prefix used in the Logger calls of the calendar listener.
     */
    public final static String TAG = "日期选择框---";
    private int type = 1;//记录日期类型：1日 2周 3月 4年
    /**
     * Rebuilt on every showCalendarDialog call; the check, today, week and data marks all go
     * through this one painter.
     */
    private LigaturePainter painter;
    private Context context;
    /**
     * Passed through unchanged to the heart-rate existence query.
     */
    private int queryStatus;

    private LinearLayout li_date;
    private LinearLayout li_calendar;
    private FontIconView font_view_left, font_view_right;
    private FontMediumView text_curr_date;
    private MonthCalendar monthCalendar;
    private MonthViewPage monthViewPage;


    /**
     * These three are captured once when the object is built, and the arrow-limit checks below
     * compare against these stored values rather than re-reading the clock.
     */
    private int CurrentMonth = TimeFormatUtils.getCurrentMonth();
    private int CurrentYear = TimeFormatUtils.getCurrentYear();
    private int CurrentDay = TimeFormatUtils.getCurrentDay();

    //记录日或周显示的日期
    public String date_day;
    public String date_week;
    //记录今日
    public String day_date;
    //记录本周
    public String week_date;
    //记录本月
    public String month_date;
    //记录本年
    public String year_date;
    //记录月份选择的年
    public int select_month_year;
    //记录月份选择的月
    public int select_month_month;
    //记录年份选择的年
    public int select_year;

    /**
     * Starts every selection at today: the month and year picks take the current year and month,
     * and the day and week strings take today's date.
     */
    public CalendarDialog() {
        this.select_month_year = CurrentYear;
        this.select_month_month = CurrentMonth;
        this.select_year = CurrentYear;
        this.date_day = TimeFormatUtils.getCurrentDate1();
        this.date_week = TimeFormatUtils.getCurrentDate1();

        this.day_date = TimeFormatUtils.getCurrentDate2();
        // week_date is derived from the starting date_week and is not recomputed when date_week
        // changes later.
        this.week_date = TimeFormatUtils.calculationWeek(date_week);
        // Text takes the form year + 年 + month + 月; refreshMothData later reads the year back out
        // of this text.
        this.month_date = CurrentYear + "年" + CurrentMonth + "月";
        this.year_date = CurrentYear + "年";

    }

    //更新月份界面
    private void initSelect(int year, int month) {
        // Only month mode reacts; page changes reported in other modes are ignored here.
        if (type == 3) {
            select_month_year = year;
            select_month_month = month;
            text_curr_date.setText(select_month_year + "年");
            // 2020 is the earliest year. At or below it the left arrow is greyed and disabled. At
            // or past the stored current year the right arrow is disabled instead, and between the
            // two both arrows work. If the current year is itself 2020, the first branch wins.
            if (select_month_year <= 2020) {
                font_view_left.setTextColor(context.getColor(R.color.black_86));
                font_view_left.setClickable(false);
                font_view_right.setTextColor(context.getColor(R.color.black));
                font_view_right.setClickable(true);

            } else if (select_month_year >= CurrentYear) {
                font_view_left.setTextColor(context.getColor(R.color.black));
                font_view_left.setClickable(true);
                font_view_right.setTextColor(context.getColor(R.color.black_86));
                font_view_right.setClickable(false);

            } else {
                font_view_left.setTextColor(context.getColor(R.color.black));
                font_view_left.setClickable(true);
                font_view_right.setTextColor(context.getColor(R.color.black));
                font_view_right.setClickable(true);


            }
            // Reloads the data marks for the newly shown year.
            queryIsExistData(monthCalendar, select_month_year, select_month_month);
        }
    }

    //从月份字符串中解析年份
    private void refreshMothData() {
        // Recovers only the year from month_date. For example, "2020年3月" splits on 年 into "2020"
        // and "3月", so select_month_year becomes 2020 and select_month_month is left unchanged.
        if (StringUtil.isNotNullStr(month_date) && month_date.contains("年")) {
            String[] split = month_date.split("年");
            if (split.length > 0) {
                select_month_year = MathTools.strToInt(split[0]);

            }
        }
    }

    //点击左侧事件处理
    private void showLeft() {
        // Day and week modes page the month grid and month mode pages the year view. Year mode (4)
        // has no case, so the arrows do nothing there.
        switch (type) {
            case 1:
            case 2:
                monthCalendar.toLastPager();
                break;
            case 3:
                monthViewPage.toLastPager();
                break;
        }
    }

    //点击右侧事件处理
    private void showRight() {
        switch (type) {
            case 1:
            case 2:
                monthCalendar.toNextPager();
                break;
            case 3:
                monthViewPage.toNextPager();
                break;

        }
    }

    /**
     * Switches the visible widgets for the current type and reapplies the marks. Day and week
     * share the month grid, limited to the range from 2020-01-01 to today and opened on the stored
     * date.
     */
    private void showTypeUI() {
        if (type == 1) {
            li_date.setVisibility(View.VISIBLE);
            li_calendar.setVisibility(View.VISIBLE);
            monthViewPage.setVisibility(View.GONE);
            monthCalendar.setDateInterval("2020-01-01", TimeFormatUtils.getCurrentDate1(), date_day);
            ligaturePainterCheck(monthCalendar);
            ligaturePainterDay(monthCalendar);
            // An empty string gives an empty week list, which leaves no week highlight in day
            // mode.
            ligaturePainterWeek(monthCalendar, "");

        } else if (type == 2) {
            li_date.setVisibility(View.VISIBLE);
            li_calendar.setVisibility(View.VISIBLE);
            monthViewPage.setVisibility(View.GONE);
            monthCalendar.setDateInterval("2020-01-01", TimeFormatUtils.getCurrentDate1(), date_week);
            ligaturePainterCheck(monthCalendar);
            ligaturePainterDay(monthCalendar);
            ligaturePainterWeek(monthCalendar, date_week);


        } else if (type == 3) {
            li_date.setVisibility(View.VISIBLE);
            li_calendar.setVisibility(View.GONE);
            monthViewPage.setVisibility(View.VISIBLE);
            // Month mode hands the view page its type, year and month, then loads the months with
            // data for that year.
            monthViewPage.setSelectType(type, select_month_year, select_month_month);
            queryIsExistData(monthCalendar, select_month_year, select_month_month);
        } else if (type == 4) {
            // INVISIBLE hides the arrow/header row but keeps its space. The query uses month 1,
            // and the response is reduced to years anyway.
            li_date.setVisibility(View.INVISIBLE);
            li_calendar.setVisibility(View.GONE);
            monthViewPage.setVisibility(View.VISIBLE);
            monthViewPage.setSelectType(type, select_year, 0);
            queryIsExistData(monthCalendar, select_year, 1);
        }


    }

    //标记选中的日期
    public void ligaturePainterCheck(MonthCalendar monthCalendar) {//选中点，只有日需要选中点

        // In week mode the list stays empty, so only day mode gets a selected-day point.
        List<String> pointList = new ArrayList();
        if (type == 1) {
            pointList.add(date_day);

        }
        // Uses the painter field, which exists only after showCalendarDialog has created it.
        painter.addCheckPointList(pointList);
        monthCalendar.setCalendarPainter(painter);

    }

    //标记今日
    public void ligaturePainterDay(MonthCalendar monthCalendar) {

        List<String> pointList = new ArrayList();
        pointList.add(TimeFormatUtils.getCurrentDate1());
        painter.addTodayPointList(pointList);
        monthCalendar.setCalendarPainter(painter);
    }

    //查找表格周数据
    public void ligaturePainterWeek(MonthCalendar monthCalendar, String s) {


        List<String> pointList = new ArrayList();

        // The week's days are marked only for a non-empty date; otherwise an empty list is handed
        // to the painter.
        if (!WatchUtils.isEmpty(s)) {
            pointList = TimeFormatUtils.getWeekDayList(s);

        }

        painter.addWeekPointList(pointList);
        monthCalendar.setCalendarPainter(painter);
    }

    //检查日期有无数据
    public void queryIsExistData(MonthCalendar monthCalendar, int select_year, int select_month) {
        // Both lists are local and filled only inside the callback, so marks appear whenever the
        // response arrives, not when this method returns.
        List<String> dateList = new ArrayList<>();
        List<Integer> dateList2 = new ArrayList<>();


        DataRequestHelpClass.IsExistHeartRateData(context, queryStatus, select_year, select_month, type,
                new RequestCallBack<List<String>>() {
                    @Override
                    public void onResponse(List<String> strings) {
                        dateList.addAll(strings);


                        //设置下方的数据日期
                        if (type == 1 || type == 2) {
                            // Day and week modes mark the returned date strings directly on the
                            // month grid.
                            painter.addPointList(dateList);
                            monthCalendar.setCalendarPainter(painter);

                        } else {
                            // Month and year modes reduce each date to a number. In month mode a
                            // date in March gives 3, and in year mode a date in 2020 gives 2020.
                            // The view page then marks those months or years.
                            int temp = 0;
                            for (int i = 0; i < dateList.size(); i++) {
                                if (type == 3) {
                                    temp = TimeFormatUtils.getInterceptMonth(dateList.get(i));
                                } else if (type == 4) {
                                    temp = TimeFormatUtils.getInterceptYear(dateList.get(i));
                                }
                                dateList2.add(temp);
                            }
                            monthViewPage.setPointData(dateList2);


                        }

                    }

                    @Override
                    public void onFail(List<String> strings) {
                        // On failure, the month and year views are cleared of points, while day
                        // and week marks keep their previous state.
                        if (type == 3 || type == 4) {
                            monthViewPage.setPointData(new ArrayList<>());
                        }
                    }
                });
    }

    //展示日历对话框
    public void showCalendarDialog(Context context, int type, int queryStatus, CalendarDialogCallBack callBack) {
        // These fields are read by the listeners and helpers, so a second call replaces the
        // settings of the first.
        this.context = context;
        this.type = type;
        this.queryStatus = queryStatus;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.calendardialog_layout, null);

        RadioGroup rg_heart_rate = contentView.findViewById(R.id.rg_heart_rate);

        li_date = contentView.findViewById(R.id.li_date);
        li_calendar = contentView.findViewById(R.id.li_calendar);

        font_view_left = contentView.findViewById(R.id.font_view_left);
        font_view_right = contentView.findViewById(R.id.font_view_right);
        text_curr_date = contentView.findViewById(R.id.text_curr_date);

        monthCalendar = contentView.findViewById(R.id.monthCalendar);
        monthViewPage = contentView.findViewById(R.id.month_view_page);


        builder.setView(contentView);
        //设置弹出框失去焦点是否隐藏,即点击屏幕或物理返回键，AlertDialog是否消失
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A touch outside the dialog closes it without calling the callback.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With bottom gravity this y value lifts the dialog 15dp above the bottom edge.
        attributes.y = ToolUtils.dp2px(context, 15);
        attributes.windowAnimations = com.quasaria.lib.com.R.style.bottomSheet_animation;//设置弹出框加载的动画效果
        window.setAttributes(attributes);

        window.setGravity(Gravity.BOTTOM);


        //初始化功能
        {
            // The painter is created after the check mode is set and before any mode branch, since
            // every mark helper needs it.
            monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
            painter = new LigaturePainter(context, monthCalendar);
            // The radio check in each branch runs before the change listener is attached further
            // down, so it does not re-trigger showTypeUI.
            if (type == 1) {

                rg_heart_rate.check(R.id.rb_day);

                //初始化显示

                int currentYear = TimeFormatUtils.getInterceptYear(date_day);
                int currentMonth = TimeFormatUtils.getInterceptMonth(date_day);
                // January 2020 is the first page, so the left arrow starts greyed. Outside this
                // case the header text comes from the calendar listener.
                if (currentYear == 2020 && currentMonth == 1) {
                    text_curr_date.setText(currentYear + "年" + currentMonth + "月");
                    font_view_left.setTextColor(context.getColor(R.color.black_86));

                }


            } else if (type == 2) {
                rg_heart_rate.check(R.id.rb_week);
                int currentYear = TimeFormatUtils.getInterceptYear(date_week);
                int currentMonth = TimeFormatUtils.getInterceptMonth(date_week);

                if (currentYear == 2020 && currentMonth == 1) {
                    text_curr_date.setText(currentYear + "年" + currentMonth + "月");
                    font_view_left.setTextColor(context.getColor(R.color.black_86));

                }

            } else if (type == 3) {
                refreshMothData();


                rg_heart_rate.check(R.id.rb_month);
                text_curr_date.setText(select_month_year + "年");
                // The left arrow is greyed first, then initSelect recomputes both arrows and their
                // clickability from the year.
                font_view_left.setTextColor(context.getColor(R.color.black_86));
                initSelect(select_month_year, select_month_month);

            } else if (type == 4) {
                rg_heart_rate.check(R.id.rb_year);
            }
            // Builds the views for the starting type once the initial header and arrows are set.
            showTypeUI();
        }

        //事件
        {
            //单日期选择
            monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
                @Override
                public void onCalendarChange(
                        BaseCalendar baseCalendar,
                        int year,
                        int month,
                        LocalDate localDate,
                        DateChangeBehavior calendarExtra
                ) {
                    Logger.d(TAG, "setOnCalendarChangedListener:" + year + "年" + month + "月"
                            + "   当前页面选中 " + localDate);
                    // Each page change or tap rewrites the header and reloads the data marks for
                    // that month.
                    text_curr_date.setText(year + "年" + month + "月");
                    queryIsExistData(monthCalendar, year, month);

                    // The right arrow is black when the shown year is earlier than the stored
                    // current year. Within the current year it is black only for an earlier month.
                    // For example, the current month itself turns it grey.
                    if (CurrentYear > year) {
                        font_view_right.setTextColor(context.getColor(R.color.black));
                    } else {
                        if (CurrentMonth > month) {
                            font_view_right.setTextColor(context.getColor(R.color.black));
                        } else {
                            font_view_right.setTextColor(context.getColor(R.color.black_86));
                        }

                    }

                    if (year == 2020 && month == 1) {
                        font_view_left.setTextColor(context.getColor(R.color.black_86));
                    } else {
                        font_view_left.setTextColor(context.getColor(R.color.black));
                    }

                    // With a null date only the header, arrows and marks change. A real date is
                    // stored, in ISO year-month-day form from Joda's LocalDate, into date_day or
                    // date_week depending on the mode. The caller is then notified and the dialog
                    // closes.
                    if (localDate != null) {
                        if (CalendarDialog.this.type == 1) {
                            date_day = localDate + "";
                        } else {
                            date_week = localDate + "";
                        }
                        //直接开始查询数据
                        callBack.refreshView(monthCalendar, year, month, CalendarDialog.this.type);
                        dialog.dismiss();
                    }

                }


            });


            //格式发生变化
            rg_heart_rate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int check) {
                    if (check == R.id.rb_day) {
                        CalendarDialog.this.type = 1;
                        // Day mode shows the first seven characters of day_date, which is today's
                        // string, not the last picked day.
                        text_curr_date.setText(day_date.substring(0, 7));
                        showTypeUI();

                    } else if (check == R.id.rb_week) {
                        CalendarDialog.this.type = 2;
                        // Week mode builds the header from week_date, the week computed at
                        // construction.
                        int year = TimeFormatUtils.getInterceptYear(week_date);
                        int month = TimeFormatUtils.getInterceptMonth(week_date);
                        text_curr_date.setText(year + "年" + month + "月");
                        showTypeUI();
                    } else if (check == R.id.rb_month) {
                        CalendarDialog.this.type = 3;
                        // Re-reads the year from month_date so the year view reopens on the last
                        // chosen month's year.
                        refreshMothData();
                        text_curr_date.setText(select_month_year + "年");
                        showTypeUI();
                    } else if (check == R.id.rb_year) {

                        // No header text is set because year mode hides the header row.
                        CalendarDialog.this.type = 4;
                        showTypeUI();

                    }

                }
            });
            //月、年选择
            monthViewPage.setCallBack(new MonthGridView.OnSelectCallBack() {
                // Only has an effect in month mode; initSelect ignores other types.
                @Override
                public void onPageSelect(int position, int curYear, int curMonth) {
                    //更新所有
                    initSelect(curYear, curMonth);

                }

                @Override
                public void onSelectData(int type, int year, int month) {

                    if (type == 3) {
                        select_month_month = month;
                        select_month_year = year;
                        month_date = select_month_year + "年" + select_month_month + "月";
                        callBack.refreshView(monthCalendar, select_month_year, select_month_month, type);

                    } else if (type == 4) {
                        select_year = year;
                        year_date = select_year + "年";
                        callBack.refreshView(monthCalendar, select_year, 0, type);

                    }
                    dialog.dismiss();


                }
            });
            //左右滑动
            font_view_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left and right arrows only page the visible view; the selection is made
                    // by tapping a date.
                    showLeft();

                }
            });
            font_view_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRight();

                }
            });
        }
        // The width is set after show: screen width minus 30dp, which leaves 15dp on each side,
        // with height wrapping the content.
        dialog.show();
        window.setLayout(ToolUtils.getScreenWidth(context) - ToolUtils.dp2px(context, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Receives the grid, year, month (0 in year mode) and mode (1 to 4) after a pick, just before
     * the dialog closes.
     */
    public interface CalendarDialogCallBack {
        void refreshView(MonthCalendar monthCalendar, int year, int month, int type);
    }


}

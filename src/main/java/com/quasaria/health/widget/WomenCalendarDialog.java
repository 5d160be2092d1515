/*
 * Shows a bottom-aligned dialog with a month calendar so the user can pick a day, then hands the
 * choice back through CalendarDialogCallBack. The constructor seeds the date fields from the
 * current date. showCalendarDialog inflates the layout, configures the window and creates the
 * painter. showTypeUI then limits the calendar range and pushes the selected, today and week lists
 * to the painter. The calendar's change listener keeps date_day, mYear, mMonth and mLocalDate and
 * the arrow colours in step with the visible page, and OK passes those stored values to the
 * callback.
 */
package com.quasaria.health.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToolUtils;
import com.quasaria.lib.com.tools.WatchUtils;

import java.util.ArrayList;
import java.util.List;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import com.necer.listener.OnCalendarChangedListener;

public class WomenCalendarDialog {
    private Context context;

    private Button btnCancel;
    private Button btnOK;

    /**
     * Captured once when the object is built and used to grey the right arrow on the current
     * month.
     */
    private int CurrentMonth = TimeFormatUtils.getCurrentMonth();
    private int CurrentYear = TimeFormatUtils.getCurrentYear();
    private int CurrentDay = TimeFormatUtils.getCurrentDay();

    /**
     * Only type 1 configures the calendar in showTypeUI. showLeft and showRight page for both 1
     * and 2, and do nothing for 3.
     */
    private int type = 1;  //1:日  2:周

    public int select_month_year;   //选中的月视图的年

    public int select_month_month; //选中的月视图的月

    public int select_year;  //选择的年份

    public String day_date;  //日视图显示时间

    public String week_date;  //周视图显示时间

    public String month_date;  //月视图显示时间

    public String year_date;  //年视图显示时间

    public String date_day;  //月视图选中的日期

    public String date_week;  //周视图选中的日期


    private LinearLayout li_date;
    private LinearLayout li_calendar;

    //左右按钮
    private FontIconView font_view_left;
    private FontIconView font_view_right;
    private FontMediumView text_curr_date;

    /**
     * Created anew in each showCalendarDialog call; the ligaturePainter and query methods use it,
     * so they need that call to have run first.
     */
    private WomenLigaturePainter painter;

    private LocalDate mLocalDate;


    /**
     * These stay 0, and mLocalDate stays null, until the change listener reports a non-null date.
     */
    private int mYear;
    private int mMonth;

    private int queryStatus;


    private MonthCalendar monthCalendar;

    public static final String TAG = "日期选择框---";


    /**
     * All display strings are built from today's date so that a first showing starts on today.
     */
    public WomenCalendarDialog(){
        select_month_year = CurrentYear ;
        select_month_month = CurrentMonth ;
        select_year = CurrentYear ;

        date_day = TimeFormatUtils.getCurrentDate1();
        day_date = TimeFormatUtils.getCurrentDate2();

        date_week = TimeFormatUtils.getCurrentDate1();
        week_date = TimeFormatUtils.calculationWeek(date_week);


        month_date = CurrentYear + "年" + CurrentMonth + "月";

        year_date = CurrentYear + "年";

    }

    //查看左边
    private void showLeft(){
        switch (type){
            case 1 :
            case 2 :
                monthCalendar.toLastPager();   //跳转至上一页
                break;
            case 3 :
                break;

        }
    }

    //查看右边
    private void showRight(){
        switch (type){
            case 1 :
            case 2 :
                monthCalendar.toNextPager();   //跳转至下一页
                break;
            case 3 :
                break;
        }
    }

    /**
     * Only type 1 sets the date range and painter lists; any other type leaves the calendar with
     * its defaults.
     */
    private void showTypeUI(){

        if (type == 1){
            li_date.setVisibility(View.VISIBLE);
            li_calendar.setVisibility(View.VISIBLE);

            // The range starts on the 1st of the month two months back; Joda wraps the year, so
            // month 1 gives month 11 of the previous year.
            LocalDate startDate = new LocalDate().minusMonths(2);
            String mStringMonth = TimeFormatUtils.getStringMonth(startDate.getMonthOfYear());
            String startTime = startDate.getYear() + "-" + mStringMonth + "-" + "01";
            // The range ends today. date_day is passed as the initially selected date, so it must
            // fall within the range.
            monthCalendar.setDateInterval(startTime,TimeFormatUtils.getCurrentDate1() ,date_day );

            ligaturePainterCheck(monthCalendar);

            ligaturePainterDay(monthCalendar);

            // Passing an empty weekDate sends an empty list, which clears any week band.
            ligaturePainterWeek(monthCalendar,"");

        }



    }

    //日历文字背景
    public void ligaturePainterCheck(MonthCalendar monthCalendar){

        //创建绘制对象
        List<String> list1 = new ArrayList<>();

        //绘制选中背景日期
        if (type == 1){
            // Only type 1 marks date_day. For other types the list stays empty and
            // addCheckPointList clears the selection highlight.
            list1.add(date_day);
        }

        painter.addCheckPointList(list1);

        monthCalendar.setCalendarPainter(painter);
    }

    //日历文字背景（today）
    public void ligaturePainterDay(MonthCalendar monthCalendar){

        //创建绘制对象
        List<String> list1 = new ArrayList<>();

        //绘制今天的日期
        list1.add(TimeFormatUtils.getCurrentDate1());
        painter.addTodayPointList(list1);

        monthCalendar.setCalendarPainter(painter);
    }

    //日历文字背景（周）
    public void ligaturePainterWeek(MonthCalendar monthCalendar,String weekDate){

        //创建绘制对象
        List<String> list1 = new ArrayList<>();

        //绘制每一周的相连日期
        if (!WatchUtils.isEmpty(weekDate)) {
            // A non-empty weekDate is expanded by TimeFormatUtils into its week's date strings,
            // which the painter joins into one band.
            list1 = TimeFormatUtils.getWeekDayList(weekDate);
        }
        painter.addWeekPointList(list1);

        monthCalendar.setCalendarPainter(painter);
    }





    //查询是否有数据
    public void queryIsExistData(MonthCalendar monthCalendar,int mYear ,int mMonth ){

        List<String> list = new ArrayList<>();

       // The mYear and mMonth parameters shadow the fields of the same name, so the query uses the
       // caller's values.
       DataRequestHelpClass.IsExistHeartRateData(context, queryStatus, mYear, mMonth, type, new RequestCallBack<List<String>>() {
            @Override
            public void onResponse(List<String> response) {
                list.addAll(response);

                // Days that have data become painter points only for types 1 and 2. A failed
                // request leaves the points unchanged.
                if (type != 1 && type != 2 ){
                    return;
                }

                painter.addPointList(list);
                monthCalendar.setCalendarPainter(painter);

            }

            @Override
            public void onFail(List<String> response) {


            }
        });
    }


    /**
     * Fields set here are read later by the listeners, so one instance serves one dialog at a
     * time.
     */
    public void showCalendarDialog(Context context, int type, int queryStatus,CalendarDialogCallBack mCallBack) {
        this.context = context;
        this.type = type;
        this.queryStatus = queryStatus;

        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        final View view1 = inflater.inflate(R.layout.women_calendar_dialog_layout, null);

        li_date = view1.findViewById(R.id.li_date);

        li_calendar = view1.findViewById(R.id.li_calendar);

        font_view_left = view1.findViewById(R.id.font_view_left);

        font_view_right = view1.findViewById(R.id.font_view_right);

        text_curr_date = view1.findViewById(R.id.text_curr_date);


        monthCalendar = view1.findViewById(R.id.monthCalendar);

        btnCancel = view1.findViewById(R.id.cancel_btn);
        btnOK = view1.findViewById(R.id.ok_btn);


        builder.setView(view1);
        builder.setCancelable(false);

        android.app.AlertDialog dialog = builder.create();
        // The transparent window background removes the dark corners around the rounded layout.
        // Touching outside still dismisses the dialog even though setCancelable is false.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);  //添加这行代码，消除黑色的四个脚
        dialog.setCanceledOnTouchOutside(true);  //设置点击外部 弹框消失

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y is the distance from the bottom edge, lifting the dialog by 15dp.
        lp.y = ToolUtils.dp2px(context, 15);
        lp.windowAnimations = com.quasaria.lib.com.R.style.bottomSheet_animation;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM); //居下显示
        // No day is auto-selected when the page changes, so the listener can receive a null date.
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);

        painter = new WomenLigaturePainter(context, monthCalendar);

        if (this.type == 1){
            int interceptYear = TimeFormatUtils.getInterceptYear(date_day);
            int interceptMonth = TimeFormatUtils.getInterceptMonth(date_day);
            // When date_day falls in the year and month hard-coded here, the header is filled and
            // the left arrow is greyed before the first page-change callback arrives.
            if (interceptYear == 2020 && interceptMonth == 1){
                text_curr_date.setText(interceptYear + "年" + interceptMonth +"月");
                font_view_left.setTextColor(context.getColor(R.color.black_86));
            }
        }

        showTypeUI();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the last non-null selection reported by the listener, which is 0, 0 and
                // null if none was reported.
                mCallBack.refreshView(monthCalendar,mYear,mMonth,type,mLocalDate);
                dialog.dismiss();
            }
        });

        //日历控件滑动监听
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChange) {

                Logger.d(TAG, "setOnCalendarChangedListener:" + year + "年" + month + "月   " + "当前页面选中 " + localDate);
                text_curr_date.setText(year + "年" + month + "月");

                // A year before the current one always enables the right arrow. Otherwise only
                // months are compared, so month 3 against a current month of 5 stays black, while
                // the current month turns black_86.
                if (CurrentYear > year ){
                    font_view_right.setTextColor(context.getColor(R.color.black));
                }else{
                    if (CurrentMonth > month){
                        font_view_right.setTextColor(context.getColor(R.color.black));
                    }else{
                        //当前月
                        font_view_right.setTextColor(context.getColor(R.color.black_86));
                    }
                }

                //是否已到最早可显示的月份
                LocalDate earliestDate = new LocalDate().minusMonths(2);
                // The earliest month matches the start of the range set in showTypeUI, so the left
                // arrow greys exactly on the first allowed page.
                if (year == earliestDate.getYear() && month == earliestDate.getMonthOfYear()){
                    font_view_left.setTextColor(context.getColor(R.color.black_86));
                }else{
                    font_view_left.setTextColor(context.getColor(R.color.black));
                }

                // A null date keeps the previous selection, so paging alone does not change what
                // OK returns.
                if (localDate != null){
                    if (type == 1){
                        date_day = localDate + "";
                    }else{
                        date_week = localDate + "";
                    }
                    mYear = year;
                    mMonth = month;
                    mLocalDate = localDate;

                    // Repaints the checked background so it follows the newly stored date_day.
                    ligaturePainterCheck(monthCalendar);

                }

            }

        });

        //左边箭头点击
        font_view_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeft();
            }
        });

        //右边箭头点击
        font_view_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRight();
            }
        });


        dialog.show();
        // The width is applied after show() so the window keeps it, and it leaves 30dp of the
        // screen width free.
        dialogWindow.setLayout(ToolUtils.getScreenWidth(context) - ToolUtils.dp2px(context, 30), LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    public interface CalendarDialogCallBack{
         void refreshView(MonthCalendar monthCalendar, int mYear, int mMonth, int type, LocalDate localDate);
    }



}

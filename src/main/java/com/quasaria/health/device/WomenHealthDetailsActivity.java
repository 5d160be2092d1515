/*
 * Shows a month calendar that marks predicted menstrual days, ovulation days and fertile-window
 * days, and labels the selected day with its phase. Cycle length, period length and last start
 * date come from SPUtil and are clamped to defaults by setMenstrualData. menstrualPeriodPainterDay
 * then rebuilds the four date lists, hands them to the painter and stores phase codes for the two
 * days before and after today. Calendar page changes update the header, the left arrow and the
 * back-to-today button, and relabel the selected day from the same lists. Returning with RESULT_OK
 * from the screen opened by the title bar reruns the load, rebuild and redraw sequence.
 */
package com.quasaria.health.device;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityWomenHealthDetailsBinding;
import com.quasaria.health.widget.WomenPhysiologicalCyclePainter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.event.OnSortCardsEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalDate;

public class WomenHealthDetailsActivity extends BaseActivity {
    public static final String TAG = "WomenHealthDetailsActivity---";
    private ActivityWomenHealthDetailsBinding mBinding;
    /**
     * Start of the last period as yyyy-MM-dd HH:mm:ss; menstrualPeriodPainterDay parses it whole
     * and also takes its first ten characters as the first start day.
     */
    private String mLastMenstrualDay;
    /**
     * Cycle length in days, kept within 17 to 60 by setMenstrualData, 28 otherwise.
     */
    private int mMenstrualCircumference;
    /**
     * Period length in days, kept within 3 to 15, 7 otherwise; the painter also receives it when
     * constructed.
     */
    private int mMenstrualLength;

    private String mMonth;
    private String mYear;

    /**
     * These lists hold yyyy-MM-dd strings and are cleared and refilled together on every rebuild;
     * checkType, setDayType and the painter all read them, so lookups rely on exact string
     * equality in that format.
     */
    private final List<String> allMenstrualDayList = new ArrayList<>();
    private final List<String> everyMenstrualFirstDayList = new ArrayList<>();
    private final List<String> allOvulationList = new ArrayList<>();
    private final List<String> allOvulationPeriodList = new ArrayList<>();

    private int currentMonth;
    private int currentYear;
    /**
     * Today as yyyy-MM-dd, set in initView; initData and the date-interval setup cut year, month
     * and day out of it by position.
     */
    private String currentDay;
    /**
     * Holds one date, the one the painter draws as selected; it is cleared, refilled and passed to
     * the painter again on each selection change.
     */
    private List<String> selectedList;

    private WomenPhysiologicalCyclePainter painter;

    /**
     * Returns 0 on any parse failure, including null, since parseInt throws for it; the range
     * checks in setMenstrualData then turn that 0 into the default.
     */
    private int String2Int(String str) {
        int res;
        try {
            res = Integer.parseInt(str);
        } catch (Exception e) {
            res = 0;
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Maps a date to the code stored for the home cards: 1001 menstrual, 1003 ovulation day, 1002
     * fertile window, 1004 anything else. Menstrual days are checked first, although rebuilds
     * already strip them from both ovulation lists.
     */
    private int checkType(String data) {
        if (allMenstrualDayList.contains(data)) {
            return 1001;
        } else if (allOvulationList.contains(data)) {
            return 1003;
        } else if (allOvulationPeriodList.contains(data)) {
            return 1002;
        }
        return 1004;
    }

    /**
     * Moves the calendar back to today and makes today the only selected day the painter draws.
     */
    private void goToday() {
        mBinding.monthCalendar.jumpDate(currentDay);
        selectedList.clear();
        selectedList.add(currentDay);
        painter.addSelectedPointList(selectedList);
    }

    /**
     * Offsets are computed by adding whole days in milliseconds to a parsed time and keeping the
     * date part of the yyyy-MM-dd HH:mm:ss strings that TimeUtils parses and formats here. Ends by
     * relabelling the day and storing the home-card codes.
     */
    private void menstrualPeriodPainterDay(MonthCalendar monthCalendar, String startDate, int menstrualCircumference, int menstrualLength) {
        // Clearing first keeps repeated calls, such as the one after the result callback, from
        // adding to the previous predictions.
        allMenstrualDayList.clear();
        everyMenstrualFirstDayList.clear();
        allOvulationList.clear();
        allOvulationPeriodList.clear();
        String menstrualDateFirst = startDate.substring(0, 10);
        everyMenstrualFirstDayList.add(menstrualDateFirst);
        long timeStampFirst = TimeUtils.string2Millis(startDate);
        // Projects 35 further cycle starts, 36 in total; with a 28-day cycle the i-th added start
        // lies 28*(i+1) days after the first. The long cast widens the product before the
        // millisecond multiply; 60*36 days in milliseconds would overflow int.
        for (int i = 0; i < 35; i++) {
            everyMenstrualFirstDayList.add(TimeUtils.millis2String(timeStampFirst + (menstrualCircumference * ((long) (i + 1))) * 24 * 60 * 60 * 1000).substring(0, 10));
        }

        // ovulation day: 14 days before each following period start
        for (int i = 0; i < everyMenstrualFirstDayList.size(); i++) {
            // The first start has no earlier cycle, so ovulation is derived only from the second
            // start onward, giving 35 ovulation days, each 14 days before a start.
            if (i > 0) {
                String everyOvulationDayStr = TimeUtils.millis2String(TimeUtils.string2Millis(everyMenstrualFirstDayList.get(i) + " 00:00:00") - (14 * 24 * 60 * 60 * 1000)).substring(0, 10);
                allOvulationList.add(everyOvulationDayStr);
            }
        }

        // Each ovulation day gets a window of the five days before and four days after it, leaving
        // the ovulation day itself out so it keeps its own marking. With a 28-day cycle that is
        // days 9 to 13 and 15 to 18 after a start.
        for (String threeDaysAgo : allOvulationList) {
            long ovulationDayTimeStamp = TimeUtils.string2Millis(threeDaysAgo + " 00:00:00");
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp - (5 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp - (4 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp - (3 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp - (2 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp - (1 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp + (1 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp + (2 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp + (3 * 24 * 60 * 60 * 1000)).substring(0, 10));
            allOvulationPeriodList.add(TimeUtils.millis2String(ovulationDayTimeStamp + (4 * 24 * 60 * 60 * 1000)).substring(0, 10));
        }

        // Each start day expands to menstrualLength consecutive days, the start day included.
        for (String everyMenstrualFirstDay : everyMenstrualFirstDayList) {
            long time = TimeUtils.string2Millis(everyMenstrualFirstDay + " 00:00:00");
            for (int i = 0; i < menstrualLength; i++) {
                allMenstrualDayList.add(TimeUtils.millis2String(time + i * 24L * 60 * 60 * 1000).substring(0, 10));
            }
        }

        // Drops ovulation days that fall on a menstrual day, so menstrual marking wins. With a
        // 17-day cycle the ovulation day lands 3 days after a start, inside any period of 4 days
        // or more, and is removed.
        Iterator<String> iteratorA = allOvulationList.listIterator();
        while (iteratorA.hasNext()) {
            String it = iteratorA.next();
            if (allMenstrualDayList.contains(it)) {
                iteratorA.remove();
            }
        }
        // Window days that overlap a period are removed by the same rule.
        Iterator<String> iteratorB = allOvulationPeriodList.listIterator();
        while (iteratorB.hasNext()) {
            String it = iteratorB.next();
            if (allMenstrualDayList.contains(it)) {
                iteratorB.remove();
            }
        }
        painter.addPointList(allMenstrualDayList);
        painter.addOvulationPointList(allOvulationList);
        painter.addOvulationPeriodPointList(allOvulationPeriodList);
        // The painter is set again after its lists change; the result callback additionally calls
        // notifyCalendar to redraw.
        monthCalendar.setCalendarPainter(painter);
        // Relabels today rather than the currently selected day after each rebuild.
        setDayType(allMenstrualDayList, allOvulationList, allOvulationPeriodList, currentDay);
        saveDataType();
    }

    /**
     * Stores checkType codes for the day before yesterday through the day after tomorrow under
     * keys A to E, then posts OnSortCardsEvent on the default EventBus. The four neighbours come
     * from the current clock, while the middle entry uses currentDay.
     */
    private void saveDataType() {
        String ago2Date = TimeUtils.millis2String(TimeUtils.getNowMills() - (2L * 24 * 60 * 60 * 1000)).substring(0, 10);
        String agoDate = TimeUtils.millis2String(TimeUtils.getNowMills() - (24 * 60 * 60 * 1000)).substring(0, 10);
        String currDate = currentDay;
        String nextDate = TimeUtils.millis2String(TimeUtils.getNowMills() + (24 * 60 * 60 * 1000)).substring(0, 10);
        String next2Date = TimeUtils.millis2String(TimeUtils.getNowMills() + (2L * 24 * 60 * 60 * 1000)).substring(0, 10);
        SPUtil.setValue(this, "HOME_WOMEN_HEALTH_CARD_A", checkType(ago2Date));
        SPUtil.setValue(this, "HOME_WOMEN_HEALTH_CARD_B", checkType(agoDate));
        SPUtil.setValue(this, "HOME_WOMEN_HEALTH_CARD_C", checkType(currDate));
        SPUtil.setValue(this, "HOME_WOMEN_HEALTH_CARD_D", checkType(nextDate));
        SPUtil.setValue(this, "HOME_WOMEN_HEALTH_CARD_E", checkType(next2Date));
        EventBus.getDefault().post(new OnSortCardsEvent());
    }

    /**
     * The fertile window is checked before the ovulation day here, the reverse of checkType; a day
     * in none of the lists gets the last label in black.
     */
    private void setDayType(List<String> allMenstrualDayList, List<String> allOvulationList, List<String> allOvulationPeriodList, String dayStr) {
        if (allMenstrualDayList.contains(dayStr)) {
            mBinding.tvDayType.setText("“月经期”");
            mBinding.tvDayType.setTextColor(ContextCompat.getColor(this, R.color.color_women_theme_color));
        } else if (allOvulationPeriodList.contains(dayStr)) {
            mBinding.tvDayType.setText("“排卵期”");
            mBinding.tvDayType.setTextColor(ContextCompat.getColor(this, R.color.color_ovulation_color));
        } else if (allOvulationList.contains(dayStr)) {
            mBinding.tvDayType.setText("“排卵日”");
            mBinding.tvDayType.setTextColor(ContextCompat.getColor(this, R.color.color_ovulation_color));
        } else {
            mBinding.tvDayType.setText("“安全期”");
            mBinding.tvDayType.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * Stored numbers are strings; anything unparsable or out of range falls back, so a stored
     * cycle of 70 or "abc" becomes 28 and a period length of 2 becomes 7.
     */
    private void setMenstrualData() {
        String menstrualStartDate = SPUtil.getValue(this, "women_menstrual_start_date", String.class) + " 00:00:00";
        String menstrualCircumferenceStr = SPUtil.getValue(this, "women_menstrual_circumference", String.class);
        String menstrualLengthStr = SPUtil.getValue(this, "women_menstrual_length", String.class);

        int menstrualCircumference = String2Int(menstrualCircumferenceStr);
        int menstrualLength = String2Int(menstrualLengthStr);


        // The appended suffix alone is 9 characters, so a length above 10 means some stored date
        // text came before it; otherwise today at midnight is used as the start.
        if (menstrualStartDate.length() > 10) {
            mLastMenstrualDay = menstrualStartDate;
        } else {
            mLastMenstrualDay = TimeFormatUtils.getCurrentDate1() + " 00:00:00";
        }

        if (menstrualCircumference < 17 || menstrualCircumference > 60) {
            mMenstrualCircumference = 28;
        } else {
            mMenstrualCircumference = menstrualCircumference;
        }
        if (menstrualLength < 3 || menstrualLength > 15) {
            mMenstrualLength = 7;
        } else {
            mMenstrualLength = menstrualLength;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_women_health_details;
    }

    /**
     * Reads currentDay, so initView must have run first. currentMonth and currentYear set here
     * drive the arrow and button visibility in onCalendarChange.
     */
    @Override
    public void initData() {
        mYear = currentDay.substring(0, 4);
        mMonth = currentDay.substring(5, 7);
        mBinding.textCurrDate.setText(mYear + "年" + TimeFormatUtils.getChineseMonth(mMonth));

        currentMonth = TimeFormatUtils.getCurrentMonth();
        currentYear = TimeFormatUtils.getCurrentYear();

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {

        setMenstrualData();

        currentDay = TimeFormatUtils.getCurrentDate1();
        selectedList = new ArrayList<>();
        mBinding.fontViewLeft.setVisibility(View.INVISIBLE);
        mBinding.monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        painter = new WomenPhysiologicalCyclePainter(this, mBinding.monthCalendar, mMenstrualLength);
        mBinding.monthCalendar.setCalendarPainter(painter);
        // Paging starts at the first day of the current month (the yyyy-MM- prefix plus 01) with
        // today shown, so earlier months are unreachable, matching the left arrow hidden above.
        mBinding.monthCalendar.setDateInterval(currentDay.substring(0, 8) + "01", "2100-12-31", currentDay);

        selectedList.add(currentDay);
        painter.addSelectedPointList(selectedList);

        String[] dayArr = currentDay.split("-");
        mBinding.tvDate.setText(dayArr[0] + "年" + dayArr[1] + "月" + dayArr[2] + "日" + TimeUtils.getChineseWeek(currentDay + " 00:00:00"));
        mBinding.monthCalendar.setLastNextMonthClickEnable(false);

        mBinding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate currectPager, DateChangeBehavior calendarExtra) {
                Logger.d(WomenHealthDetailsActivity.TAG, "onCalendarChange---->" + year + "年" + month + "月" + "   当前页面选中 " + currectPager);
                mBinding.textCurrDate.setText(year + "年" + TimeFormatUtils.getChineseMonth(month));

                if (month > currentMonth) {
                    mBinding.fontViewLeft.setVisibility(View.VISIBLE);
                    mBinding.btnGoBackToday.setVisibility(View.VISIBLE);
                } else if (year > currentYear) {
                    mBinding.fontViewLeft.setVisibility(View.VISIBLE);
                    mBinding.btnGoBackToday.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fontViewLeft.setVisibility(View.INVISIBLE);

                    if (currectPager != null) {
                        if (currentDay.equals(currectPager.toString())) {
                            mBinding.btnGoBackToday.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.btnGoBackToday.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.btnGoBackToday.setVisibility(View.INVISIBLE);
                    }
                }

                // Makes the chosen day the single selection and relabels it from the lists of the
                // last rebuild.
                if (currectPager != null) {
                    String[] dayArr = currectPager.toString().split("-");
                    mBinding.tvDate.setText(dayArr[0] + "年" + dayArr[1] + "月" + dayArr[2] + "日" + TimeFormatUtils.getChineseWeekX(TimeUtils.getChineseWeek(currectPager + " 00:00:00")));
                    selectedList.clear();
                    selectedList.add(currectPager.toString());
                    painter.addSelectedPointList(selectedList);
                    setDayType(allMenstrualDayList, allOvulationList, allOvulationPeriodList, currectPager.toString());
                }
            }
        });

        mBinding.fontViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.monthCalendar.toLastPager();
            }
        });
        mBinding.fontViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.monthCalendar.toNextPager();
            }
        });

        // Other result codes leave everything unchanged. The AndroidX result API requires this
        // registration to happen before the activity is started.
        ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        //此处是跳转的result回调方法
                        if (result.getResultCode() == RESULT_OK) {
                            setMenstrualData();
                            menstrualPeriodPainterDay(mBinding.monthCalendar, mLastMenstrualDay, mMenstrualCircumference, mMenstrualLength);
                            mBinding.monthCalendar.notifyCalendar();
                            goToday();
                        }
                    }
                });
        mBinding.titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WomenHealthDetailsActivity.this, WomenHealthActivity.class);
                intent.putExtra("whichView", "WomenHealthDetailsActivity");

                resultLauncher.launch(intent);
            }
        });
        mBinding.btnGoBackToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToday();
            }
        });

        // Initial prediction pass; it reads the painter and currentDay set above, so it must stay
        // after them.
        menstrualPeriodPainterDay(mBinding.monthCalendar, mLastMenstrualDay, mMenstrualCircumference, mMenstrualLength);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is already
        // non-null if the base class calls the init methods from there.
        mBinding = ActivityWomenHealthDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}

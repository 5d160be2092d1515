/*
 * Builds the values the S1 watch SDK takes from the app's saved settings. Sport types map both
 * ways through one table of pairs. getUserInfo copies the saved profile, step target and two
 * switches into DeviceParametersInfo. BuildWeather lays the saved forecast over seven dates
 * starting today. Each method reads SetConfig or UserConfig afresh and keeps no state.
 */
package com.quasaria.health.s1.tools;

import android.content.Context;

import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.tools.StringUtil;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.WeatherInfoResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * S1 (UTE) conversions: sport types, the user parameters and the seven-day weather.
 */
public class S1Tools {

    /** App sport types and the S1 sport modes, pairwise. */
    private static final int[][] SPORT_TYPES = {{SportType.RUN, 1}, {SportType.WALK, 2}, {SportType.BIKE, 3}, {SportType.CLIMB, 4}};

    /**
     * The first pair whose app type matches wins. An unknown app type falls back to
     * SPORT_TYPES[1][1], the WALK pair's mode 2.
     */
    public static int getS1SportTypeByApp(int appType) {
        for (int[] type : SPORT_TYPES) {
            if (type[0] == appType) return type[1];
        }
        return SPORT_TYPES[1][1];
    }

    /**
     * -1 for a mode the app does not record.
     */
    public static int getSportTypeByS1(int s1Mode) {
        // Reverse lookup over the same pairs, so modes 1 to 4 map back to RUN, WALK, BIKE and
        // CLIMB.
        for (int[] type : SPORT_TYPES) {
            if (type[1] == s1Mode) return type[0];
        }
        return -1;
    }

    public static DeviceParametersInfo getUserInfo(Context context) {
        UserModel user = SetConfig.getUserinfo(context);
        DeviceParametersInfo info = new DeviceParametersInfo();
        info.bodyHeight = user.getHeight();
        info.bodyWeight = user.getWeight();
        info.age = user.getAge();
        info.gender = user.getGender();
        // The step target comes from UserConfig; the other values come from SetConfig's saved
        // profile and switches.
        info.stepTarget = UserConfig.getTarget(context).step;
        info.wristLiftScreenOn = SetConfig.getWristLiftingBrightScreen(context).isOpen;
        info.heartRateAutoTest = SetConfig.getHeartRateSetting(context).isOpen();
        return info;
    }

    /**
     * Today and the next six days from the saved weather; days beyond the saved list stay empty.
     */
    public static WeatherInfoResult BuildWeather(Context context) {
        WeatherMode mode = SetConfig.getWeatherInfo(context);
        WeatherInfoResult result = new WeatherInfoResult();
        List<WeatherMode.WeatherDayBean> days = mode.dayList;
        result.cityName = mode.getCityName();
        result.Status = 1;
        // Dates use yyyyMMdd in the default locale, and the update time is the current time as
        // HHmmss.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        result.setUpdateTime(new SimpleDateFormat("HHmmss", Locale.getDefault()).format(calendar.getTime()));
        String[] dates = new String[7];
        String[] texts = new String[7];
        for (int i = 0; i < 7; i++) {
            dates[i] = format.format(calendar.getTime());
            // The calendar moves on only after formatting, so dates[0] is today and dates[6] is
            // six days later.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // Example with three saved days: all seven dates are filled, but texts and
            // temperatures are set only for indices 0 to 2. Slots 3 to 6 keep null texts and the
            // temperature arrays' existing values.
            if (i < days.size()) {
                WeatherMode.WeatherDayBean day = days.get(i);
                texts[i] = day.getTextDay();
                result.maxTemperatures[i] = StringUtil.string2Int(day.getTempMax());
                result.minTemperatures[i] = StringUtil.string2Int(day.getTempMin());
            }
        }
        // The current temperature, weather code and text all come from the first saved day.
        if (days.size() > 0) {
            result.nowTemperature = StringUtil.string2Int(days.get(0).getTempNow());
            result.setNowWeatherCode(days.get(0).getCode());
            result.setNowWeatherTxt(texts[0]);
        }
        // Each of the seven slots goes to its own setter; texts[0] is null when no day is saved.
        result.setTodayDate(dates[0]);
        result.setTodayWeatherTxt(texts[0]);
        result.setSecondDayDate(dates[1]);
        result.setSecondDayWeatherTxt(texts[1]);
        result.setThirdDayDate(dates[2]);
        result.setThirdDayWeatherTxt(texts[2]);
        result.setFourthDayDate(dates[3]);
        result.setFourthDayWeatherTxt(texts[3]);
        result.setFifthDayDate(dates[4]);
        result.setFifthDayWeatherTxt(texts[4]);
        result.setSixDayDate(dates[5]);
        result.setSixthDayWeatherTxt(texts[5]);
        result.setSeventhDayDate(dates[6]);
        result.setSeventhDayWeatherTxt(texts[6]);
        return result;
    }
}

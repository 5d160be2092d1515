package com.quasaria.lib.com.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather pushed to the watch (kept by SetConfig): the switch, the city and the days, today
 * first. Temperatures are text as the weather service gives them.
 */
public class WeatherMode {

    public boolean isOpen;
    private String cityName;
    public List<WeatherDayBean> dayList = new ArrayList<>();

    public String getCityName() {
        return cityName;
    }

    public static class WeatherDayBean {
        private String tempMax;
        private String tempMin;
        private String tempNow;
        private int code;
        private String textDay;

        public String getTempMax() {
            return tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTempNow() {
            return tempNow;
        }

        public int getCode() {
            return code;
        }

        public String getTextDay() {
            return textDay;
        }
    }
}

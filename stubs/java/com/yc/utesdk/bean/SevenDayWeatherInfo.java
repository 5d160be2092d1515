// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

/** Temperatures of the seven-day forecast (day 0 = today), in degrees. */
public class SevenDayWeatherInfo {
    public String cityName;
    public int nowTemperature;
    public int[] maxTemperatures = new int[7];
    public int[] minTemperatures = new int[7];
}

package com.quasaria.health.map.bean;

import com.quasaria.lib.com.bean.WeatherMode;

/**
 * Posted when a new forecast is at hand; the device dashboard shows it and pushes it to the watch.
 */
public class OnWeatherEvent {
    public WeatherMode weatherMode;

    public OnWeatherEvent(WeatherMode weatherMode) {
        this.weatherMode = weatherMode;
    }
}

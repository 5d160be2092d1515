package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 天气预报: the forecast (a WeatherMode: city and days, today first) for the city nearest the location.
 */
public class WeatherRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "weather/forecast";
    }

    @Override
    public String getTag() {
        return "天气预报";
    }

    public double latitude;
    public double longitude;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("latitude", latitude)
                .add("longitude", longitude)
                .build();
    }
}

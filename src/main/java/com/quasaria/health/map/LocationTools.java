package com.quasaria.health.map;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.health.map.bean.OnWeatherEvent;
import com.quasaria.health.map.widget.MapLbsManagement;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.WeatherRequest;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.BleTools;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * One-shot location of the phone for the home screen (while no watch is bound, and on refresh): the
 * forecast for the place is kept (SetConfig.setWeatherInfo) and posted as OnWeatherEvent.
 */
public class LocationTools {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Asks for the location service when it is off; when it is on, takes a location.
     */
    public static boolean isOpenLocationService(Activity activity) {
        if (activity == null || !BleTools.checkLocationService(activity)) {
            return false;
        }
        startLocation(activity);
        return true;
    }

    /**
     * Takes one location fix when the location permission is granted, then asks for its weather.
     */
    public static void startLocation(Activity activity) {
        Context context = activity != null ? activity : appContext;
        if (context == null || PermissionsTools.checkSelfPermission(context, PermissionsTools.LBS)) {
            return;
        }
        Context app = context.getApplicationContext();
        MapLbsManagement.getInstance().setCallBack(new ComBaseCallBack<MyMapLocation>() {
            @Override
            public void onResult(MyMapLocation location) {
                if (location.aMapLocation.getErrorCode() == 0) {
                    getWeather(app, location.aMapLocation);
                }
            }
        });
        MapLbsManagement.getInstance().startLbs(app, true);
    }

    /**
     * The forecast for the fix replaces the kept one, the switch kept as it was; with no forecast
     * for the place the kept one stays.
     */
    private static void getWeather(Context context, AMapLocation location) {
        WeatherRequest request = new WeatherRequest();
        request.latitude = location.getLatitude();
        request.longitude = location.getLongitude();
        HttpTools.httpGet(context, request, new SimpleCallback<WeatherMode>() {
            @Override
            public void onResponse(SimpleResponse<WeatherMode, String> response) {
                WeatherMode weatherMode = response.succeed();
                if (weatherMode == null) {
                    return;
                }
                weatherMode.isOpen = SetConfig.getWeatherSetting(context);
                SetConfig.setWeatherInfo(context, weatherMode);
                EventBus.getDefault().post(new OnWeatherEvent(weatherMode));
            }
        });
    }
}

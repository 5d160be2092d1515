/*
 * Keeps one shared AMap location client and passes each fix to a single registered callback.
 * startLbs creates the client and its options on first use, with high-accuracy mode, mock
 * locations refused and cached fixes turned off. It then sets one-shot or continuous mode and
 * starts locating; stop halts updates but keeps the client. onDestroy releases the client and
 * drops the singleton, so the next getInstance builds a new instance with no callback, and
 * setCallBack has to be called again.
 */
package com.quasaria.health.map.widget;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;

/**
 * des: 高德地图 定位管理类
 */
public class MapLbsManagement implements AMapLocationListener {
    private static final String TAG = "MapLbsManagement---";


    /**
     * Holds the lazily created singleton; onDestroy resets it to null.
     */
    private static volatile MapLbsManagement management;
    /**
     * Client and options are static, so every instance shares them; startLbs creates both together
     * and onDestroy releases them.
     */
    private static AMapLocationClient mlocationClient;
    private static AMapLocationClientOption mLocationOption;
    private static final Object object = new Object();

    private ComBaseCallBack<MyMapLocation> callBack;
    /**
     * Update interval in milliseconds passed to setInterval; it only has an effect in continuous
     * mode.
     */
    private static final long LBS_SECOND = 1000L;

    private MapLbsManagement() {
    }

    public static MapLbsManagement getInstance() {
        // Locking on every call keeps two threads from each creating an instance.
        synchronized (object) {
            if (management == null) {
                management = new MapLbsManagement();
            }
        }
        return management;
    }

    public static void onDestroy() {
        if (mLocationOption != null) {
            mLocationOption = null;
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        if (management != null) {
            management = null;
        }
        Logger.e(TAG + "【提示】onDestroy---销毁----");
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (callBack != null) {
            callBack.onResult(new MyMapLocation(System.currentTimeMillis(), aMapLocation));
        }
    }

    public void setCallBack(ComBaseCallBack<MyMapLocation> callBack) {
        this.callBack = callBack;
    }

    /**
     * 开始定位
     *
     * @param isOnceLocation true ，代表单次定位；false，持续定位
     */
    public void startLbs(Context context, boolean isOnceLocation) {
        Logger.i("开始定位----> " + isOnceLocation + " --- " + mlocationClient + " ==== " + mLocationOption);
        // Setup runs only while no client exists; later calls reuse the client and only change the
        // mode.
        if (mlocationClient == null) {
            try {
                //初始化定位
                mlocationClient = new AMapLocationClient(context);
                //设置定位回调监听
                mlocationClient.setLocationListener(this);
                //初始化AMapLocationClientOption对象
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                mLocationOption.setMockEnable(false);
                mLocationOption.setLocationCacheEnable(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The mode and interval are set again on every call, so switching between one-shot and
        // continuous takes effect on the existing client.
        if (mLocationOption != null) {
            mLocationOption.setOnceLocation(isOnceLocation);
            mLocationOption.setInterval(LBS_SECOND);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        Logger.i(TAG + "【提示】onLocationChanged---停止定位----");
    }


}

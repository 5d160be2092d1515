/*
 * Tracks one outdoor workout recorded by the app in a shared AppSportInfoBean. sportStart resets
 * the bean. Each location fix passed to onLbsChanged becomes whole metres of distance, steps,
 * calories, pace and speed are recomputed from the running total, and the fix is grouped into a
 * per-kilometre record; the bean is saved to DeviceCache after every accepted fix. sendSportsData,
 * sportPause and sportsContinue hand the same bean to the watch, and setHeartRate feeds heart-rate
 * samples into it. sportFinishAction accepts or discards the session by its elapsed time and
 * distance, and then upLoadData posts the bean's request to the server.
 */
package com.quasaria.health.sport.logic;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.event.sport.OnSportUpLoadEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.CoordinatesBean;
import com.quasaria.lib.com.http.request.KilometersBean;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 户外运动、运动中的实时逻辑处理
 */
public class SportingLogic {

    //运动结束时，判断运动是否合理---最小距离
    private static final int SPORT_MIN_TOTAL_DISTANCE = 10;


    private Context context;
    private int sportType;
    private AppSportInfoBean infoBean;
    private MyMapLocation lastPoint;
    /**
     * Read once from the user profile for this sport type; setInfoData divides 100 times the total
     * metres by it to estimate steps.
     */
    private float stepLength;
    /**
     * Holds the fractional metres not yet added to infoBean.distance; it stays in [0, 1) after
     * each fix and is cleared by initData.
     */
    private float distanceCarry;


    public SportingLogic(Context context, int sportType) {
        this.context = context;
        this.sportType = sportType;

        stepLength = HttpCache.getUserinfo(context).getStepLength(sportType);
        infoBean = new AppSportInfoBean();
    }

    //获取卡路里
    private int getCalories(int distance) {
        // Computes weight × kilometres × 1.036, truncated; for example, weight 60 over 5000 m
        // gives 60 × 5 × 1.036 = 310.8, reported as 310.
        return (int) (HttpCache.getUserinfo(context).getWeight() * distance / 1000f * 1.036f);
    }

    //计算距离，单位：m
    private float getTwoPointDistance(MyMapLocation curPoint) {
        // The first fix only seeds lastPoint and returns 0, which onLbsChanged ignores; each later
        // fix is measured as the straight-line metres from the previous fix.
        if (lastPoint == null) {
            lastPoint = curPoint;
            return 0;
        }

        LatLng latLng = new LatLng(lastPoint.aMapLocation.getLatitude(), lastPoint.aMapLocation.getLongitude());
        LatLng nowLatLng = new LatLng(curPoint.aMapLocation.getLatitude(), curPoint.aMapLocation.getLongitude());
        float distance = AMapUtils.calculateLineDistance(nowLatLng, latLng);
        //更新上一个点坐标
        lastPoint = curPoint;
        return distance;
    }

    private void initData() {
        infoBean = new AppSportInfoBean();
        infoBean.startTime = System.currentTimeMillis();

        infoBean.deviceSn = DeviceCache.getDeviceSn(context);
        infoBean.mac = DeviceCache.getDeviceAddress(context);
        infoBean.exerciseType = sportType;
        distanceCarry = 0;
    }

    //设置运动的数据
    private void setInfoData(int distance) {
        // The argument is a delta added to the running total, and every derived value below is
        // recomputed from that total; setInfoData(0) therefore only refreshes the derived values.
        infoBean.distance += distance;

        // Example: 1500 m with a stepLength of 75 gives 100 × 1500 / 75 = 2000 steps.
        int stepCount = (int) (100 * infoBean.distance / stepLength);
        infoBean.stepCount = stepCount;
        infoBean.calories = getCalories(infoBean.distance);

        int avgPace = 0;
        if (infoBean.distance > 0) {
            // duration is set only by sendSportsData, so pace and speed reflect the last duration
            // sent; duration 600 over 2000 m gives 600 × 1000 / 2000 = 300 per kilometre.
            avgPace = infoBean.duration * 1000 / infoBean.distance;
        }
        infoBean.avgPace = avgPace;

        int avgSpeed = 1;
        if (infoBean.duration > 0) {
            // This is integer division clamped to at least 1: 2000 m over 600 gives 3, while 300 m
            // over 600 gives 0, which becomes 1; a zero duration keeps 1 as well.
            avgSpeed = Math.max(1, infoBean.distance / infoBean.duration);
        }
        infoBean.avgSpeed = avgSpeed;
        infoBean.avgStepWidth = (int) stepLength;
    }

    //获取运动数据
    public AppSportInfoBean getInfoBean() {
        return infoBean;
    }

    //定位数据回调
    public void onLbsChanged(long time, MyMapLocation mapLocation) {
        // Returns 0 for the first fix and for a fix at the same spot, and both leave the totals
        // untouched.
        float totalDistance = getTwoPointDistance(mapLocation);
        if (totalDistance <= 0) {
            return;
        }
        AMapLocation aMapLocation = mapLocation.aMapLocation;

        // Each segment's fraction is carried into the next one, so segments shorter than 1 m
        // still add to the total.
        distanceCarry += totalDistance;
        // Example: a carry of 0.4 plus a 2.7 m segment gives 3.1, so 3 m are added and 0.1 is kept
        // for the next fix.
        int wholeMetres = (int) distanceCarry;
        distanceCarry -= wholeMetres;
        setInfoData(wholeMetres);

        // Gives the kilometre the total now falls in, 0 for 0–999 m and 1 for 1000–1999 m, and
        // kiloMap is keyed by it.
        int curKilo = infoBean.distance / 1000;

        KilometersBean bean = infoBean.kiloMap.get(curKilo);
        if (bean != null) {
            bean.coordinates.add(new CoordinatesBean(aMapLocation.getLatitude(), aMapLocation.getLongitude()));

            bean.endTime = DateTimeUtil.timeStamp2DateStr(time + "");

            // mileage is the record's span before this fix; for a record just opened it is 0, so
            // endMileage jumps to the kilometre's upper bound (2000 for curKilo 1). From the next
            // fix on, mileage is 1000 and currentPace equals timeConsuming.
            int mileage = bean.endMileage - bean.startMileage;
            int distance;
            if (mileage > 0) {
                distance = bean.startMileage + mileage;
            } else {
                distance = 1000 * (curKilo + 1);
            }
            bean.endMileage = distance;

            // Elapsed seconds since the record opened, found by turning its stored start date
            // string back into a timestamp and dividing the millisecond difference by 1000.
            int minTime = (int) ((time - MathTools.strToLong(DateTimeUtil.strToTimeStampComm(bean.startTime))) / 1000);

            if (mileage > 0) {
                bean.currentPace = minTime * 1000 / mileage;
            }
            bean.timeConsuming = minTime;

        } else {
            // The first fix in a kilometre opens its record with zero span and zero time, starting
            // at curKilo × 1000 m.
            KilometersBean newBean = new KilometersBean();
            newBean.coordinates.add(new CoordinatesBean(aMapLocation.getLatitude(), aMapLocation.getLongitude()));

            newBean.startTime = DateTimeUtil.timeStamp2DateStr(time + "");
            newBean.endTime = newBean.startTime;

            newBean.startMileage = curKilo * 1000;
            newBean.endMileage = newBean.startMileage;

            newBean.currentPace = 0;
            newBean.timeConsuming = 0;

            infoBean.kiloMap.put(curKilo, newBean);
        }

        // Saves the whole bean after each accepted fix, so the cached copy follows the latest
        // position.
        DeviceCache.setAppSportData(context, infoBean);
    }

    public void sendSportsData(long time) {
        // exerciseTime is the current wall clock, while duration is taken unchanged from the
        // caller's value.
        infoBean.exerciseTime = DateTimeUtil.timeStamp2DateStr(System.currentTimeMillis() + "");
        infoBean.duration = (int) time;

        WatchManagement.getInstance().sendSportsData(infoBean);
    }

    //设置实时心率
    public void setHeartRate(int realHeartRate) {
        // The real-time value is always stored, but only positive samples feed the average.
        infoBean.realHeartRate = realHeartRate;

        if (realHeartRate > 0) {
            //设置平均心率
            infoBean.setAvgHeartRate(realHeartRate);
        }
    }

    //运动结束，返回时间和距离是否符合规范---》true
    public boolean sportFinishAction(long time) {
        // startTime comes from sportStart, and both values are in milliseconds; a session passes
        // only with more than 0 s and more than 10 m, so a 5 m session is logged and discarded.
        long totalTime = (time - infoBean.startTime) / 1000;
        int totalDis = infoBean.distance;

        if (totalTime > 0 && totalDis > SPORT_MIN_TOTAL_DISTANCE) {
            setInfoData(0);
            Logger.i("【提示】App运动---结束---> ", infoBean);
            DeviceCache.setAppSportData(context, infoBean);
            return true;
        } else {
            Logger.e("【提示】当前运动不符合规范---抛弃---> " + totalTime + " === " + totalDis);
            return false;
        }
    }

    //运动暂停
    public void sportPause(long time) {
        WatchManagement.getInstance().pauseSports(infoBean);
    }

    //开始运动
    public void sportStart(long time) {
        // initData stamps the current clock, and the caller's time then replaces it so that
        // sportFinishAction measures against the same clock.
        initData();
        infoBean.startTime = time;
        Logger.i("【提示】App运动---开始---> " + time);
    }

    //继续运动
    public void sportsContinue(long time) {
        WatchManagement.getInstance().continueSports(infoBean);
    }

    //上传到服务器
    public void upLoadData(ComBaseCallBack<Boolean> callBack) {
        // The callback receives true whether the post succeeds or fails; only a success also posts
        // OnSportUpLoadEvent on the default EventBus.
        PostExerciseDataRequest dataRequest = infoBean.getPostExerciseDataRequest();
        HttpTools.httpPost(context, dataRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int id, String str) {
                if (id == 0) {
                    Logger.i("【提示】App运动 --- 上传运动数据---成功---");
                    EventBus.getDefault().post(new OnSportUpLoadEvent());
                } else {
                    Logger.e("【提示】App运动--- 上传运动数据---失败", str);
                }
                if (callBack != null) {
                    callBack.onResult(true);
                }
            }
        });
    }
}

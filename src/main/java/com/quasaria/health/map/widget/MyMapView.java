/*
 * Map view that shows the user's live position and draws routes, built on the AMap MapView. It
 * registers itself as the map's location source, so activate and deactivate mark when the location
 * layer is ready. The public start methods then ask the shared MapLbsManagement to locate, and
 * each fix comes back through lbsCallBack to onLocationAction. That method places or moves the
 * position marker, filters continuous fixes for repeats and jumps, extends the live track and
 * passes accepted fixes to the caller's callback. drawLineList instead stops locating and draws a
 * finished route from stored coordinates.
 */
package com.quasaria.health.map.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.http.request.CoordinatesBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.ThreadTools;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 自定义地图
 */
public class MyMapView extends MapView implements LocationSource {

    private static final String TAG = "MyMapView---";

    private AMap aMap;
    private ComBaseCallBack<MyMapLocation> callBack;
    private PolylineOptions polylineOptions;
    private Marker locationMarker;

    private boolean isMapInit;
    /**
     * Threshold in metres for isUseful: a fix this far or further from the previous one is thrown
     * away as drift.
     */
    public final static int NULL_POINT_DISTANCE = 8;
    private boolean isShowPoint = true;
    /**
     * Previous fix seen by isUseful, stored whether or not that fix was accepted.
     */
    private MyMapLocation lastPoint;
    /**
     * Static, so every instance of the view shares the one-shot or continuous mode; it is set
     * after location is started.
     */
    private static boolean isOnceLbs;

    /**
     * Registered with the location manager; it skips fixes once the view no longer has a context.
     */
    private final ComBaseCallBack<MyMapLocation> lbsCallBack = new ComBaseCallBack<MyMapLocation>() {
        @Override
        public void onResult(MyMapLocation aMapLoc) {
            if (getContext() != null) {
                onLocationAction(aMapLoc);
            }
        }
    };

    /**
     * 地图模式状态：手指抬起后为true，此时用动画移动地图
     */
    private boolean useMoveToLocationWithMapMode = false;
    /**
     * One reused callback; each animation overwrites its target position.
     */
    private final MyCancelCallback myCancelCallback = new MyCancelCallback();


    public MyMapView(Context context) {
        this(context, null);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        aMap = getMap();
        setUpMap();
        setupLocationStyle();
    }



    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        Logger.i(TAG + "activate----");
        // startLbs only requests location once this flag is true.
        isMapInit = true;
    }

    @Override
    public void deactivate() {
        Logger.i(TAG + "deactivate----");
        isMapInit = false;
    }


    /**
     * 运动列表位置数据
     */
    public void drawLineList(List<CoordinatesBean> list) {
        // Stopping first keeps live fixes from drawing over the stored route.
        stop();
        addLineData(list);
    }


    /**
     * Draws the stored route with a colour gradient and puts start and end markers on the first
     * and last points, which are the same spot for a one-point list. It then fits the camera to
     * the whole route. A null or empty list draws nothing.
     */
    private void addLineData(List<CoordinatesBean> list) {
        if (list != null && list.size() != 0) {
            List<LatLng> latLngs = new ArrayList<>();
            for (CoordinatesBean point : list) {
                latLngs.add(new LatLng(point.latitude, point.longitude));
            }

            aMap.addPolyline(new PolylineOptions().
                    addAll(latLngs).width(PhoneTools.dp2px(getContext(), 5)).
                    colorValues(getColorsList(latLngs.size())).useGradient(true));

            // 设置起点
            aMap.addMarker(new MarkerOptions().position(latLngs.get(0)).
                    title("").snippet("startMarker").
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_lbs_start)));

            // 设置终点
            aMap.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1)).
                    title("").
                    snippet("endMarker").
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_lbs_end)));

            setProperCamera(latLngs);
        }
    }


    /**
     * 按比例获取
     */
    private List<Integer> getColorsList(int count) {
        List<Integer> list = new ArrayList<>();
        ArgbEvaluator evaluator = new ArgbEvaluator();// ARGB求值器
        // 起始颜色和结束颜色
        int startColor = getContext().getColor(R.color.color_74C39E);
        int endColor = getContext().getColor(R.color.color_FECA4F);
        for (int index = 0; index < count; index++) {
            // The fraction is index divided by count, so colours run from the start colour toward
            // the end colour without reaching it; with count 4 the fractions are 0, 0.25, 0.5 and
            // 0.75. The list gets one colour per polyline point.
            Integer integer = (Integer) evaluator.evaluate(index / (float) count, startColor, endColor);
            list.add(integer.intValue());
        }
        return list;
    }


    /**
     * 地图默认放大倍数
     */
    private int getZoomSize() {
        return 17;
    }

    /**
     * 查看坐标轨迹
     */
    private void setProperCamera(List<LatLng> latLngs) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (latLngs == null || latLngs.size() == 0) {
            return;
        }
        for (LatLng point : latLngs) {
            builder.include(point);
        }
        try {
            LatLngBounds latLngBounds = builder.build();
            // Padding of 30 dp keeps the route off the view's edges; if building the bounds fails,
            // the stack trace is printed and the camera stays where it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, PhoneTools.dp2px(getContext(), 30)));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Makes the map call activate and deactivate, which set isMapInit.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setZoomControlsEnabled(false); // 设置缩放按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转角度
    }


    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.icon_lbs_center));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5f);

        aMap.setMyLocationStyle(myLocationStyle);

    }


    public void finishLbs() {
        MapLbsManagement.getInstance().stop();
    }

    public void onDestroyAction() {
        MapLbsManagement.getInstance().stop();
        // Releases the shared location client and the singleton, then clears every marker and line
        // from the map.
        MapLbsManagement.onDestroy();
        aMap.clear();
        locationMarker = null;
        callBack = null;
    }


    /**
     * Records whether this touch event is the finger lifting, and any other action clears the
     * flag. onLocationAction then animates the map to the next fix after a gesture ends, and jumps
     * the camera otherwise.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            useMoveToLocationWithMapMode = true;
        } else {
            useMoveToLocationWithMapMode = false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void onLocationAction(MyMapLocation aMapLoc) {
        AMapLocation amapLocation = aMapLoc.aMapLocation;
        // An error code of 0 marks a successful fix; any other fix is only logged and never
        // reaches the callback.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //定位成功
            //显示实时位置
            LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            boolean isCallBack = true;

            // With isShowPoint false no marker is ever created, so every fix takes this branch:
            // the camera jumps to the fix, and the fix is passed on unfiltered.
            if (locationMarker == null) {
                if (isShowPoint) {
                    locationMarker = aMap.addMarker(new MarkerOptions().
                            position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_lbs_center)).
                            anchor(0.5f, 0.5f));
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, getZoomSize()));

            } else {

                if (useMoveToLocationWithMapMode) {
                    startMoveLocationAndMap(latLng);
                } else {
                    startChangeLocation(latLng);
                }

                // One-shot fixes skip the filter and the track line and are always passed on;
                // continuous fixes are passed on only when isUseful accepts them.
                if (!isOnceLbs) {
                    isCallBack = isUseful(aMapLoc);
                    if (isCallBack) {
                        //开始画线
                        showSportingRun(latLng);
                    }
                }

            }

            if (isCallBack) {
                if (callBack != null) {
                    callBack.onResult(aMapLoc);
                }
            }

        } else {
            String errText = amapLocation == null ? "定位失败" : "定位失败," + amapLocation.getErrorCode() + ": "
                    + amapLocation.getErrorInfo();
            Logger.e(TAG + errText);
        }

    }

    /**
     * 过滤重复点和漂移点
     */
    private boolean isUseful(MyMapLocation aMapLoc) {
        // Worked case: a fix 5 m from the previous one is kept, while one 12 m away, or at exactly
        // the same coordinates, is rejected. The first fix has no previous point and is always
        // kept.
        boolean isCallBack = true;
        if (lastPoint != null) {

            LatLng lastLatLng = new LatLng(lastPoint.aMapLocation.getLatitude(),
                    lastPoint.aMapLocation.getLongitude());

            LatLng newLatLng = new LatLng(aMapLoc.aMapLocation.getLatitude(),
                    aMapLoc.aMapLocation.getLongitude());

            if (lastLatLng.longitude == newLatLng.longitude &&
                    lastLatLng.latitude == newLatLng.latitude) {
                isCallBack = false;
            } else {
                // Straight-line distance in metres between the two fixes.
                float distance = AMapUtils.calculateLineDistance(newLatLng, lastLatLng);

                if (distance < NULL_POINT_DISTANCE) {

                } else {
                    Logger.e("=======【注意】GPS发生了漂移，抛弃========> " + distance);
                    isCallBack = false;
                }
            }

        }

        lastPoint = aMapLoc;
        return isCallBack;

    }

    private void startChangeLocation(LatLng latlng) {
        if (locationMarker != null) {
            LatLng curLatlng = locationMarker.getPosition();
            // Moves the marker and camera only when the position actually changed, keeping the
            // zoom at getZoomSize.
            if (curLatlng == null ||
                    !curLatlng.equals(latlng)) {
                locationMarker.setPosition(latlng);
                aMap.moveCamera(CameraUpdateFactory.
                        newLatLngZoom(latlng, getZoomSize()));
            }
        }
    }

    /**
     * 开始移动位置和地图位置
     */
    private void startMoveLocationAndMap(LatLng latlng) {
        // 以前的位置
        if (locationMarker != null && aMap.getProjection() != null) {
            // Pins the marker to its current screen pixel so it holds still on screen while the
            // camera animates. MyCancelCallback puts it back on a map position when the 600 ms
            // animation ends or is cancelled.
            LatLng curLatlng = locationMarker.getPosition();
            Point screenPosition = aMap.getProjection().toScreenLocation(curLatlng);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }

        myCancelCallback.setTargetLatlng(latlng);
        // 地图移动
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, getZoomSize()), 600, myCancelCallback);
    }


    public void setCallBack(ComBaseCallBack<MyMapLocation> callBack) {
        this.callBack = callBack;
    }

    /**
     * 运动路线设置
     *
     * @param point 当前位置点
     */
    public void showSportingRun(LatLng point) {

        // One options object collects every point of the session, and each call adds a new
        // polyline that holds all the points so far.
        if (polylineOptions == null) {
            polylineOptions = new PolylineOptions();
        }
        // Only points with positive latitude and longitude are added; any other point is ignored.
        if (point != null && point.latitude > 0 && point.longitude > 0) {
            aMap.addPolyline(polylineOptions.add(point).
                    width(PhoneTools.dp2px(getContext(), 5)).
                    color(getContext().getColor(R.color.common_background)).
                    useGradient(false));
        }

    }


    public void startLbs() {
        isShowPoint = true;
        startLbs(false);
    }

    /**
     * 单次开启定位，地图上显示定位点
     */
    public void startLbsOnce() {
        isShowPoint = true;
        startLbs(true);
    }

    /**
     * 单次开启定位，地图上不显示定位点
     */
    public void startLbsOnceHidePoint() {
        // Checks location permission first; when the check reports failure, the view's location
        // support is torn down through onDestroyAction.
        BleTools.checkLocationPermission(getContext(), false, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean aBoolean) {
                onDestroyAction();
            }

            @Override
            public void onResponse(Boolean aBoolean) {
                isShowPoint = false;
                startLbs(true);
            }
        });

    }


    public void stop() {
        MapLbsManagement.getInstance().stop();
    }


    private void startLbs(boolean isOnce) {
        // The callback is set on every start because onDestroy can replace the manager with a new
        // instance that has no callback.
        MapLbsManagement.getInstance().setCallBack(lbsCallBack);
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread thread) {
                // If the map's location layer has not been activated yet, the request is dropped
                // rather than queued, and the caller has to start again.
                if (isMapInit) {
                    MapLbsManagement.getInstance().startLbs(getContext(), isOnce);
                    isOnceLbs = isOnce;
                } else {
                    Logger.e("【注意】地图还未初始化，请稍等---");
                }
            }
        });

    }


    /**
     * 侦听地图移动动画取消或者完成的CancelableCallback，
     * 结束时把定位marker设置到目标位置。
     */
    public class MyCancelCallback implements AMap.CancelableCallback {
        /**
         * Position the marker snaps to when the camera animation stops.
         */
        LatLng targetLatlng;

        private MyCancelCallback() {
        }

        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        public void setTargetLatlng(LatLng latlng) {
            this.targetLatlng = latlng;
        }
    }

    /**
     * Returns a new list of ten fixed points in the order they were added.
     */
    private List<LatLng> testData() {
        List<LatLng> list = new ArrayList<>();
        list.add(new LatLng(22.62017, 114.04211));
        list.add(new LatLng(22.6195, 114.04292));
        list.add(new LatLng(22.6189, 114.04318));
        list.add(new LatLng(22.61826, 114.04381));
        list.add(new LatLng(22.61761, 114.04349));
        list.add(new LatLng(22.61742, 114.04312));
        list.add(new LatLng(22.61702, 114.04259));
        list.add(new LatLng(22.61645, 114.0419));
        list.add(new LatLng(22.61584, 114.04097));
        list.add(new LatLng(22.61755, 114.03963));
        return list;
    }
}

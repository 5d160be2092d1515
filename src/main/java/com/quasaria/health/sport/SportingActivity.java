/*
 * Runs the live workout screen. It forwards timer, location and start/pause/continue/finish
 * callbacks from content01View to a SportingLogic instance. It then pushes the updated figures
 * back into the two content views. EventBus delivers watch connection changes and heart rate
 * readings on the main thread. A disconnect pauses the workout view with a dialog, and a reconnect
 * resumes it and closes that dialog. Leaving the screen stops the sport on the watch and can
 * upload the record through SportingLogic, depending on how the workout ends.
 */
package com.quasaria.health.sport;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.health.sport.logic.SportingLogic;
import com.quasaria.health.sport.widget.SportingContent01View;
import com.quasaria.health.sport.widget.SportingContent02View;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.event.sport.OnSportEvent;
import com.quasaria.lib.com.event.sport.OnSportHeartEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as content01View's callback, so content01View drives all the workout timing decisions.
 */
public class SportingActivity extends BaseActivity implements SportingContent01View.SportingContent01ViewCallBack  {

    private int sportType;
    private MyMapView mapView;
    private ImageView titleImg;
    private ImageView signalImg;
    private SportingContent01View content01View;
    private SportingContent02View content02View;
    private SportingLogic sportingLogic;
    /**
     * Chooses which of the two content views is visible. It starts as true, so content01View is
     * shown first.
     */
    private boolean isShowFull = true;
    /**
     * Holds the disconnect dialog while it is open. It is non-null from the first disconnect until
     * the next successful connection, which keeps repeated disconnect events from stacking
     * dialogs.
     */
    private ButtonsDialog dialog = null;
    public static final String TAG = SportingActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sporting;
    }

    @Override
    public void initData() {

    }

    /**
     * While the screen is locked, the title toggle is hidden so the content view cannot be
     * switched.
     */
    @Override
    public void lockAction(boolean isClick) {
        if (isClick) {
            //锁屏
            titleImg.setVisibility(View.INVISIBLE);
        } else {
            //解锁屏
            titleImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the share page, this relies on initView having assigned mapView during super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Unregisters before the views are torn down, so no event reaches content01View after its
        // onDestroy.
        EventBus.getDefault().unregister(this);

        content01View.onDestroy();
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnConnectEvent(OnConnectEvent event) {

        Logger.i(TAG + "收到---设备连接通知---> " + event.getType() + " === " + DeviceAction.isConnectSuc());

        // On reconnect, the workout view is only sent event 2003 and the dialog closed if a
        // disconnect dialog exists. A connect event with no prior disconnect changes nothing.
        if (DeviceAction.isConnectSuc()) {
            //连接成功后，如果存在
            if (dialog != null) {
                content01View.OnSportEvent(new OnSportEvent(2003));
                dialog.dismiss();
                dialog = null;
            }

        } else {

            // On disconnect, heart rate 0 is pushed through the same path as a real reading, so
            // the logic and the display both drop the last value.
            OnSportHeartEvent(new OnSportHeartEvent(0));

            disConnectDialog();
        }

    }

    private void disConnectDialog() {

        // The null check makes the 2002 event and the dialog happen only once per disconnect.
        if (dialog == null) {
            content01View.OnSportEvent(new OnSportEvent(2002));
            dialog = new ButtonsDialog(
                    false,
                    "检测到手表设备已断开连接",
                    "继续运动",
                    "重新连接",
                    new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            // The first button sends the same 2003 event as a reconnect. It does
                            // not clear the dialog field.
                            content01View.OnSportEvent(new OnSportEvent(2003));

                        }
                    },
                    new ComBaseCallBack<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            //重新连接
                            WatchManagement.getInstance().forceConnect();
                        }
                    });

            dialog.show(getSupportFragmentManager(), "ButtonsDialog");
        }

    }

    /**
     * Stores the reading in SportingLogic first, then redraws from its info bean, so the view
     * always shows what the logic holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSportHeartEvent(OnSportHeartEvent event) {
        sportingLogic.setHeartRate(event.heartRate);
        content01View.setHeartRate(sportingLogic.getInfoBean());

    }

    @Override
    public void initView() {
        setThemeBarStatusAlpha(0f);

        EventBus.getDefault().register(this);

        // If the Intent carries no "key_sport_type", the sport type defaults to 1. This value is
        // also what stopSports receives later.
        sportType = getIntent().getIntExtra("key_sport_type", 1);

        sportingLogic = new SportingLogic(this, sportType);

        mapView = (MyMapView) findViewById(R.id.my_map_view);
        titleImg = (ImageView) findViewById(R.id.activity_sporting_title_img);
        signalImg = (ImageView) findViewById(R.id.activity_sporting_signal_Tv);
        content01View = (SportingContent01View) findViewById(R.id.sporting_content_01_view);
        content02View = (SportingContent02View) findViewById(R.id.sporting_content_02_view);

        // content01View is handed the map and this activity as its callback before the timer
        // starts, so the first ticks already have somewhere to report.
        content01View.setMapView(mapView);
        content01View.setCallBack(this);

        content01View.startTimer();

        titleImg.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                isShowFull = !isShowFull;
                isShowFullView();
            }
        });

        findViewById(R.id.activity_sporting_back_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                showBackDialog();
            }
        });

        isShowFullView();

    }

    /**
     * Back presses never close the page directly; they always go through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }


    private void finishAction() {


        // Shown when SportingLogic declines to keep the record after a normal finish. The first
        // button stops the sport on the watch and closes the page. The second calls
        // isShowPauseView(true) on content01View.
        ButtonsDialog dialog = new ButtonsDialog(
                false,
                "本次运动距离太短，将不保存记录",
                "知道了",
                "继续运动",
                new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {


                        //莫更多数据直接返回
                        WatchManagement.getInstance().stopSports(sportType);

                        SportingActivity.this.finish();

                    }
                },
                new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        //继续运动
                        content01View.isShowPauseView(true);
                    }
                });

        dialog.show(getSupportFragmentManager(), "ButtonsDialog");

    }

    /**
     * Confirming stops the sport on the watch and closes the page without uploading. Cancel leaves
     * everything as it was.
     */
    private void showBackDialog() {
        //退出页面

        ButtonsDialog dialog = new ButtonsDialog(
                false,
                "本次运动尚未结束，返回退出，数据将不被保存",
                "取消",
                "确认返回",
                new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        //取消
                    }
                },
                new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {

                        //莫更多数据直接返回
                        WatchManagement.getInstance().stopSports(sportType);

                        SportingActivity.this.finish();
                    }
                });

        dialog.show(getSupportFragmentManager(), "ButtonsDialog");


    }

    /**
     * Shows exactly one of the two content views, and the title icon changes to match.
     */
    private void isShowFullView() {


        if (isShowFull) {
            //需要显示全屏
            titleImg.setImageResource(R.mipmap.icon_down_o_black);
            content01View.setVisibility(View.VISIBLE);
            content02View.setVisibility(View.GONE);

        } else {
            //显示02的View
            titleImg.setImageResource(R.mipmap.icon_up_o_black);
            content01View.setVisibility(View.GONE);
            content02View.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLbsChanged(long currentTime, MyMapLocation mapLocation) {

        // GPS accuracy status 0 shows the three-bar icon and 1 the five-bar icon. Any other value
        // shows the two-bar icon.
        int status = mapLocation.aMapLocation.getGpsAccuracyStatus();

        if (status == 0) {
            signalImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_three);
        } else if (status == 1) {
            signalImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_five);
        } else {
            signalImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_signal_two);
        }

        // The logic is updated before either view reads getInfoBean, so both show the newest
        // distance.
        sportingLogic.onLbsChanged(currentTime, mapLocation);

        content01View.onRefreshView(sportingLogic.getInfoBean());

        content02View.setDistance(sportingLogic.getInfoBean().distance);


    }

    @Override
    public void onTimerChanged(long currentTime, String timerStr) {
        content02View.setTimer(timerStr);


        // Sport data is passed to SportingLogic.sendSportsData on every timer change, not only
        // when the location changes.
        sportingLogic.sendSportsData(currentTime);
    }

    @Override
    public void sportStart(long currentTime) {
        sportingLogic.sportStart(currentTime);
    }

    @Override
    public void sportsContinue(long currentTime) {
        sportingLogic.sportsContinue(currentTime);
    }

    @Override
    public void sportPause(long currentTime) {
        sportingLogic.sportPause(currentTime);
    }

    @Override
    public void sportFinishAction(boolean isSucEnd, long currentTime) {
        // A true result from sportFinishAction means the record is kept and uploaded. False leads
        // to the too-short dialog or an immediate close.
        if (sportingLogic.sportFinishAction(currentTime)) {

            // stopSports is sent here only for a normal end. If the end was not normal, the record
            // is still uploaded without it.
            if (isSucEnd) {
                //完成运动，发送一条同步数据
                WatchManagement.getInstance().stopSports(sportType);
            }
            //开始上报数据
            showLoadingDialog();

            // The page closes once the upload callback runs, whatever Boolean it reports.
            sportingLogic.upLoadData(new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    hideLoadingDialog();

                    finish();

                }
            });

        } else {


            // On a normal end, a rejected record gets the too-short dialog. Otherwise the page
            // closes at once without calling stopSports.
            if (isSucEnd) {
                finishAction();
            } else {
                finish();
            }
        }
    }
}

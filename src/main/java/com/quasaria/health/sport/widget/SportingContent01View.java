/*
 * Shows the live controls and figures for a workout in progress. initView inflates a layout with
 * three button rows: 01 while running, 02 while paused, 03 while locked. Pause and resume clicks
 * call the EventBus handler OnSportEvent directly. Stop posts status 2001 on the bus, and the
 * handler receives it through the view's own subscription. The handler switches the visible row,
 * the chronometer and the optional map's location tracking, then reports a timestamp through
 * SportingContent01ViewCallBack. The view registers on the bus when built, so the owner must call
 * onDestroy to unregister it, and should call setMapView before startTimer.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quasaria.health.map.bean.MyMapLocation;
import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.event.sport.OnSportEvent;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.widget.MyChronometer;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportingContent01View extends LinearLayout {
    private View view;
    private MyMapView mapView;

    //操作按钮
    private LinearLayout pauseBtn, startBtn;
    private SportButtonView stopBtn, unLockBtn;
    private LinearLayout btnContentView01, btnContentView02, btnContentView03;
    private View lockBtn;
    private ImageView voiceBtn;

    //数据
    private MyChronometer chronometer;
    private FontBoldView caloriesTv, rateTv, distanceTv, avgPaceTv;
    private SportingContent01ViewCallBack callBack;

    /**
     * Bound to the main looper so onRefreshView can be called from any thread and still update the
     * text views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SportingContent01View(Context context) {
        this(context, null);
    }

    public SportingContent01View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Registration happens at construction, so onDestroy must be called or the bus keeps a
        // reference to this view.
        EventBus.getDefault().register(this);
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sporting_view_01, null);
        btnContentView01 = view.findViewById(R.id.activity_sporting_view_01_btn_view_01);
        btnContentView02 = view.findViewById(R.id.activity_sporting_view_01_btn_view_02);
        btnContentView03 = view.findViewById(R.id.activity_sporting_view_01_btn_view_03);
        lockBtn = view.findViewById(R.id.activity_start_sport_lock_tv);
        voiceBtn = view.findViewById(R.id.activity_start_sport_voicet_tv);
        pauseBtn = view.findViewById(R.id.sport_pause_btn);
        startBtn = view.findViewById(R.id.sport_start_btn);
        stopBtn = view.findViewById(R.id.sport_stop_btn);
        unLockBtn = view.findViewById(R.id.sport_un_lock_btn);
        distanceTv = view.findViewById(R.id.activity_start_sport_sport_distance_tv);
        chronometer = view.findViewById(R.id.activity_sport_info_top_time_tv);
        caloriesTv = view.findViewById(R.id.activity_sport_info_top_calories_tv);
        avgPaceTv = view.findViewById(R.id.activity_sport_info_top_speed_tv);
        rateTv = view.findViewById(R.id.activity_sport_info_top_rate_tv);

        // Each chronometer tick forwards both the raw time and the text the chronometer currently
        // shows.
        chronometer.setCallBack(new ComBaseCallBack<Long>() {
            @Override
            public void onResult(Long time) {
                if (callBack != null) {
                    callBack.onTimerChanged(time, chronometer.getText().toString());
                }
            }
        });

        lockBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                lockAction();
            }
        });

        voiceBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {

            }
        });

        //暂停
        pauseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Calls the handler directly rather than posting, so only this view reacts, but
                // the duplicate-status check still applies.
                OnSportEvent(new OnSportEvent(2002));
            }
        });
        //继续
        startBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                OnSportEvent(new OnSportEvent(2003));
            }
        });
        //结束
        stopBtn.setCallBack(new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // Stop goes through the bus with isAppSend set, so other subscribers see it too
                // and the handler here passes the flag on to sportFinishAction.
                OnSportEvent event = new OnSportEvent(2001);
                event.isAppSend = true;
                EventBus.getDefault().post(event);
            }
        });

        unLockBtn.setCallBack(new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                unLockAction();
            }
        });

        // Starts in the running state; no callback or map is attached yet, so this only resumes
        // the chronometer and shows row 01, while lastStatus stays 0.
        isShowPauseView(true);
        addView(view, -1, -2);
    }

    //锁屏
    private void lockAction() {
        // Both control rows are hidden so only the unlock button in row 03 can be used.
        btnContentView01.setVisibility(GONE);
        btnContentView02.setVisibility(GONE);
        btnContentView03.setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.lockAction(true);
        }
    }

    private void resumeTimer() {
        chronometer.resumeTimer();
    }

    //结束
    private void stopAction(boolean isAppSend) {
        // Stops the chronometer and ends map location tracking with finishLbs rather than stop,
        // then reports the finish time.
        stopTimer();
        if (mapView != null) {
            mapView.finishLbs();
        }
        if (callBack != null) {
            callBack.sportFinishAction(isAppSend, System.currentTimeMillis());
        }
    }

    private void stopTimer() {
        chronometer.stopTimer();
    }

    //解锁
    private void unLockAction() {
        // Unlocking returns to row 02 when paused, otherwise to row 01.
        boolean paused = lastStatus == 2002;
        btnContentView01.setVisibility(paused ? GONE : VISIBLE);
        btnContentView02.setVisibility(paused ? VISIBLE : GONE);
        // The lock row is always hidden again, whichever control row comes back.
        btnContentView03.setVisibility(GONE);
        if (callBack != null) {
            callBack.lockAction(false);
        }
    }

    /**
     * Static, so one lock is shared by every instance; the handler already runs on the main
     * thread.
     */
    private static final Object object = new Object();
    /**
     * Holds the last status code the handler applied; 0 until the first event.
     */
    private int lastStatus;

    // 2002 暂停, 2003 继续, 2001 结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSportEvent(OnSportEvent event) {
        synchronized (object) {
            // Repeats are dropped: two 2002 events in a row pause once, while 2002 then 2003 is
            // applied both times. Codes other than these three change nothing on screen but are
            // still stored.
            if (lastStatus == 0 || lastStatus != event.status) {
                if (event.status == 2002) {
                    isShowPauseView(false);
                } else if (event.status == 2003) {
                    isShowPauseView(true);
                } else if (event.status == 2001) {
                    stopAction(event.isAppSend);
                }
                lastStatus = event.status;
            }
        }
    }

    /**
     * Public and not tied to lastStatus. true shows row 01, resumes the timer and location and
     * reports continuing; false shows row 02, stops the timer, stops the map and reports a pause.
     * Row 03 is hidden in both cases.
     */
    public void isShowPauseView(boolean isShow) {
        btnContentView03.setVisibility(GONE);
        if (isShow) {
            resumeTimer();

            if (mapView != null) {
                mapView.startLbs();
            }

            btnContentView01.setVisibility(VISIBLE);
            btnContentView02.setVisibility(GONE);

            if (callBack != null) {
                callBack.sportsContinue(System.currentTimeMillis());
            }
        } else {
            stopTimer();

            if (mapView != null) {
                mapView.stop();
            }

            btnContentView01.setVisibility(GONE);
            btnContentView02.setVisibility(VISIBLE);

            if (callBack != null) {
                callBack.sportPause(System.currentTimeMillis());
            }
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void onRefreshView(AppSportInfoBean infoBean) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (distanceTv != null) {
                    // Distance is divided by 1000 before formatting, so 2350 is passed to format1
                    // as 2.35.
                    distanceTv.setText(MathTools.format1(infoBean.distance / 1000f));
                }

                if (caloriesTv != null) {
                    caloriesTv.setText(infoBean.calories + "");
                }

                if (avgPaceTv != null) {
                    avgPaceTv.setText(DateTimeUtil.getSpeed(infoBean.avgPace));
                }

                if (rateTv != null) {
                    rateTv.setText(infoBean.getAvgHeartRateStr());
                }
            }
        });

    }

    public void setCallBack(SportingContent01ViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Runs on the caller's thread, unlike onRefreshView. A positive average with a real heart rate
     * of 0 shows the number in black_60; every other case shows getAvgHeartRateStr in black_10.
     */
    public void setHeartRate(AppSportInfoBean bean) {
        if (rateTv != null) {
            if (bean.getAvgHeartRate() > 0 && bean.realHeartRate == 0) {
                rateTv.setText(bean.getAvgHeartRate() + "");
                rateTv.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.black_60));
            } else {
                rateTv.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.black_10));
                rateTv.setText(bean.getAvgHeartRateStr());
            }
        }

    }

    /**
     * Stamps each location from the map with the current time before passing it to the owner's
     * callback.
     */
    private final ComBaseCallBack<MyMapLocation> mapCallBack = new ComBaseCallBack<MyMapLocation>() {
        @Override
        public void onResult(MyMapLocation myMapLocation) {
            if (callBack != null) {
                callBack.onLbsChanged(System.currentTimeMillis(), myMapLocation);
            }
        }
    };

    public void setMapView(MyMapView mapView) {
        // The argument is dereferenced, so it must not be null; tracking starts only if this runs
        // before startTimer or a resume.
        this.mapView = mapView;
        this.mapView.setCallBack(mapCallBack);
    }

    /**
     * Unlike resumeTimer, this also starts location tracking and reports the start time.
     */
    public void startTimer() {
        chronometer.startTimer();

        if (mapView != null) {
            mapView.startLbs();
        }

        if (callBack != null) {
            callBack.sportStart(System.currentTimeMillis());
        }
    }

    /**
     * Every long time passed to these methods, except onTimerChanged's, is
     * System.currentTimeMillis() at the moment of the action.
     */
    public interface SportingContent01ViewCallBack {
        void lockAction(boolean isLock);

        void sportPause(long time);

        void sportsContinue(long time);

        void sportFinishAction(boolean b, long time);

        void onTimerChanged(long time, String formatTime);

        void onLbsChanged(long time, MyMapLocation location);

        void sportStart(long time);
    }
}

/*
 * Elapsed-time counter that on each tick shows the seconds since its base as HH:MM:SS and passes
 * the seconds count to an optional callback. startTimer resets the base to now. stopTimer records
 * the moment of pausing. resumeTimer moves the base forward by the paused span, so the pause is
 * not counted, which relies on a prior stopTimer having set mRecordTime.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;

public class MyChronometer extends MyBaseChronometer {

    private MyBaseChronometer.OnChronometerTickListener tickListener = new OnChronometerTickListener() {
        @Override
        public void onChronometerTick(MyBaseChronometer chronometer) {
            // Elapsed milliseconds divided by 1000.0f give seconds as a float, which
            // MathTools.format3 turns into the long used for both the text and the callback.
            long time = MathTools.format3((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000.0f);
            setText(getTimer(time));
            if (callBack != null) {
                callBack.onResult(time);
            }
        }
    };
    private ComBaseCallBack<Long> callBack;


    private long mRecordTime;


    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnChronometerTickListener(tickListener);
        setFormat("00:00:00");
    }

    public MyChronometer(Context context) {
        this(context, null);
    }

    public void setCallBack(ComBaseCallBack<Long> callBack) {
        this.callBack = callBack;
    }

    /**
     * E.g. 3725 seconds: h = 1, m = (3725 - 3600) / 60 = 2, s = 5, giving "01:02:05"; hours of 100
     * or more are shown with all their digits.
     */
    private String getTimer(long time) {
        int h = (int) (time / (long) 3600);

        int m = (int) ((time - h * 3600) / 60);

        int s = (int) (time - h * 3600 - m * 60);

        String hour = h < 10 ? "0" + h : h + "";

        String min = m < 10 ? "0" + m : m + "";

        String sec = s < 10 ? "0" + s : s + "";

        return hour + ":" + min + ":" + sec;
    }

    public void startTimer() {
        setBase(SystemClock.elapsedRealtime());
        // Measured immediately after setting the base, so hour is 0 and the format becomes
        // "00:%s".
        int hour = (int) ((SystemClock.elapsedRealtime() - getBase()) / 1000 / 60 / 60);
        setFormat("0" + hour + ":%s");
        start();
    }

    public void stopTimer() {
        if (isStarted()) {
            stop();
            mRecordTime = SystemClock.elapsedRealtime();
        } else {
            Logger.e("【提示】不需要重复暂停-----");
        }
    }

    public void resumeTimer() {
        // E.g. paused at 10,000 ms of elapsed realtime and resumed at 15,000 ms: the base moves
        // 5,000 ms later, so the shown time continues from where it stopped.
        setBase(getBase() + SystemClock.elapsedRealtime() - mRecordTime);
        start();
    }
}

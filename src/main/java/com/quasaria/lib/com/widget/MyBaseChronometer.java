/*
 * Time is measured against base, a SystemClock.elapsedRealtime() value, so it keeps counting
 * through deep sleep. tickRunnable redraws the text, calls the listener and reposts itself every
 * 1000 ms while started is true; start() and stop() only set that flag and add or clear the
 * runnable. Detaching drops the pending tick but leaves started set, so attaching again resumes
 * ticking.
 */
package com.quasaria.lib.com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A chronometer that, unlike the platform one, tells whether it was started: once started it shows
 * the time since its base (as the format's %s) every second and calls the tick listener, until
 * stopped.
 */
@SuppressLint("AppCompatCustomView")
public class MyBaseChronometer extends TextView {

    public interface OnChronometerTickListener {
        void onChronometerTick(MyBaseChronometer chronometer);
    }

    private long base;
    private String format;
    private boolean started;
    private OnChronometerTickListener onChronometerTickListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag check lets a tick that still runs after stop() end without reposting.
            if (started) {
                updateText(SystemClock.elapsedRealtime());
                dispatchChronometerTick();
                postDelayed(this, 1000);
            }
        }
    };

    public MyBaseChronometer(Context context) {
        this(context, null);
    }

    public MyBaseChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view takes the current time as its base, so it first shows "00:00".
        base = SystemClock.elapsedRealtime();
        updateText(base);
    }

    public void setBase(long base) {
        this.base = base;
        // The listener runs before the text is redrawn, so it still sees the text for the old
        // base.
        dispatchChronometerTick();
        updateText(SystemClock.elapsedRealtime());
    }

    public long getBase() {
        return base;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        onChronometerTickListener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        // Removing the runnable first keeps repeated start() calls from stacking several tick
        // chains.
        removeCallbacks(tickRunnable);
        post(tickRunnable);
    }

    public void stop() {
        started = false;
        removeCallbacks(tickRunnable);
    }

    private void updateText(long now) {
        // Counts whole seconds since base, and a base in the future shows as 0. For example, 65
        // 000 ms gives 65 s, shown as "01:05".
        String text = DateUtils.formatElapsedTime(Math.max(0, (now - base) / 1000));
        // With the format "Time %s" the text becomes "Time 01:05". A format without "%s" is
        // ignored.
        if (format != null && format.contains("%s")) {
            text = String.format(format, text);
        }
        setText(text);
    }

    void dispatchChronometerTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerTick(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(tickRunnable);
            post(tickRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }
}

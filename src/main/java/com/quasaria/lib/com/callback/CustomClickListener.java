/*
 * Click listener that drops rapid repeat taps. onClick compares the current time with the last
 * accepted click, then calls onSingleClick only if more than timeInterval milliseconds have
 * passed; otherwise it calls onFastClick, which does nothing unless overridden.
 */
package com.quasaria.lib.com.callback;

import android.view.View;

/**
 * 自定义防止快速点击
 */

public abstract class CustomClickListener implements View.OnClickListener {

    private long timeInterval = 500;
    private long mLastClickTime;

    public CustomClickListener() {

    }

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // The test is strictly greater, so at the default 500 ms a tap exactly 500 ms after the
        // last accepted one counts as fast. Only accepted taps update mLastClickTime, which starts
        // at 0, so the first tap always passes.
        if (Math.abs(timeD) > timeInterval) {
            /**
             * 单次点击回调
             */
            onSingleClick();
            mLastClickTime = time;
        } else {
            /**
             * 快速点击事件回调
             */
            onFastClick();
        }
    }

    /**
     * Be called when normal click
     */
    public abstract void onSingleClick();

    /**
     * Be called when fast click（fail click）
     */
    public void onFastClick() {

    }
}

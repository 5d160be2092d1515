/*
 * The countdown runs on the view's own message queue. start() saves the current text and disables
 * the view, then run() reposts itself every second until the count reaches zero. At zero, run()
 * calls stop(), which restores the saved text and enables the view again.
 */
package com.quasaria.lib.com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.quasaria.lib.com.R;

/**
 * The "send code" button: start() disables it and counts 60 seconds down in its text ("59s"...),
 * then it shows its own text again and can be pressed once more.
 */
@SuppressLint("AppCompatCustomView")
public class CountdownView extends TextView implements Runnable {
    private static final int TOTAL_SECOND = 60;

    private int currentSecond;
    private CharSequence recordText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Text set in the layout is kept; only an empty one gets the default resource.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.common_code_send);
        }
    }

    public void start() {
        // Clears any pending tick so that a second start() does not run two chains at once.
        removeCallbacks(this);
        recordText = getText();
        setEnabled(false);
        currentSecond = TOTAL_SECOND;
        // The first tick runs at once and shows "60s", then "59s" a second later, down to "1s". A
        // second after that, run() finds zero and stops, about 60 seconds after start.
        run();
    }

    public void stop() {
        removeCallbacks(this);
        currentSecond = 0;
        if (recordText != null) {
            setText(recordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond <= 0) {
            stop();
            return;
        }
        setText(currentSecond + "s");
        currentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so that nothing posts to a view that has left the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}

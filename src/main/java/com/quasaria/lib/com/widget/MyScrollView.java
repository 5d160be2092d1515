/*
 * A ScrollView whose own touch handling refuses any touch that lands above a configurable line in
 * content coordinates, 300 pixels by default.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private int scrollHeightPx = 300;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs,
                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getScrollY moves the touch into content space. Scrolled by 100 with a touch at y 150
        // gives 250, which is below 300, so the event is refused. A refused ACTION_DOWN that no
        // child takes ends delivery of that gesture to this view.
        if (ev.getY() + getScrollY() < scrollHeightPx) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * The value is in pixels and is compared on the next touch, so no relayout is needed.
     */
    public void setScrollHeightPx(int scrollHeightPx) {
        this.scrollHeightPx = scrollHeightPx;
    }
}

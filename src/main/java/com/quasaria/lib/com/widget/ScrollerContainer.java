/*
 * While a gesture passes through, this frame layout asks its ancestors not to intercept, so they
 * leave the touch to it and its children.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScrollerContainer extends FrameLayout {
    public ScrollerContainer(Context context) {
        super(context);
    }

    public ScrollerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_UP lets ancestors intercept again. Returning false means touches are never
        // taken from children.
        if(ev.getAction()==MotionEvent.ACTION_UP){
            getParent().requestDisallowInterceptTouchEvent(false);
        }else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view, so unhandled touches do not fall through to
        // the parent.
        return true;
    }
}

/*
 * A ViewPager that ignores touch gestures and key events, so pages change only through
 * setCurrentItem calls.
 */
package com.quasaria.lib.com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

public final class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
    /**
     * 禁止view 带动 对象的正常触摸事件传播，自己不能滑动了
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }

    /**
     * Smooth scrolling is used only when the target is one page away. From page 2, going to 3
     * animates while going to 0 jumps straight there.
     */
    @Override
    public void setCurrentItem(int item) {
        //与当前页面相隔的页数
        int d = Math.abs(getCurrentItem() - item);
        //参数2 仅相邻页面时平滑滚动
        super.setCurrentItem(item, d == 1);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Returning false stops arrow and tab keys from turning pages.
        return false;
    }

}

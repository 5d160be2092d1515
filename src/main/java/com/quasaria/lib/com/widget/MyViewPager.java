/*
 * A ViewPager whose height follows one page: onMeasure measures the child at selectIndex with
 * unbounded height and fixes the pager to exactly that height. setCurrentItem and reSetViewHeigth
 * update selectIndex and request a layout, so the height tracks the page being shown. noScroll
 * turns off swiping by refusing both interception and touch handling.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class MyViewPager extends ViewPager {

    public boolean noScroll = false;
    private boolean scrollble = true;
    /**
     * The index of the child whose height sets the pager height; it starts at 0.
     */
    private int selectIndex;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // If no child sits at selectIndex, height stays 0 and the pager is measured exactly 0
        // tall.
        for (int i = 0; i < getChildCount(); i++) {
            if(selectIndex == i){
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                height = h;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    //自定义方法
    public void reSetViewHeigth(int index){
        // Changes which child sets the height without changing the current page.
        selectIndex = index;
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        // Recorded before super so that the layout requested afterwards measures the new page.
        selectIndex = item;
        super.setCurrentItem(item);
        requestLayout();
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}

/*
 * An ExpandableListView that measures to the full height of all its rows and swallows drag moves,
 * so any scrolling is left to the container that holds it.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public class MyExpandableListView extends ExpandableListView
{

    public MyExpandableListView(Context context)
    {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    public MyExpandableListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    // 吞掉移动事件，列表自身不滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only ACTION_MOVE is consumed here; down, up and cancel still go through super.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    // 按内容展开全部高度
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A MeasureSpec keeps its size in the low 30 bits, so Integer.MAX_VALUE >> 2 is the
        // largest bound that fits; with AT_MOST the list reports the total height of its rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

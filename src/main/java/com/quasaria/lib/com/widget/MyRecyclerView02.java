/*
 * A RecyclerView that never intercepts touches, so child item views keep every gesture they
 * accept.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyRecyclerView02 extends RecyclerView
{
    public MyRecyclerView02(@NonNull Context context)
    {
        super(context);
    }

    public MyRecyclerView02(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyRecyclerView02(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false means the list scrolls only from events that reach its own onTouchEvent,
        // which happens when no child consumes them.
        return false;
    }


}

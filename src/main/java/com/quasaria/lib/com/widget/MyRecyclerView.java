/*
 * A RecyclerView with nested scrolling turned off in every constructor, so it does not hand scroll
 * deltas or flings up to a nested-scrolling parent.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyRecyclerView extends RecyclerView
{
    public MyRecyclerView(@NonNull Context context)
    {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }
}

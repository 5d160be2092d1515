/*
 * Base for health cards: a LinearLayout whose subclasses must supply refreshView to redraw
 * themselves from data already set on them.
 */
package com.quasaria.lib.com.widget.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class HealthBaseCard extends LinearLayout {

    public HealthBaseCard(Context context) {
        super(context);
    }

    public HealthBaseCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void refreshView();
}

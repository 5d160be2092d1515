package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows one icon given as text (the font_* glyph strings, such as font_up and font_down), centred.
 * No icon font ships with the app, so the glyph strings are drawn in the default font.
 */
@SuppressLint("AppCompatCustomView")
public class FontIconView extends TextView {

    public FontIconView(Context context) {
        this(context, null);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}

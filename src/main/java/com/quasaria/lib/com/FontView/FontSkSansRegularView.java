/*
 * A TextView that replaces its typeface with a regular-weight font from the APK assets on every
 * constructor path. Because init runs after super, the asset font wins over any typeface set in
 * XML, and a missing asset makes construction throw.
 */
package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontSkSansRegularView extends TextView {

    public FontSkSansRegularView(Context context) {
        super(context);
        init(context);
    }

    public FontSkSansRegularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontSkSansRegularView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SKSans-Regular.otf"));
    }
}

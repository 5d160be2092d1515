/*
 * Spreads a list of per-minute stage codes across the full width. A band of 1.5 text heights is
 * kept free at the bottom for the two clock labels. Codes outside 0 to 2 are clamped to the
 * nearest stage. An empty list paints the strip in the no-data colour without labels. The labels
 * also stay hidden until a parseable bedtime is set.
 */
package com.quasaria.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quasaria.health.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One night's sleep as a strip: one column per minute, coloured by stage (0 deep, 1 light, 2 awake),
 * with the bedtime and the rise time written under it.
 */
public class CusSleepView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] stageColors = new int[3];
    private final int emptyColor;
    private List<Integer> sleepList = new ArrayList<>();
    private boolean showSeekBar;
    private int startMinutes = -1;

    public CusSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.B30CusSleepView);
        stageColors[0] = a.getColor(R.styleable.B30CusSleepView_deepSleepColor, Color.parseColor("#5047C4"));
        stageColors[1] = a.getColor(R.styleable.B30CusSleepView_lightSleepColor, Color.parseColor("#8389F3"));
        stageColors[2] = a.getColor(R.styleable.B30CusSleepView_awakeSleepColor, Color.parseColor("#F0B36D"));
        emptyColor = a.getColor(R.styleable.B30CusSleepView_b30SleepNoDataColor, Color.LTGRAY);
        a.recycle();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setShowSeekBar(boolean showSeekBar) {
        this.showSeekBar = showSeekBar;
        invalidate();
    }

    public void setSleepList(List<Integer> sleepList) {
        // A null list becomes an empty one, so onDraw can always read its size.
        this.sleepList = sleepList == null ? new ArrayList<>() : sleepList;
        invalidate();
    }

    /** The bedtime in minutes after midnight. */
    public void setSleepDateTxt(String startMinutes) {
        try {
            this.startMinutes = Integer.parseInt(startMinutes.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number resets the bedtime to -1, which hides both clock
            // labels.
            this.startMinutes = -1;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = paint.getTextSize() * 1.5f;
        float barBottom = getHeight() - textHeight;
        int count = sleepList.size();
        if (count == 0) {
            paint.setColor(emptyColor);
            canvas.drawRect(0, 0, getWidth(), barBottom, paint);
            return;
        }
        // Each minute gets an equal share of the width: 480 minutes on a 960 px view give 2 px
        // columns.
        float column = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            int stage = Math.max(0, Math.min(2, sleepList.get(i)));
            paint.setColor(stageColors[stage]);
            // deep sleep fills the strip, lighter stages less of it
            float top = barBottom * stage / 3f;
            canvas.drawRect(i * column, top, (i + 1) * column, barBottom, paint);
        }
        if (startMinutes >= 0) {
            paint.setColor(Color.GRAY);
            canvas.drawText(clock(startMinutes), 0, getHeight() - paint.descent(), paint);
            // The rise time is the bedtime plus one minute per column.
            String end = clock(startMinutes + count);
            canvas.drawText(end, getWidth() - paint.measureText(end), getHeight() - paint.descent(), paint);
        }
    }

    private static String clock(int minutes) {
        // Wraps any minute count, negative ones too, into a single day. A bedtime of 1380 plus 480
        // columns gives 1860, which becomes 420 and is shown as 07:00.
        minutes = ((minutes % 1440) + 1440) % 1440;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }
}

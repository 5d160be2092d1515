/* The app's own view kept in the calendar widget's package (com.necer), which the NCalendar stand-in beside it serves. */
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The row of weekday names (Monday first) over a week calendar; one of them can be highlighted and clicked. */
public class WeekBarView extends View {
    public interface WeekBarViewCallBack {
        boolean isCanClick(int pos);

        void onClick(int pos);
    }

    private static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectIndex = -1;
    private WeekBarViewCallBack callBack;

    public WeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Highlights the weekday (0 Monday … 6 Sunday); -1 highlights none. */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setCallBack(WeekBarViewCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        for (int i = 0; i < 7; i++) {
            float cx = w * i + w / 2, cy = getHeight() / 2f;
            if (i == selectIndex) {
                paint.setColor(Color.parseColor("#2DC84D"));
                canvas.drawCircle(cx, cy, Math.min(w, getHeight()) / 2.5f, paint);
            }
            paint.setColor(i == selectIndex ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(DAYS[i], cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int pos = Math.min(6, Math.max(0, (int) (event.getX() / (getWidth() / 7f))));
            if (callBack == null || callBack.isCanClick(pos)) {
                setSelectIndex(pos);
                if (callBack != null) {
                    callBack.onClick(pos);
                }
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}

/*
 * Holds a list of items, a selected position and a pixel offset that shifts the drawing during a
 * drag. During a move, the offset becomes whole steps of the selected position each time it passes
 * an item height. On release, the remainder is rounded to the nearest item. Changes are reported
 * only by selectItem and at the end of a touch, which compares against the position the touch
 * started from. setItems and setSelectedItemPosition stay silent.
 */
package com.quasaria.health.widget.PickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the selected item sits in the middle line, a drag scrolls the wheel
 * and the release snaps to the nearest item and reports it.
 */
public class PickerView extends View {

    /** An entry of the wheel. */
    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    /** The wheel's items. */
    public static class Adapter {
        private final List<? extends PickerItem> items;

        Adapter(List<? extends PickerItem> items) {
            this.items = items;
        }

        public int getItemCount() {
            return items.size();
        }

        public PickerItem getItem(int position) {
            return items.get(position);
        }

        public String getText(int position) {
            return items.get(position).getText();
        }
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Adapter adapter = new Adapter(new ArrayList<PickerItem>());
    private OnSelectedItemChangedListener listener;
    private int selectedPosition;
    private float itemHeight;
    private float offset;
    private float lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public <T extends PickerItem> void setItems(List<T> items, OnSelectedItemChangedListener listener) {
        adapter = new Adapter(items);
        // A null listener leaves the current one in place, so refilling the items does not drop
        // it.
        if (listener != null) {
            this.listener = listener;
        }
        // The old position is kept if it still fits. For an empty list, min gives -1 and max then
        // gives 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        invalidate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Moves the wheel without reporting a change, as the screens set their stored value this way. */
    public void setSelectedItemPosition(int position) {
        if (adapter.getItemCount() == 0) {
            return;
        }
        selectedPosition = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    /** Selects an item as the user would, reporting the change. */
    public void selectItem(int position) {
        int previous = selectedPosition;
        setSelectedItemPosition(position);
        if (previous != selectedPosition && listener != null) {
            listener.onSelectedItemChanged(this, previous, selectedPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows fill the default height, 5 × 44 dp = 220 dp, unless the parent's spec says
        // otherwise.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Runs from -3 to 3, one item past the two visible on each side, so an item scrolling in
        // is drawn before it reaches the edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= adapter.getItemCount()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Distance is measured in units of 2.5 item heights and capped at 1, so alpha falls
            // from 255 at the centre to 76 at the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(adapter.getText(position), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Moves change selectedPosition without reporting, so the final report compares
                // against this start.
                touchStart = selectedPosition;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Truncation means only a full item height moves the selection. With 88 px items,
                // an offset of 100 px moves one item toward the start of the list and leaves 12
                // px. A downward drag gives a positive offset, which moves to earlier items.
                int steps = (int) (offset / itemHeight);
                if (steps != 0) {
                    int target = Math.max(0, Math.min(selectedPosition - steps, adapter.getItemCount() - 1));
                    // The offset is reduced only by the positions actually moved, so at either end
                    // of the list the extra drag stays in offset.
                    offset -= (selectedPosition - target) * itemHeight;
                    selectedPosition = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounding settles on the nearest item: 50 px left over with 88 px items is more
                // than half, so the selection takes one more step.
                selectItemFromTouch(selectedPosition - Math.round(offset / itemHeight));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int touchStart;

    private void selectItemFromTouch(int target) {
        offset = 0;
        int previous = touchStart;
        selectedPosition = Math.max(0, Math.min(target, adapter.getItemCount() - 1));
        invalidate();
        if (listener != null && previous != selectedPosition) {
            listener.onSelectedItemChanged(this, previous, selectedPosition);
        }
    }
}

/*
 * Drives drag-to-reorder for the list of checked cards. ItemTouchHelper asks getMovementFlags what
 * moves are allowed, then calls onMove each time the dragged row passes another row. onMove
 * reorders the shared list in place, tells the adapter, and reports to the callback.
 * onSelectedChanged greys and shrinks the picked row, and clearView undoes both when the drag
 * ends. setList and setApadter must both be called before a drag starts, because onMove uses the
 * list and the adapter.
 */
package com.quasaria.health.home.sort;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.SortCardItemBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private Context context;

    /**
     * setList stores the caller's list object itself, so the swaps in onMove reorder the same list
     * the adapter and the activity read.
     */
    private List<SortCardItemBean> list = new ArrayList<>();

    private SortCardCheckApadter apadter ;

    public void setApadter(SortCardCheckApadter apadter) {
        this.apadter = apadter;
    }

    public SimpleItemTouchHelperCallback(Context context) {
        this.context = context;

    }

    public void setList(List<SortCardItemBean> list,ComBaseCallBack<Boolean> callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    private ComBaseCallBack<Boolean> callBack;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows can be dragged in all four directions, and swiping is switched off, so onSwiped is
        // not reached.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        Logger.i("拖动排序---> " + list.size() + " --- " + fromPosition + " === " + toPosition);
        // Adjacent swaps move the dragged item to toPosition and shift the items in between by
        // one. For example, from 1 to 4 swaps (1,2), (2,3) and (3,4), which matches what
        // notifyItemMoved expects, where a single swap would not.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // The list is already reordered at this point, so the adapter binds the moved rows from
        // the new order.
        apadter.notifyItemMoved(fromPosition, toPosition);
        // The callback fires on every step of a drag, not only when it ends, so the caller may
        // save the order many times during one drag.
        if (callBack != null)
            callBack.onResult(true);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // 当长按选中item的时候（拖拽开始的时候）调用
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped, so the styling below runs only when a row is picked up.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundResource(R.drawable.rectangle_grey_15_bg);
            AnimatorSet scaleAnimSet = new AnimatorSet();
            // The pivot is set to the centre so the shrink pulls in evenly from all sides; the
            // integer division rounds odd sizes down.
            viewHolder.itemView.setPivotX(viewHolder.itemView.getWidth() / 2);
            viewHolder.itemView.setPivotY(viewHolder.itemView.getHeight() / 2);
            // Both axes shrink to 95% over 200 ms at the same time.
            scaleAnimSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1F,0.95f).setDuration(200),
                    ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1F,0.95f).setDuration(200));
            scaleAnimSet.start();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    // 当拖拽结束之后 调用用于静止拖动或者侧滑之后的状态
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Swaps the grey pick-up background back to white.
        viewHolder.itemView.setBackgroundResource(R.drawable.rectangle_white_bg);
        AnimatorSet scaleAnimSet = new AnimatorSet();
        viewHolder.itemView.setPivotX(viewHolder.itemView.getWidth() / 2);
        viewHolder.itemView.setPivotY(viewHolder.itemView.getHeight() / 2);
        // Sets the scale back to 1 after the 0.95 shrink at selection, easing from 0.95 to 1.
        scaleAnimSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 0.95f, 1f).setDuration(200),
                ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 0.95f, 1F).setDuration(200));
        scaleAnimSet.start();
    }
}

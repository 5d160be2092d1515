/*
 * Gives every RecyclerView item the same gap on all four sides, in pixels. With a space of 8,
 * neighbouring items sit 16 apart and the outer items are 8 from the list edges.
 */
package com.quasaria.lib.com.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        /**
         * space is used as given, so a negative value makes items overlap.
         */
        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

        }
    }

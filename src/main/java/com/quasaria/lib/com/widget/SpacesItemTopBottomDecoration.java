package com.quasaria.lib.com.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every RecyclerView item space pixels above and below and none at the sides.
 */
public class SpacesItemTopBottomDecoration extends RecyclerView.ItemDecoration {


        private int space;

        public SpacesItemTopBottomDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right =0;
            // With a space of 10, adjacent items end up 20 pixels apart, and the first item sits
            // 10 below the list's top.
            outRect.bottom = outRect.top = space;

        }
    }

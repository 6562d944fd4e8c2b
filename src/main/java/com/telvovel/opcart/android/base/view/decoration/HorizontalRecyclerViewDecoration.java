/*
 * Frames a row of RecyclerView items with a border drawable. Each item gets a top strip and a
 * bottom strip drawn inside its own bounds; the first attached child also gets a left strip and
 * the last one a right strip. Only top space is reserved, and the strips are painted over the
 * items after they draw.
 */
package com.telvovel.opcart.android.base.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Drawable mBorder;

    public HorizontalRecyclerViewDecoration(Drawable divider) {
        mBorder = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mBorder == null) {
            return;
        }

        // Only the top is offset, so the bottom and side strips cover the item's own edge pixels
        // rather than reserved space.
        outRect.top = mBorder.getIntrinsicHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (mBorder == null) {
            super.onDrawOver(c, parent, state);
            return;
        }
        // draw left, top,  right, top + height
        int childCount = parent.getChildCount();
        int heightPixel = mBorder.getIntrinsicHeight();

        // Index i follows the order of attached children, so first and last mean the laid-out
        // views, not adapter positions.
        for (int i = 0; i < childCount; ++i){

            View view = parent.getChildAt(i);

            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getTop();
            int bottom = view.getBottom();

            // top
            draw(c, left, top, right, top + heightPixel);

            // bottom
            draw(c, left, bottom - heightPixel, right, bottom);

            // left
            if (i == 0) {
                draw(c, left, top, left + heightPixel, bottom);
            } else if (i == childCount - 1) {
                // right
                draw(c, right - heightPixel, top, right, bottom);
            }

        }

    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        mBorder.setBounds(left, top, right, bottom);
        mBorder.draw(c);
    }

}

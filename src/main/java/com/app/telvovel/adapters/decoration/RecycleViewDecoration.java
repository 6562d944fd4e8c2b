/*
 * Item decoration that reserves space for a divider drawable between neighbouring items and paints
 * it there. getItemOffsets opens a gap of the drawable's intrinsic width or height after every
 * item except the last, and onDraw paints into that gap beneath the items. Both read the
 * orientation from the layout manager on each call and use the same skip rule, so paint always
 * lands where space was reserved.
 */
package com.app.telvovel.adapters.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable after every item but the last: below it in a vertical list, to its
 * right in a horizontal one.
 */
public class RecycleViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null, which turns off both the gaps and the painting.
     */
    private final Drawable mDivider;

    public RecycleViewDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed or not yet bound; with 5 items, position 4 is
        // last and gets no gap.
        if (mDivider == null || position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else if (isHorizontal(parent)) {
            // Horizontal lists get the gap on the right edge, vertical lists on the bottom edge.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) return;
        boolean horizontal = isHorizontal(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so nothing is painted after the last item or for
            // unbound views.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Adding the margin starts the divider past the child's margin, inside the gap; it
                // spans the parent's height minus top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                // Mirror of the horizontal case: the divider starts below the bottom margin and
                // spans the width inside the side padding.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDivider.getIntrinsicHeight());
            }
            mDivider.draw(c);
        }
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Managers that are not a LinearLayoutManager or one of its subclasses, such as
        // GridLayoutManager, are treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }
}

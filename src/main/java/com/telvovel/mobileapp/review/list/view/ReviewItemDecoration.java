/*
 * Draws a divider line between rows of a RecyclerView. getItemOffsets reserves a gap the height of
 * the divider drawable above each qualifying row, and onDrawOver later paints the drawable into
 * that gap. Both methods must apply the same view-type test to stay in step.
 */
package com.telvovel.mobileapp.review.list.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;

public class ReviewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept only so the horizontal margin dimension can be read on each draw pass.
     */
    private final Context mContext;
    private final Drawable mDivider;

    public ReviewItemDecoration(Context context) {
        this(context, ContextCompat.getDrawable(context, R.drawable.review_item_divider));
    }

    private ReviewItemDecoration(Context context, Drawable divider) {
        mContext = context;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int type = parent.getAdapter().getItemViewType(position);

        // Position 0 gets no top gap, so a list showing its first row has no line above it.
        if (position == 0) {
            return;
        }

        // view types 2 and 3 get no divider
        if (type != 3
                && type != 2) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();
        // The line is inset by this margin on both sides, on top of the RecyclerView's own
        // padding.
        int margin = (int) mContext.getResources().getDimension(R.dimen.activity_horizontal_margin);
        int dividerHeight = mDivider.getIntrinsicHeight();

        int dividerLeft = parent.getPaddingLeft() + margin;
        int dividerRight = parent.getWidth() - parent.getPaddingRight() - margin;

        // Starting at index 1 means the topmost child on screen never gets a line drawn over it.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            int type = parent.getAdapter().getItemViewType(position);

            if (type != 3
                    && type != 2) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The line sits just above the child's top margin, filling the gap made in
                // getItemOffsets; for example, a child at top 100 with no margin and a 2 px
                // divider gets the line from 98 to 100.
                int dividerTop = child.getTop() - params.topMargin - dividerHeight;
                int dividerBottom = dividerTop + dividerHeight;

                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                mDivider.draw(c);
            }
        }
    }
}

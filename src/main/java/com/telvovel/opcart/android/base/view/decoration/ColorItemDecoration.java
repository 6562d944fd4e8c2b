/*
 * Reserves and paints divider strips between RecyclerView items, sized in density-independent
 * units and drawn beneath the items.
 */
package com.telvovel.opcart.android.base.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration} that draws a divider above every item except the first,
 * using the given drawable resource.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in dp, defaulting to 1. It is converted to pixels with the display
     * density, so 1 at density 3 gives 3 px.
     */
    private final int width;
    private final Drawable drawable;
    private final Context context;

    public ColorItemDecoration(Context context, int drawableId) {
        this(context, drawableId, 1);
    }

    public ColorItemDecoration(Context context, int drawableId, int width) {
        this.context = context;
        this.drawable = ContextCompat.getDrawable(context, drawableId);
        this.width = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is the adapter position, not the child index. It is -1 (NO_POSITION) for a view
        // that is no longer bound, and the check below skips that case too.
        final int childPosition = parent.getChildAdapterPosition(view);
        // no divider above the first child
        if (childPosition < 1) {
            return;
        } else {
            outRect.top = (int) (width * context.getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int pixelWidth = (int) (width * context.getResources().getDisplayMetrics().density);

        final int childCount = parent.getChildCount();


        // Starts at child index 1, the second attached view, which after scrolling need not be
        // adapter position 1. Each strip fills the gap that getItemOffsets left above the child,
        // outside its top margin.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - pixelWidth - params.topMargin;
            drawable.setBounds(left, top, right, top + pixelWidth);
            drawable.draw(c);
        }
    }
}

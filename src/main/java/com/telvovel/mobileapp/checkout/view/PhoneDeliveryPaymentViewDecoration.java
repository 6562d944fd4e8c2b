/*
 * Draws a rectangle of divider strips around each visible row of a RecyclerView, and uses the
 * error drawable for strips that touch a row the PaymentDeliveryViewAdapter reports as not valid.
 * getItemOffsets leaves one divider height of space above every row after the first, and
 * onDrawOver paints into those gaps. It does this in three passes: the first child's top and
 * sides, then each later child's shared top strip and sides, then the last child's bottom and
 * sides. isValid turns a child index into an adapter position before it asks the adapter.
 */
package com.telvovel.mobileapp.checkout.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.mobileapp.checkout.adapter.PaymentDeliveryViewAdapter;

class PhoneDeliveryPaymentViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * Normal divider; when null, no space is reserved and nothing is drawn.
     */
    private final Drawable mDrawable;
    private final Drawable mErrorDrawable;

    PhoneDeliveryPaymentViewDecoration(Drawable mDrawable, Drawable errorDrawable) {
        this.mDrawable = mDrawable;
        this.mErrorDrawable = errorDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDrawable == null) {
            return;
        }
        // Adapter position 0 gets no gap, and neither does NO_POSITION (-1), because the first
        // row's top strip is drawn inside its own bounds.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }
        outRect.top = mDrawable.getIntrinsicHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDrawable == null) {
            super.onDrawOver(c, parent, state);
            return;
        }
        int childCount = parent.getChildCount();
        int dividerHeight = mDrawable.getIntrinsicHeight();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // When only one child is visible, it is both first and last, so its side strips are
        // painted by this block and again by the block below.
        if (childCount > 0) {
            boolean isTopValid = isValid(parent, 0);
            View child = parent.getChildAt(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            draw(c, left, top, right, top + dividerHeight, isTopValid);
            draw(c, left, top, left + dividerHeight, bottom, isTopValid);
            draw(c, right - dividerHeight, top, right, bottom, isTopValid);
        }

        for (int i = 1; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The strip sits in the gap that getItemOffsets reserved, for example divider 2, child
            // top 100, margin 0 gives a strip from 98 to 100.
            int top = view.getTop() - params.topMargin - dividerHeight;
            int bottom = view.getBottom() + params.bottomMargin;
            // The strip between two rows uses the normal drawable only if both rows are valid, so
            // one invalid row turns both its neighbouring edges red.
            draw(c, left, top, right, top + dividerHeight, isValid(parent, i) && isValid(parent, i - 1));
            draw(c, left, top + dividerHeight, left + dividerHeight, bottom, isValid(parent, i));
            draw(c, right - dividerHeight, top + dividerHeight, right, bottom, isValid(parent, i));
        }

        if (childCount > 0) {
            int bottomIndex = childCount - 1;
            boolean isValid = isValid(parent, bottomIndex);
            View child = parent.getChildAt(bottomIndex);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin - dividerHeight;
            int bottom = child.getBottom() + params.bottomMargin;
            draw(c, left, bottom - dividerHeight, right, bottom, isValid);
            draw(c, left, top, left + dividerHeight, bottom, isValid);
            draw(c, right - dividerHeight, top, right, bottom, isValid);
        }
    }

    /**
     * The position is a child index, not an adapter position. The method falls back to true
     * (normal drawable) when there is no adapter, the adapter is of another type, or the child has
     * no adapter position.
     */
    private boolean isValid(RecyclerView parent, int position) {
        if (parent == null || parent.getAdapter() == null) {
            return true;
        }
        if (!(parent.getAdapter() instanceof PaymentDeliveryViewAdapter)) {
            return true;
        }
        int adapterPosition = parent.getChildAdapterPosition(parent.getChildAt(position));
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return true;
        }
        return ((PaymentDeliveryViewAdapter) parent.getAdapter()).isValid(adapterPosition);
    }

    /**
     * One Drawable instance is shared by every strip, so its bounds must be set again before each
     * draw.
     */
    private void draw(Canvas c, int left, int top, int right, int bottom, boolean isValid) {
        Drawable drawable = isValid ? mDrawable : mErrorDrawable;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }
}

/*
 * Draws frames made from one divider drawable around the gift certificate list rows during
 * RecyclerView drawing, before the rows themselves are painted. For each attached child it looks
 * up the adapter view type. Rows of types 1, 2 and 3 get left and right edges, and type 1 rows
 * also get a top edge. A bottom edge is added when the next row has type 33, or when the row is
 * the last one and is not itself type 33. The single drawable loaded in the constructor is given
 * new bounds and drawn again for each edge.
 */
package com.telvovel.mobileapp.account.giftcertificate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;

/**
 * Item decorator for the gift certificates list
 */
public class GiftCertificateItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public GiftCertificateItemDecorator(Context context) {
        // ContextCompat.getDrawable can return null, so onDraw checks mDivider before drawing
        // anything.
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        c.save();
        final int childCount = parent.getChildCount();
        // The intrinsic height is used as the thickness of every edge, the vertical ones included.
        int dividerHeight = mDivider.getIntrinsicHeight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            // items of view types 1, 2 and 3 get a frame drawn with the divider
            if (parent.getAdapter().getItemViewType(adapterPosition) == 1
                    || parent.getAdapter().getItemViewType(adapterPosition) == 2
                    || parent.getAdapter().getItemViewType(adapterPosition) == 3) {

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Example: a child spanning left 16, right 300, top 100 and bottom 200, with zero
                // margins and a 2 px divider, gets a frame from 14 to 302 horizontally and from 98
                // to 200 vertically, so the side lines sit just outside the child.
                final int left = child.getLeft() - dividerHeight;
                final int right = child.getRight() + dividerHeight;
                final int top = child.getTop() - params.topMargin - dividerHeight;
                final int bottom = child.getBottom() - params.bottomMargin;
                if (parent.getAdapter().getItemViewType(adapterPosition) == 1) {
                    mDivider.setBounds(left, top, right, top + dividerHeight);
                    mDivider.draw(c);
                }

                mDivider.setBounds(left, top, left + dividerHeight, bottom);
                mDivider.draw(c);

                mDivider.setBounds(right - dividerHeight, top, right, bottom);
                mDivider.draw(c);

                // bottom line before an item of view type 33 or after the last item
                if (adapterPosition + 1 < parent.getAdapter().getItemCount() && parent.getAdapter().getItemViewType(adapterPosition + 1) == 33
                        || adapterPosition + 1 == parent.getAdapter().getItemCount() && parent.getAdapter().getItemViewType(adapterPosition) != 33) {
                    mDivider.setBounds(left, bottom, right, bottom + dividerHeight);
                    mDivider.draw(c);
                }
            }
        }
        c.restore();
    }
}

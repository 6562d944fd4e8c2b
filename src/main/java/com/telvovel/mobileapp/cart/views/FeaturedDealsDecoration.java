/*
 * Gives every featured deal card a left inset of the default margin and adds a right inset only to
 * the last card. With three cards this makes four equal gaps: one before each card and one closing
 * the row.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;

/**
 * Spaces the horizontal featured deal cards: a default margin before every card, and after the
 * last one.
 */
public class FeaturedDealsDecoration extends RecyclerView.ItemDecoration {

    private final int mMargin;

    public FeaturedDealsDecoration(Context context) {
        mMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes the rect first, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = mMargin;
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = mMargin;
        }
    }
}

/*
 * Pads the top of the footer row in a RecyclerView so that, when the list is shorter than the
 * screen, the footer is pushed down to the bottom edge.
 */
package com.telvovel.mobileapp.catalog.product.list.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kept across calls, since each layout pass measures the footer at its already shifted
     * position.
     */
    private int mCurrentOffset = 0;

    public static final int VIEW_TYPE_FOOTER = 33;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getAdapter() == null) {
            return;
        }

        int viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
        if (VIEW_TYPE_FOOTER == viewType) {
            int parentHeight = parent.getHeight();
            int viewBottom = (int) (view.getY() + view.getHeight());
            if (viewBottom > 0 && viewBottom < parentHeight) {
                // With parent height 1000 and footer bottom 800, the gap of 200 becomes the top
                // offset.
                mCurrentOffset = (parentHeight - viewBottom);
            } else if (viewBottom > parentHeight) {
                mCurrentOffset -= viewBottom - parentHeight;

                if (mCurrentOffset < 0) {
                    mCurrentOffset = 0;
                }
            }

            outRect.top = mCurrentOffset;
        }
    }
}

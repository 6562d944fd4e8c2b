/*
 * Sets spacing around RecyclerView items: a full margin above and below each item, half margins
 * between neighbours, and no gap at the ends, except an optional full left margin on the first
 * item.
 */
package com.telvovel.mobileapp.catalog.product.detail.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.opticsplanet.R;

public class VariantDealItemDecoration extends RecyclerView.ItemDecoration {

    private int mMargin;
    private int mHalfMargin;
    private boolean useLeftMargin = false;

    public VariantDealItemDecoration(Context context) {
        mMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
        mHalfMargin = context.getResources().getDimensionPixelSize(R.dimen.default_half_margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        outRect.bottom = mMargin;
        outRect.top = mMargin;
        // With useLeftMargin, the first item is indented by a full margin; otherwise it sits flush
        // with the list's left edge.
        if (useLeftMargin) {
            outRect.left = (position == 0) ? mMargin : mHalfMargin;
        } else {
            outRect.left = (position == 0) ? 0 : mHalfMargin;
        }
        // The last item gets no right offset. With 3 items, positions 0 and 1 get a half margin on
        // the right and position 2 gets 0.
        outRect.right = (position == state.getItemCount() - 1) ? 0 : mHalfMargin;
    }

    /**
     * Offsets are read only when getItemOffsets runs, so a change applies from the next time it
     * runs.
     */
    public void setUseLeftMargin(boolean useLeftMargin) {
        this.useLeftMargin = useLeftMargin;
    }
}

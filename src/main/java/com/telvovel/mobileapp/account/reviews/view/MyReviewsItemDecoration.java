/*
 * Leaves the header and loading rows without a gap. It finds review rows by asking the list's
 * adapter for each child's view type and comparing it with MyReviewsAdapter.VIEW_TYPE_REVIEW.
 */
package com.telvovel.mobileapp.account.reviews.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.reviews.adapter.MyReviewsAdapter;

/**
 * Leaves the default margin under every review row of the my-reviews list.
 */
public class MyReviewsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that is being removed or not yet laid out has NO_POSITION and gets no offset.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null && position != RecyclerView.NO_POSITION
                && parent.getAdapter().getItemViewType(position) == MyReviewsAdapter.VIEW_TYPE_REVIEW) {
            outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.default_margin);
        }
    }
}

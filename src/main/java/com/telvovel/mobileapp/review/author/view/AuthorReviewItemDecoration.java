/*
 * Draws spacing and dividers around author review rows, with separate rules for phones and larger
 * screens. Rows whose adapter view type is 3 or 2 get no offsets and no divider. On non-phones
 * each other row is inset horizontally by the activity margin. On phones a divider drawable is
 * drawn above each such row instead. The last adapter item also gets bottom padding.
 */
package com.telvovel.mobileapp.review.author.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;

public class AuthorReviewItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final Drawable mDivider;

    /**
     * Picks the layout rule: true draws dividers, false adds left and right insets.
     */
    private boolean mIsPhone;

    public AuthorReviewItemDecoration(Context context, boolean isPhone) {
        this(context, ContextCompat.getDrawable(context, R.drawable.review_item_divider));
        mIsPhone = isPhone;
    }

    private AuthorReviewItemDecoration(Context context, Drawable divider) {
        mContext = context;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        int type = parent.getAdapter().getItemViewType(position);
        // view types 3 and 2 get no offsets
        switch (type) {
            case 3:
            case 2:
                return;
        }

        int padding = (int) mContext.getResources().getDimension(R.dimen.activity_horizontal_margin);

        if (!mIsPhone) {
            outRect.left = padding;
            outRect.right = padding;
        }

        // Compares with the adapter's full count, so only the real last item gets extra bottom
        // space, not the last visible row.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = padding;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!mIsPhone) return;

        int childCount = parent.getChildCount();

        // Dividers span the list width minus its padding and this margin on each side.
        int padding = (int) mContext.getResources().getDimension(R.dimen.activity_horizontal_margin);
        int dividerHeight = mDivider.getIntrinsicHeight();

        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;

        // Starts at index 1, so the topmost attached child never gets a divider above it.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            int type = parent.getAdapter().getItemViewType(position);

            boolean skipView;
            switch (type) {
                case 3:
                case 2:
                    skipView = true;
                    break;
                default:
                    skipView = false;
            }

            if (skipView) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just above the row's top margin; for example top 100, margin 0 and
            // height 2 give bounds from 98 to 100.
            int top = child.getTop() - params.topMargin - dividerHeight;
            int bottom = top + dividerHeight;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}

/*
 * Draws divider drawables around question list rows, with one layout on phones and another on
 * larger screens. getItemOffsets reserves space next to each row, and onDrawOver paints the
 * dividers in or beside that space using the same 16 dp inset, so the two methods must change
 * together. Rows of view type 4 get nothing. Rows of type 2 get no offsets, yet on phones they
 * still get a top line.
 */
package com.telvovel.mobileapp.qna.questions.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import java.util.Objects;

public class QuestionsListDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final Drawable mHorizontalDivider;
    private final Drawable mVerticalDivider;
    /**
     * Read once from the activity, so switching between phone and larger-screen layouts needs a
     * new decoration.
     */
    private final boolean mIsPhone;

    public QuestionsListDecoration(Context context) {
        this(context, ContextCompat.getDrawable(context, R.drawable.questions_item_divider_horizontal),
                ContextCompat.getDrawable(context, R.drawable.questions_item_divider_vertical));
    }

    public QuestionsListDecoration(Context context, Drawable horizontalDivider, Drawable verticalDivider) {
        mContext = context;
        mHorizontalDivider = horizontalDivider;
        mVerticalDivider = verticalDivider;

        // The context must be an OpProgressActivity, or this cast throws ClassCastException.
        mIsPhone = ((OpProgressActivity) context).isPhone();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int itemViewType = Objects.requireNonNull(parent.getAdapter()).getItemViewType(position);
        // view types 4 and 2 get no offsets
        if (itemViewType != 4 && itemViewType != 2) {
            if (!mIsPhone) {
                // On larger screens rows are inset 16 dp at each side plus the vertical divider's
                // width. If 16 dp is 32 px and both dividers are 2 px, that gives bottom 30, left
                // and right 34, and top 2, so the vertical spacing between rows totals 32.
                outRect.bottom = PixelUtil.dpToPx(mContext, 16) - mHorizontalDivider.getIntrinsicHeight();
                outRect.left = PixelUtil.dpToPx(mContext, 16) + mVerticalDivider.getIntrinsicWidth();
                outRect.right = PixelUtil.dpToPx(mContext, 16) + mVerticalDivider.getIntrinsicWidth();
            }
            // Reserves exactly one horizontal divider height above the row, which the phone
            // drawing fills.
            outRect.top = mHorizontalDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int childCount = parent.getChildCount();
        int dividerWithPadding = PixelUtil.dpToPx(mContext, 16);
        int dividerHeight = mHorizontalDivider.getIntrinsicHeight();

        // These x bounds also place the vertical dividers below, at the inner edge of the 16 dp
        // inset on larger screens.
        int startHorizontalDivider = parent.getPaddingLeft() + (mIsPhone ? 0 : dividerWithPadding);
        int endHorizontalDivider = parent.getWidth() - parent.getPaddingRight() - (mIsPhone ? 0 : dividerWithPadding);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);

            int itemViewType = Objects.requireNonNull(parent.getAdapter()).getItemViewType(itemPosition);

            if (itemViewType == 4) {
                continue;
            }

            // Decorated space lies outside the child's own bounds, so on phones the line is raised
            // by its height into the gap that getItemOffsets reserved. On larger screens it is
            // drawn just inside the row's top edge.
            final int top = child.getTop() - (mIsPhone ? dividerHeight : 0);
            final int bottom = child.getBottom();

            if (mIsPhone || itemViewType != 2) {
                mHorizontalDivider.setBounds(startHorizontalDivider, top, endHorizontalDivider, top + dividerHeight);
                mHorizontalDivider.draw(c);
            }

            if (!mIsPhone && itemViewType != 2) {
                mHorizontalDivider.setBounds(startHorizontalDivider, bottom - dividerHeight, endHorizontalDivider, bottom);
                mHorizontalDivider.draw(c);
            }
        }
        if (!mIsPhone) {
            int dividerWidth = mVerticalDivider.getIntrinsicWidth();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int itemPosition = parent.getChildAdapterPosition(child);
                int itemViewType = Objects.requireNonNull(parent.getAdapter()).getItemViewType(itemPosition);
                if (itemViewType == 4 || itemViewType == 2) {
                    continue;
                }
                final int top = child.getTop();
                final int bottom = child.getBottom();
                mVerticalDivider.setBounds(startHorizontalDivider, top, startHorizontalDivider + dividerWidth, bottom);
                mVerticalDivider.draw(c);
                mVerticalDivider.setBounds(endHorizontalDivider - dividerWidth, top, endHorizontalDivider, bottom);
                mVerticalDivider.draw(c);
            }
        }
    }
}

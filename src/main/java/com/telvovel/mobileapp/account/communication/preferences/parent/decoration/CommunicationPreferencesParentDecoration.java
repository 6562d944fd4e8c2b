/*
 * Reserves a gap below, and paints a divider drawable under, each row whose adapter view type is
 * the item type or the push notifications type. Headers and every other type get neither.
 * getItemOffsets and onDraw both ask hasDivider, so the reserved space and the painted line always
 * fall on the same rows.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.account.communication.preferences.parent.adapter.CommunicationPreferencesParentAdapter;

/**
 * Draws the default divider under every preference row and the push notifications row.
 */
public class CommunicationPreferencesParentDecoration extends RecyclerView.ItemDecoration {

    /**
     * Its intrinsic height is both the gap reserved below a row and the height that is drawn.
     */
    private final Drawable mDivider;

    public CommunicationPreferencesParentDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that is being removed or not yet bound gives NO_POSITION, and hasDivider then
        // returns false.
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
            // Drawn inside the gap reserved by getItemOffsets. For example, a child ending at
            // y=200 with a 2px divider gets the band from 200 to 202, as wide as the child.
            int top = child.getBottom();
            mDivider.setBounds(child.getLeft(), top, child.getRight(), top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        // With no adapter or no position, the row gets neither the gap nor the line.
        if (parent.getAdapter() == null || position == RecyclerView.NO_POSITION) return false;
        int viewType = parent.getAdapter().getItemViewType(position);
        return viewType == CommunicationPreferencesParentAdapter.VIEW_TYPE_ITEM
                || viewType == CommunicationPreferencesParentAdapter.VIEW_TYPE_PUSH_NOTIFICATIONS;
    }
}

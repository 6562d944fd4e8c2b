/*
 * RecyclerView that lays out through WrapLayoutManager and lets a subclass switch off its vertical
 * scrolling by overriding isVerticalScrollingEnabled.
 */
package com.app.telvovel.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.telvovel.adapters.manager.WrapLayoutManager;

public class WrappedRecyclerViewNoDivider extends RecyclerView {
    public WrappedRecyclerViewNoDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new WrapLayoutManager(context));
    }

    @Override
    public int computeVerticalScrollRange() {
        // When scrolling is disabled, a range of 0 is reported, so no vertical scroll extent is
        // offered.
        return isVerticalScrollingEnabled() ? super.computeVerticalScrollRange() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrolling is disabled, touches are never intercepted, so drags are not claimed as
        // scrolls of this list.
        return isVerticalScrollingEnabled() && super.onInterceptTouchEvent(e);
    }

    /**
     * Override this method in a subclass to disable vertical scrolling
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isVerticalScrollingEnabled() {
        return true;
    }
}

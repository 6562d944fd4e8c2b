/*
 * Tracks an estimated vertical scroll offset of a grid and passes it, with touch state, to one
 * registered callback. An internal scroll listener recomputes the offset on each scroll event.
 * onTouchEvent records when a finger goes down and up, so the callback can tell a gesture's first
 * change and whether a drag is in progress. While a drag lasts, a registered parent is asked not
 * to take over the touch.
 */
package com.telvovel.opcart.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * GridView that reports its vertical scroll offset to {@link ObservableScrollViewCallbacks}.
 * The offset is counted from the first visible row: rows above it are taken to be as tall as it.
 */
public class DvorObservableGridView extends GridView implements Scrollable {

    /**
     * Receives the scroll offset whenever the grid scrolls.
     */
    public interface ObservableScrollViewCallbacks {
        /**
         * firstScroll is true only for the first reported change after a finger touches down.
         */
        void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
    }

    private ObservableScrollViewCallbacks mCallbacks;
    private ViewGroup mTouchInterceptionViewGroup;
    private int mScrollY;
    private boolean mFirstScroll;
    private boolean mDragging;

    public DvorObservableGridView(Context context) {
        this(context, null);
    }

    public DvorObservableGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DvorObservableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // AbsListView keeps one scroll listener, so calling setOnScrollListener on this grid later
        // replaces this one and the reports stop.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                onScrollChanged();
            }
        });
    }

    private void onScrollChanged() {
        if (mCallbacks == null || getChildCount() == 0) {
            return;
        }
        View firstChild = getChildAt(0);
        int columns = Math.max(getNumColumns(), 1);
        // Example: 3 columns, first visible position 7, row height 200 and first child top -50
        // give row 2 times 200 plus 50, which is 450.
        int scrollY = (getFirstVisiblePosition() / columns) * firstChild.getHeight() - firstChild.getTop();
        // Only a changed offset is reported, so firstScroll stays true until a real change
        // arrives.
        if (scrollY != mScrollY) {
            mScrollY = scrollY;
            mCallbacks.onScrollChanged(mScrollY, mFirstScroll, mDragging);
            mFirstScroll = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mFirstScroll = mDragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mFirstScroll = mDragging = false;
                break;
            default:
                break;
        }
        if (mTouchInterceptionViewGroup != null) {
            // This is sent on every event, so the parent stays blocked from the down until the up
            // or cancel.
            mTouchInterceptionViewGroup.requestDisallowInterceptTouchEvent(mDragging);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public int getCurrentScrollY() {
        return mScrollY;
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks observableScrollViewCallbacks) {
        mCallbacks = observableScrollViewCallbacks;
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        mTouchInterceptionViewGroup = viewGroup;
    }

    @Override
    public void scrollVerticallyTo(int y) {
        smoothScrollBy(y - mScrollY, 0);
    }
}

/*
 * Lays out a list and expands the app bar of the nearest enclosing CoordinatorLayout, with
 * animation, whenever an upward scroll is cut short because the list hit its top. The RecyclerView
 * is remembered only while attached, and findAppBar walks up from it to that coordinator and scans
 * its direct children.
 */
package com.telvovel.mobileapp.qna.questions.view;

import android.content.Context;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Linear layout for a list under a collapsing app bar: when a fling scrolls the list back to its
 * top, the app bar of the same CoordinatorLayout is expanded again.
 */
public class AppBarLinearLayoutManager extends LinearLayoutManager {

    private RecyclerView mRecyclerView;

    public AppBarLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept so findAppBar can start from the list's parents; cleared on detach so no detached
        // view is held and findAppBar then returns null.
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Less than asked upwards means the list reached its top.
        if (dy < 0 && scrolled > dy) {
            // Example: asked for dy = -50 but scrolled = -20, the top came after 20 pixels, so -20
            // > -50 expands the bar; a full -50 scroll does not.
            AppBarLayout appBar = findAppBar();
            if (appBar != null) appBar.setExpanded(true, true);
        }
        return scrolled;
    }

    private AppBarLayout findAppBar() {
        if (mRecyclerView == null) return null;
        ViewParent parent = mRecyclerView.getParent();
        while (parent != null && !(parent instanceof CoordinatorLayout)) {
            parent = parent.getParent();
        }
        if (parent == null) return null;
        CoordinatorLayout coordinator = (CoordinatorLayout) parent;
        // Only direct children of the first CoordinatorLayout found are checked; a deeper
        // AppBarLayout, or no coordinator, gives null and nothing expands.
        for (int i = 0; i < coordinator.getChildCount(); i++) {
            if (coordinator.getChildAt(i) instanceof AppBarLayout) return (AppBarLayout) coordinator.getChildAt(i);
        }
        return null;
    }
}

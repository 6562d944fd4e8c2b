/*
 * Fires onLoadMore once the list scrolls to within visibleThreshold items of its end, then holds
 * off until the item count grows. The loading flag and previousTotal form that gate: onScrolled
 * opens it when more items have arrived and closes it when it fires. reset returns both to their
 * starting state for a new list.
 */
package com.app.telvovel.views.recycleview.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This listener used to pagination in RecyclerView
 * */
public abstract class InfinityListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;
    private boolean loading= true;
    private int visibleThreshold = 5;
    private LinearLayoutManager mLinearLayoutManager;

    public InfinityListener(LinearLayoutManager mLinearLayoutManager) {
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    public InfinityListener(LinearLayoutManager mLinearLayoutManager, int visibleThreshold) {
        this.mLinearLayoutManager = mLinearLayoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            // A load counts as finished only once the adapter holds more items than it did at the
            // last finish; with previousTotal at 0, an empty list never opens the gate.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 attached children, first visible position 10, threshold 5 gives 20
        // - 6 = 14 <= 15, so a load fires.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    public void reset(){
        this.previousTotal = 0;
        this.loading = true;
    }
}

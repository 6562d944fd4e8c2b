package com.telvovel.opcart.android.developer.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Infinity scrolling listener
 *
 * @param visibleThreshold the minimum amount of items to have below the current scroll position before loading more
 */
class InfinityListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 5,
    private val event: (() -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    // The total number of items in the dataset after the last load
    private var previousTotal = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Counts attached child views, which can include rows only partly on screen.
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // Loading clears only once the item count grows, so a load that adds nothing keeps further
        // loads blocked.
        if (loading) {
            // new items have arrived, so the previous load is done
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // Fires when at most visibleThreshold items remain below the first visible one, e.g. 40
        // total, 10 visible, first at 25: 30 <= 30 loads more.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // End has been reached
            loading = true
            previousTotal = totalItemCount
            event?.invoke()
        }
    }
}

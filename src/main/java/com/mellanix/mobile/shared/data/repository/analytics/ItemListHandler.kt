/*
 * Watches a RecyclerView while it scrolls and reports, in batches, the adapter positions seen
 * visible at two checks more than two seconds apart. Both extension functions feed scroll
 * callbacks into an ItemListHandler. The handler throttles checks, records when each position was
 * first seen, and calls onHandle once twenty positions qualify or twenty seconds have passed since
 * the first one. It then clears its state.
 */
package com.mellanix.mobile.shared.data.repository.analytics

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports, through onHandle, the positions of this list that stay in sight while it scrolls.
 */
fun RecyclerView.handleItemsForAnalytic(onHandle: (List<Int>) -> Unit) {
    val handler = ItemListHandler(this, onHandle)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            handler.onScrolled(recyclerView)
        }
    })
}

/**
 * Same as above for a list that scrolls inside this container: every scroll of the container
 * checks the positions of recyclerView.
 */
fun View.handleItemsForAnalytic(recyclerView: RecyclerView?, onHandle: (List<Int>) -> Unit) {
    if (recyclerView == null) return
    val handler = ItemListHandler(recyclerView, onHandle)
    viewTreeObserver.addOnScrollChangedListener { handler.onScrolled(recyclerView) }
}

class ItemListHandler(
    val recyclerView: RecyclerView,
    val onHandle: (List<Int>) -> Unit
) {
    private val TWO_SECONDS = 2000L
    private val TWENTY_SECONDS = 20000L
    private val LIMIT = 20
    private val MIN_FREQUENCY = 300 //every 300 ms one check
    private var lastTry: Long = 0
    private var firstItemUpdateTime: Long = 0

    private val map: HashMap<Int, Long> = HashMap()
    private var itemsToLog: ArrayList<Int> = arrayListOf()

    fun onScrolled(recyclerView: RecyclerView) {
        val currentTime = System.currentTimeMillis()
        if (lastTry + MIN_FREQUENCY > currentTime) {
            return
        }
        lastTry = currentTime
        // The layout manager must be a LinearLayoutManager, a subclass of it, or null. With null,
        // both ends are -1 and no position is checked.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1

        for(i in first..last) {
            if (i !in itemsToLog && i != -1) {
                map[i]?.let {
                    // A position qualifies at a check made more than 2000 ms after it was first
                    // recorded while inside the visible range.
                    if (currentTime - it > TWO_SECONDS) {
                        itemsToLog.add(i)
                    }
                } ?: run {
                    map[i] = currentTime
                    if (firstItemUpdateTime == 0L) {
                        firstItemUpdateTime = currentTime
                    }
                }
            }
        }
        checkReadyForLog()
    }

    fun checkReadyForLog() {
        val timeNow = System.currentTimeMillis()
        // This runs only from onScrolled, so a batch held back by the 20-second limit is sent on
        // the next scroll after that, never on a timer. Clearing afterwards lets the same
        // positions be reported again.
        if ((firstItemUpdateTime != 0L && timeNow - firstItemUpdateTime > TWENTY_SECONDS) ||
            itemsToLog.size >= LIMIT) {
            if (itemsToLog.size > 0) {
                onHandle.invoke(itemsToLog.filter { it >= 0 })
                clear()
            }
        }
    }

    fun clear(){
        itemsToLog.clear()
        map.clear()
        firstItemUpdateTime = 0
    }

}

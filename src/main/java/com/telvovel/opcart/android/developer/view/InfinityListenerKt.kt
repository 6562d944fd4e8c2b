/*
 * Builds an InfinityListener for this RecyclerView without attaching it; the cast throws unless
 * the layout manager is a LinearLayoutManager.
 */
package com.telvovel.opcart.android.developer.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onScrollListener(event: (() -> Unit)? = null): InfinityListener {
    return InfinityListener(layoutManager as LinearLayoutManager, event = event)
}

/*
 * Works out each cell's insets from its column, which comes from the adapter position and the
 * grid's span count. The outer columns stay flush with the list's edges.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R

/**
 * Spaces the upsell grid: half a margin on each side between columns, so neighbours add up to one
 * full gap, and a full margin under each row.
 */
class UpsellItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.default_margin)
    private val halfMargin = context.resources.getDimensionPixelSize(R.dimen.default_half_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) return
        // Without a GridLayoutManager there is one column, so left and right are both 0.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // This assumes each item fills one span. With 3 spans, position 4 is column 1, so it gets
        // half a margin on both sides. Column 2 gets half a margin on the left and none on the
        // right.
        val column = position % spanCount

        outRect.left = if (column == 0) 0 else halfMargin
        outRect.right = if (column == spanCount - 1) 0 else halfMargin
        outRect.bottom = margin
    }
}

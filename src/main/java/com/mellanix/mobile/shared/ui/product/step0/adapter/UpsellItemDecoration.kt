/*
 * Gives each upsell grid cell offsets based on its column, which is the adapter position modulo
 * the GridLayoutManager span count. With three spans, position 4 is column 1 and gets a half
 * margin on both sides. Column 0 gets no left offset and column 2 no right offset, so the outer
 * edges stay flush.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R

/**
 * Spaces the upsell grid: half a margin on each side between columns, so neighbours add up to one
 * full gap, and a full margin under each row.
 */
class UpsellItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION) return
        val margin = parent.resources.getDimensionPixelSize(R.dimen.default_margin)
        val halfMargin = parent.resources.getDimensionPixelSize(R.dimen.default_margin_half)
        // Any other layout manager counts as one column, which makes both side offsets 0.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount

        outRect.left = if (column == 0) 0 else halfMargin
        outRect.right = if (column == spanCount - 1) 0 else halfMargin
        outRect.bottom = margin
    }
}

/*
 * Item decoration for the deals grid that spaces its two-column items and section headers and
 * draws a thin separator line under each two-column row. getItemOffsets reserves a bottom gap of
 * size pixels under grid items, and onDraw fills that gap with the separator drawable. Both only
 * act when the RecyclerView has an adapter and a GridLayoutManager.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.ext.toDp

class DealsItemDecoration(
    val context: Context
) : RecyclerView.ItemDecoration() {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, R.color.separator_gray)
    /**
     * Display density truncated to an Int, so roughly one dp in whole pixels; for example a
     * density of 2.75 gives 2.
     */
    private val size: Int = context.resources.displayMetrics.density.toInt()
    private val margin = context.resources.getDimension(R.dimen.default_margin).toInt()

    private val marginTabletItem = 160.toDp()
    private val marginTabletTitle = 164.toDp()
    private val marginHalf = context.resources.getDimension(R.dimen.default_margin_half).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)


        val layoutManager = (parent.layoutManager as? GridLayoutManager)
        val adapter = parent.adapter

        if (layoutManager != null && adapter != null) {
            val position = parent.getChildAdapterPosition(view)
            val type = adapter.getItemViewType(position)

            // view types laid out in two columns
            if ((DealAdapter.DEAL_ITEM_VIEW_TYPE == type) || (DealAdapter.DEAL_SECTION_VIEW_ALL_VIEW_TYPE == type)) {
                // Span index 0 marks the left column.
                val firstItem = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount) == 0

                if (context.isPhone()) {
                    // The outer side gets the full margin and the inner side half, so two
                    // neighbours leave one full margin between them; for example the left item's
                    // right half plus the right item's left half.
                    val left = if (firstItem) margin else marginHalf
                    val right = if (firstItem) marginHalf else margin
                    outRect.left = left
                    outRect.right = right
                    // Leaves room below the item for the separator drawn in onDraw.
                    outRect.bottom = size
                } else {
                    // Same split as on phones, but tablets use the wider outer inset.
                    val left = if (firstItem) marginTabletItem else marginHalf
                    val right = if (firstItem) marginHalf else marginTabletItem
                    outRect.left = left
                    outRect.right = right
                    outRect.bottom = size
                }
            }

            // The section view type on tablets is inset slightly more than the grid items.
            if (!context.isPhone() && type == DealAdapter.DEAL_SECTION_VIEW_TYPE) {
                outRect.left = marginTabletTitle
                outRect.right = marginTabletTitle
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter
        val layoutManager = parent.layoutManager

        if (adapter == null || layoutManager == null)  return

        val childCount = parent.childCount

        (layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->

            for (i in 0 until childCount) {

                val child = parent.getChildAt(i)
                if (child != null) {
                    val position = parent.getChildLayoutPosition(child)
                    val type = adapter.getItemViewType(position)
                    val firstItem = gridLayoutManager.spanSizeLookup.getSpanIndex(position, gridLayoutManager.spanCount) == 0

                    // A line is drawn once per row, from its left-column item, and only when a
                    // further row follows; with spanCount 2 and itemCount 6, position 2 draws (6 >
                    // 4) but position 4 does not (6 > 6 is false), so the last row has no line.
                    if (firstItem
                        && ((DealAdapter.DEAL_ITEM_VIEW_TYPE == type)
                      || (DealAdapter.DEAL_SECTION_VIEW_ALL_VIEW_TYPE == type))
                        && adapter.itemCount > position + gridLayoutManager.spanCount) {

                        // The line spans the parent's width inset by the margin on both sides and
                        // fills the size-pixel gap below the child.
                        val left = parent.left + margin
                        val right = parent.right - margin
                        val top = child.bottom
                        val bottom = child.bottom + size
                        drawable?.setBounds(left, top, right, bottom)
                        drawable?.draw(c)
                    }
                }
            }
        }
    }
}

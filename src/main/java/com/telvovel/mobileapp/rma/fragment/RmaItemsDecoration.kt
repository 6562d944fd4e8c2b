/*
 * Draws a divider under rows of an RmaStatusItemsAdapter list, but not under the final row and not
 * between rows of the same bundle. getItemOffsets reserves the divider's height under each
 * qualifying row, and onDrawOver paints the drawable into that gap. Both use the same rule, so
 * space and drawing stay in step.
 */
package com.telvovel.mobileapp.rma.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationAdapter
import com.telvovel.mobileapp.rma.adapter.RmaStatusItemsAdapter

/**
 * Custom [RecyclerView] item decoration for [RmaStatusItemsAdapter] that draws dividers
 * with support for order bundles rendering
 */
internal class RmaItemsDecoration(
    private val context: Context,
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.default_divider),
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.default_margin)

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter or an adapter of another type, the row gets no offset.
        val adapter = parent.adapter as RmaStatusItemsAdapter? ?: return

        val position = parent.getChildAdapterPosition(view)
        val item = adapter[position] ?: return
        val bundle = adapter.isBundleItem(item)

        // reserve space to draw divider
        if (position < adapter.itemCount - 1) {
            // bundle.first tells whether the item belongs to a bundle; a bundled item gets a
            // divider only when it is the bundle's LAST, so the whole bundle reads as one block.
            if (!bundle.first || OrderCancellationAdapter.ItemBundlePosition.LAST == bundle.second) {
                // The offset equals the drawable's intrinsic height, the same band onDrawOver
                // fills; divider is asserted non-null here.
                outRect.bottom = divider!!.intrinsicHeight
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as RmaStatusItemsAdapter? ?: return

        // The divider starts margin pixels left of the parent's left edge and ends at its right
        // edge.
        val left = parent.left - margin
        val right = parent.right

        // Iterates attached children and reads the adapter item each child shows.
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // Skips children with no adapter position and the last item; with itemCount 5,
            // position 4 gets no divider, matching the missing offset.
            if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) continue
            val item = adapter[position] ?: continue
            val bundle = adapter.isBundleItem(item)
            if (!bundle.first || OrderCancellationAdapter.ItemBundlePosition.LAST == bundle.second) {
                // The band runs from the child's bottom down by the divider's height, over the
                // space reserved in getItemOffsets.
                val top = view.bottom
                val bottom = top + divider!!.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}

/*
 * Spaces and draws horizontal dividers between order-history rows from an OrderPackagesAdapter.
 * getItemOffsets reserves the divider's intrinsic height above a row. onDrawOver then paints the
 * drawable into that gap after the rows are drawn. Both methods look up each row's item with
 * adapter.get and give no divider to bundle members that are not the bundle parent.
 */
package com.telvovel.mobileapp.account.order.history.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.telvovel.mobileapp.account.order.history.list.adapter.OrderPackagesAdapter

/**
 * divider and margin default to app resources; margin pushes the divider's left end past the
 * list's left edge.
 */
class OrderListItemDecoration(
    private val context: Context,
    private val divider: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.default_divider,
    ),
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.default_margin),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as OrderPackagesAdapter?
            ?: return
        // A null item always gets the gap. A non-null item gets none at the final position, e.g.
        // position 4 of 5 items, since 4 >= 5 - 1.
        when (val item = adapter.get(parent.getChildAdapterPosition(view))) {
            null -> outRect.top = divider!!.intrinsicHeight
            else ->
                if ((item.isBundleItem && !item.isBundleParent) || parent.getChildAdapterPosition(
                        view
                    ) >= adapter.itemCount.dec()
                ) return
                else outRect.top = divider!!.intrinsicHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as OrderPackagesAdapter?
            ?: return
        val left = parent.left - margin
        val right = parent.right
        // This loops over the laid-out children and maps each one to its adapter position.
        repeat(parent.childCount) {
            val view = parent.getChildAt(it)
            val position = parent.getChildAdapterPosition(view)
            // Rows that are being removed or are not yet bound report NO_POSITION and are skipped.
            if (position == RecyclerView.NO_POSITION) return@repeat
            val item = adapter.get(position)
            when {
                // Kit parts and bundle members other than the parent are left without a drawn
                // divider.
                item?.isKitPart == true -> Unit
                item != null && item.isBundleItem && !item.isBundleParent -> Unit
                // Rows without an order item get a divider only when they are not the first package
                item != null ||
                        adapter.getPackageListPosition(position) > 0 -> {
                    val top = view.top
                    // The bounds end at the row's top and reach up by the drawable's height,
                    // filling the gap reserved in getItemOffsets.
                    divider!!.setBounds(
                        left, top - divider.intrinsicHeight, right, top
                    )
                    divider.draw(c)
                }
            }
        }
    }
}

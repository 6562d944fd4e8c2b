/*
 * Draws divider borders over the order details list so that each group of order items, and each
 * visible tracking section, sits inside a box. For every attached row it asks OrderDetailsAdapter
 * for an OrderItem: item rows get side borders, a top border unless they continue a kit or bundle,
 * and a bottom border when the group ends; other rows get a box around their tracking container.
 */
package com.telvovel.mobileapp.account.order.history.details.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.telvovel.mobileapp.account.order.history.details.adapter.OrderDetailsAdapter

class OrderDetailsItemsDecoration(
    private val context: Context,
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.default_divider),
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.default_margin)
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Without a divider drawable nothing is drawn; the cast below needs the list's adapter to
        // be an OrderDetailsAdapter and skips drawing when there is no adapter.
        if (divider == null) return

        val adapter = parent.adapter as OrderDetailsAdapter? ?: return

        // Both edges are shifted left by the same margin from the list's own bounds.
        val left = parent.left - margin
        val right = parent.right - margin

        // Each attached child is mapped to its adapter position; rows that are not attached are
        // not drawn.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val i = parent.getChildAdapterPosition(child)
            if (i == RecyclerView.NO_POSITION) continue
            val item: OrderItem? = adapter.get(i)

            if (item != null) {
                val top = child.top
                val bottom = child.bottom

                // Side borders of the item row
                divider.setBounds(left, top, left + divider.intrinsicWidth, bottom)
                divider.draw(c)

                divider.setBounds(right - divider.intrinsicWidth, top, right, bottom)
                divider.draw(c)

                // Kit parts and bundle children continue the previous item's box without a top border
                if (!item.isKitPart && (!item.isBundleItem || item.isBundleParent)) {
                    // The top border is drawn in the space just above the row, intrinsicHeight
                    // tall, so it does not cover the row's content.
                    divider.setBounds(left, top - divider.intrinsicHeight, right, top)
                    divider.draw(c)
                }

                // Close the box after the last item or before a header row
                if (i == adapter.itemCount - 1 || adapter.getItemViewType(i + 1) == 1) {
                    divider.setBounds(left, bottom - divider.intrinsicWidth, right, bottom)
                    divider.draw(c)
                }
            } else {
                val trackingInfoContainer =
                    child.findViewById<ConstraintLayout>(R.id.cl_tracking_info)
                if (trackingInfoContainer.visibility == View.VISIBLE) {
                    val bottom = child.bottom
                    // When the stage text is visible the box covers only the tracking container at
                    // the bottom of the row: with top 100, bottom 300 and a container 120 high,
                    // the box starts at 180; otherwise it spans the whole row.
                    val top = if (child.findViewById<View>(R.id.tv_stage_text).visibility == View.VISIBLE) {
                        bottom - trackingInfoContainer.height
                    } else {
                        child.top
                    }
                    divider.setBounds(left, top, left + divider.intrinsicWidth, bottom)
                    divider.draw(c)

                    divider.setBounds(right - divider.intrinsicWidth, top, right, bottom)
                    divider.draw(c)

                    divider.setBounds(left, top - divider.intrinsicHeight, right, top)
                    divider.draw(c)
                }
            }
        }
    }
}

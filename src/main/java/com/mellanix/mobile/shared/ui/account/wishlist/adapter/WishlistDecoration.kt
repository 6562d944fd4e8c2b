/*
 * Draws a divider drawable below the visible rows of a RecyclerView, over the children and across
 * the width inside the list's horizontal padding. If the row for the adapter's last item ends
 * below the list's bottom edge, the list's bottom padding is enlarged to make room.
 */
package com.mellanix.mobile.shared.ui.account.wishlist.adapter

import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R

class WishlistDecoration : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = ContextCompat.getDrawable(parent.context, R.drawable.bg_default_divider)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The last attached child is excluded, so no divider is drawn under it. With zero or one
        // child nothing is drawn.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child bottom of 200, a margin of 8 and a divider height of 2 give
            // bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)

            if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1 && parent.bottom < bottom) {
                parent.setPadding(parent.paddingLeft, parent.paddingTop, parent.paddingRight, bottom - parent.bottom)
            }
            divider.draw(c)
        }
    }
}

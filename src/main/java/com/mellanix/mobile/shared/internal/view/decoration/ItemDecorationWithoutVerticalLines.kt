/*
 * Draws horizontal divider lines above and below each item, but vertical lines only at the two
 * ends of the list: left of the first item and right of the last. Offsets and drawing follow the
 * same rule. Every item gets top and bottom gaps, the first item a left gap, and the last item a
 * right gap. The layout manager's orientation is never checked.
 */
package com.mellanix.mobile.shared.internal.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R

open class ItemDecorationWithoutVerticalLines(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The dimension is truncated to whole pixels by toInt.
     */
    private val marginHalf: Int = context.resources.getDimension(R.dimen.default_margin_half).toInt()
    val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_default_divider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null || parent.adapter == null || parent.layoutManager == null) {
            return
        }
        outRect.top = divider.intrinsicHeight
        outRect.bottom = divider.intrinsicHeight

        if (parent?.getChildAdapterPosition(view) == 0) {
            outRect.left = divider.intrinsicHeight
        }

        if (parent?.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            // The extra marginHalf goes only into the offset; onDrawOver draws the right line at
            // the item's edge. For example, a 1 px divider and an 8 px marginHalf give a 9 px gap
            // whose first pixel holds the line, followed by blank space.
            outRect.right = divider.intrinsicHeight + marginHalf
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }

        if (parent.childCount == 0 || parent.layoutManager == null || parent.adapter == null) {
            return
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerHeight: Int = divider.intrinsicHeight
            // Unlike GridItemDecoration, top and bottom are always stretched over the parent's
            // vertical padding, for any orientation.
            val top = child.top - params.topMargin - dividerHeight - parent.paddingTop
            val bottom = child.bottom + params.bottomMargin + parent.paddingBottom
            val left = child.left - params.leftMargin - dividerHeight
            val right = child.right + params.rightMargin

            draw(c, left, top, right, top + dividerHeight) // top

            if (parent.layoutManager is LinearLayoutManager) {
                // Bottom and end lines are drawn only for a LinearLayoutManager. The top line
                // above is drawn for every child.
                draw(c, left, bottom, right + dividerHeight, bottom + dividerHeight)
                if (parent.getChildAdapterPosition(child) == 0) {
                    draw(c, left, top, left + dividerHeight, bottom)
                }

                if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1) {
                    draw(c, right, top, right + dividerHeight, bottom)
                }
            }
        }
    }

    private fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        divider?.apply {
            this.setBounds(left, top, right, bottom)
            this.draw(c)
        }
    }
}

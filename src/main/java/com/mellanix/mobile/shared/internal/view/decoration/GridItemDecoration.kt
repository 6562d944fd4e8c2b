/*
 * Reserves space around each RecyclerView item and paints a divider drawable into that space,
 * using the drawable's intrinsic height as the line thickness on every side. getItemOffsets and
 * onDrawOver must stay in step: the offsets open a gap on the top and left of each item, plus the
 * right side for vertical lists or the bottom for horizontal ones. The last item also gets a
 * closing gap. onDrawOver then paints strips into those same gaps. Subclasses only choose the
 * drawable.
 */
package com.mellanix.mobile.shared.internal.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws dividers around the items of a list that uses a [LinearLayoutManager].
 */
open class GridItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no divider, adapter or layout manager, the item keeps the zero offsets set by
        // super.
        if (divider == null || parent.adapter == null || parent.layoutManager == null) {
            return
        }
        outRect.top = divider.intrinsicHeight
        outRect.left = divider.intrinsicHeight
        if (parent.layoutManager is LinearLayoutManager) {
            // Vertical lists give every item a right gap, but a bottom gap only to the last item.
            // Each item's top gap is the line between it and the item above. For example, with
            // three items and a 2 px divider there is one 2 px line between neighbours and a 2 px
            // closing line below the third.
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.right = divider.intrinsicHeight

                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = divider.intrinsicHeight
                }
            } else {
                // Horizontal mirror of the vertical case: every item gets a bottom gap, and only
                // the last item gets a right gap.
                outRect.bottom = divider.intrinsicHeight
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.right = divider.intrinsicHeight
                }
            }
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

        // Only attached children are visited, so dividers are drawn just for items currently laid
        // out on screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerHeight: Int = divider.intrinsicHeight
            // top and left move outward by the margin plus one divider thickness, so the strips
            // fall inside the gap that getItemOffsets opened.
            var top = child.top - params.topMargin - dividerHeight
            var bottom = child.bottom + params.bottomMargin
            val left = child.left - params.leftMargin - dividerHeight
            val right = child.right + params.rightMargin

            if (parent.layoutManager is LinearLayoutManager &&
                getOrientation(parent) == LinearLayoutManager.HORIZONTAL) {
                // Horizontal lists stretch the dividers over the parent's vertical padding
                top -= parent.paddingTop
                bottom += parent.paddingBottom
            }

            // The left and top strips are drawn for every child, whatever the layout manager.
            draw(c, left, top, left + dividerHeight, bottom) // left
            draw(c, left, top, right, top + dividerHeight) // top

            if (parent.layoutManager is LinearLayoutManager) {
                if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                    draw(c, right, top, right + dividerHeight, bottom) // right
                    if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1) {
                        // Closing divider after the last item
                        draw(c, left, bottom, right + dividerHeight, bottom + dividerHeight)
                    }
                } else {
                    // The bottom strip runs one thickness past right so it also fills the corner
                    // where the right strip would meet it.
                    draw(c, left, bottom, right + dividerHeight, bottom + dividerHeight)
                    if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1) {
                        // Closing divider after the last item
                        draw(c, right, top, right + dividerHeight, bottom)
                    }
                }
            }
        }
    }

    /**
     * One drawable is reused for every strip, so its bounds are reset before each draw.
     */
    private fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        divider?.apply {
            this.setBounds(left, top, right, bottom)
            this.draw(c)
        }
    }

    /**
     * Throws unless the layout manager is a LinearLayoutManager; every caller here checks that
     * type first.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager == null || parent.layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("GridItemDecoration can only be used with a LinearLayoutManager.")
        }
        return (parent.layoutManager as LinearLayoutManager).orientation
    }
}

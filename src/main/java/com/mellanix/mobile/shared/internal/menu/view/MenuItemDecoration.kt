/*
 * Adds a divider under each row of a RecyclerView in two steps. getItemOffsets reserves space
 * below every item equal to the divider's intrinsic height. onDraw then paints the divider
 * drawable into that gap, beneath the rows themselves.
 */
package com.mellanix.mobile.shared.internal.menu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R

/**
 * Draws the default divider line under every row of the side menu.
 */
class MenuItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Null if the drawable cannot be resolved; in that case no space is reserved and nothing is
     * drawn.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_default_divider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The divider starts below the child's bottom margin and spans the parent's width
            // inside its left and right padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}

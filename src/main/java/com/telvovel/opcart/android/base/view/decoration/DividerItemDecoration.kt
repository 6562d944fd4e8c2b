/*
 * Item decoration that reserves room above qualifying rows in getItemOffsets and paints the
 * divider into that room in onDraw. Both use hasDivider, so space and drawing always agree.
 */
package com.telvovel.opcart.android.base.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider above every item of a vertical list but the first (above the
 * first too when divideFirstElement is set). The divider starts dividerStartMarginInDPs from the
 * left edge, and ends as far from the right edge when marginParallelToRightEdge is set.
 */
class DividerItemDecoration(
    context: Context?,
    dividerStartMarginInDPs: Int?,
    private val marginParallelToRightEdge: Boolean,
    private val divideFirstElement: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read from the context's theme. With no context, or no such attribute, it is null and the
     * decoration adds no space and draws nothing.
     */
    private val divider: Drawable? = context?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        ?.run { getDrawable(0).also { recycle() } }

    /**
     * Converts dips to pixels: 16 at density 2.0 gives 32. Without a context, density 1 is used.
     */
    private val margin: Int =
        ((dividerStartMarginInDPs ?: 0) * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view whose adapter position is not known gets neither space nor line.
        return position != RecyclerView.NO_POSITION && (position > 0 || divideFirstElement)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (hasDivider(parent, view)) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - if (marginParallelToRightEdge) margin else 0

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider's bottom sits on the child's top margin edge, inside the space
            // getItemOffsets added.
            val bottom = child.top - params.topMargin
            divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
            divider.draw(canvas)
        }
    }
}

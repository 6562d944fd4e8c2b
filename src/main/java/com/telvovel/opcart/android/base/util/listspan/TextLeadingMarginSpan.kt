/*
 * Leading-margin span for nested list items that reserves the indent and paints the item's marker.
 */
package com.telvovel.opcart.android.base.util.listspan

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a list item by one gap per nesting level plus one for its indicator ("•" or "2)"),
 * which is drawn in front of the item's first line.
 */
class TextLeadingMarginSpan(
    private val gapWidth: Int,
    private val indentation: Int,
    private val indicator: String
) : LeadingMarginSpan {

    /**
     * Every line gets the same width, so wrapped lines align under the first: gap 20 at level 1
     * reserves 40.
     */
    override fun getLeadingMargin(first: Boolean): Int = gapWidth * (indentation + 1)

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // Only the line where the item starts carries the indicator.
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return

        // dir is 1 for left-to-right and -1 for right-to-left, so the indicator moves one gap per
        // level inward from x on either side.
        val indicatorStart = x + dir * gapWidth * indentation
        val drawX = if (dir > 0) indicatorStart.toFloat() else indicatorStart - paint.measureText(indicator)
        canvas.drawText(indicator, drawX, baseline.toFloat(), paint)
    }
}

/*
 * Measures an ExpandableListView at its full content height by replacing the parent's height
 * constraint in onMeasure.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

/**
 * ExpandableListView that is as tall as all its rows, so it can sit inside a scrolling container
 * (the menu's NestedScrollView), which then does the scrolling.
 */
class ResizableExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    /**
     * Only the height spec is replaced; the width spec passes through unchanged. Int.MAX_VALUE shr
     * 2 keeps the size within the bits MeasureSpec uses for sizes, so it does not spill into the
     * mode bits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size makes the list measure every row instead of one screen.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}

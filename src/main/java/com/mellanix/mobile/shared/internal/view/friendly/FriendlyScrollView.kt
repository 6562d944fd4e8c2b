/*
 * Keeps a vertical NestedScrollView from claiming sideways drags: onInterceptTouchEvent records
 * where each gesture starts, and once a move's horizontal travel reaches the touch slop and is at
 * least its vertical travel, it sets isChildScrolling and stops intercepting. Other events go to
 * NestedScrollView's own interception.
 */
package com.mellanix.mobile.shared.internal.view.friendly

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that is horizontal viewpager friendly.
 *
 *
 * When this view determines we are scrolling horizontally, it allows children to consume
 * the horizontal scrolling triggers, and only activates on vertical movement.
 *
 *
 * Use this for nested scrollviews whose parents are [androidx.viewpager.widget.ViewPager].
 */
class FriendlyScrollView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(
        context, attrs, defStyleAttr
    ) {
    /**
     * While true, every MOVE returns false so the children keep the drag; it is cleared on DOWN,
     * UP and CANCEL.
     */
    private var isChildScrolling = false
    /**
     * Start point of the gesture, set on ACTION_DOWN and compared with each later event.
     */
    private var originalX = 0f
    private var originalY = 0f
    /**
     * Minimum travel in pixels, scaled for the device, before a drag can count as horizontal.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isChildScrolling = false
                setOriginalMotionEvent(ev)
                if (!isChildScrolling) {
                    val xDiff = calculateDistanceX(ev)
                    val yDiff = calculateDistanceY(ev)
                    if (xDiff >= touchSlop) {
                        if (xDiff >= yDiff) {
                            isChildScrolling = true
                            return false
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isChildScrolling) // Let children have the event
                    return false
                val xDiff = calculateDistanceX(ev)
                val yDiff = calculateDistanceY(ev)
                // With a slop of 8, moving 10 px sideways and 4 down hands the gesture to the
                // children, while 10 sideways and 12 down, or 5 sideways, falls through to super.
                if (xDiff >= touchSlop) {
                    if (xDiff >= yDiff) {
                        isChildScrolling = true
                        return false
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isChildScrolling = false
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setOriginalMotionEvent(ev: MotionEvent) {
        originalX = ev.x
        originalY = ev.y
    }

    /**
     * Absolute distance truncated to whole pixels, so 7.9 px of travel counts as 7.
     */
    fun calculateDistanceX(ev: MotionEvent): Int {
        return Math.abs(originalX - ev.x).toInt()
    }

    fun calculateDistanceY(ev: MotionEvent): Int {
        return Math.abs(originalY - ev.y).toInt()
    }
}

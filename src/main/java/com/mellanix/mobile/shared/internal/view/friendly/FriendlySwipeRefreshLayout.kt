/*
 * Applies the same horizontal-drag rule to pull-to-refresh. The start of each gesture is recorded
 * on ACTION_DOWN. A later move whose horizontal travel reaches the touch slop and is at least its
 * vertical travel sets mChildIsScrolling, so this layout stops intercepting and the children keep
 * the drag.
 */
package com.mellanix.mobile.shared.internal.view.friendly

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves horizontal drags to its children.
 */
class FriendlySwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private var mOriginalX = 0f
    private var mOriginalY = 0f
    private var mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Reset on every DOWN, so each gesture is judged afresh.
     */
    private var mChildIsScrolling = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mChildIsScrolling = false
                setOriginalMotionEvent(ev)
                if (!mChildIsScrolling) {
                    val xDiff = calculateDistanceX(ev)
                    val yDiff = calculateDistanceY(ev)
                    if (xDiff >= mTouchSlop) {
                        if (xDiff >= yDiff) {
                            mChildIsScrolling = true
                            return false
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once set, SwipeRefreshLayout's own interception is not consulted again until the
                // flag clears.
                if (mChildIsScrolling) {
                    return false
                }
                val xDiff = calculateDistanceX(ev)
                val yDiff = calculateDistanceY(ev)
                if (xDiff >= mTouchSlop) {
                    if (xDiff >= yDiff) {
                        mChildIsScrolling = true
                        return false
                    }
                }
            }
            // Ends the gesture: the flag is cleared and false is returned without consulting
            // super.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mChildIsScrolling = false
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun setOriginalMotionEvent(ev: MotionEvent) {
        mOriginalX = ev.x
        mOriginalY = ev.y
    }

    /**
     * Distances are truncated to whole pixels, so 7.9 px of travel counts as 7 against the slop.
     */
    private fun calculateDistanceX(ev: MotionEvent): Int {
        return abs(mOriginalX - ev.x).toInt()
    }

    private fun calculateDistanceY(ev: MotionEvent): Int {
        return abs(mOriginalY - ev.y).toInt()
    }
}

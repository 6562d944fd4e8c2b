/*
 * Draws a row of dots for a ViewPager whose adapter is a BannersAdapter, mapping raw pager
 * positions to the adapter's real item count through getActualPosition. setViewPager must be
 * called first: it registers this view as the page-change listener and caches the adapter, and
 * without it drawing, touch handling and content-based measuring all bail out. Page callbacks
 * update currentPage and the scroll fraction, and onDraw paints outlined dots plus one filled dot
 * shifted by that fraction. Touches either fake-drag the pager or, for a tap in the left or right
 * third, step one page.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.adapter.BannersAdapter
import com.mellanix.mobile.shared.internal.ext.toDp
import kotlin.math.abs

class InfinitePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {
    /**
     * Set only in setViewPager, so an adapter set on the pager later is not seen.
     */
    private var adapter: BannersAdapter? = null

    /**
     * Index among the real items, not the raw pager position; onDraw clamps values at or above
     * realSize.
     */
    var currentPage = 0
    /**
     * Fraction of the way toward the next page from onPageScrolled, used to slide the filled dot
     * between dots.
     */
    private var pageOffset = 0f
    private var scrollState = 0
    private var viewPager: ViewPager? = null

    private val paintPageFill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintStroke = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG)

    private val centered = true
    /**
     * With snap false the filled dot follows the scroll, and snapPage is stored but not used for
     * drawing.
     */
    private val snap = false

    private var snapPage = 0
    private val radius: Float
    private val touchSlop: Int

    init {
        // Dots are spaced 3 * radius apart, centre to centre.
        radius = 4.toDp().toFloat()

        // Horizontal movement in pixels a touch must exceed before it counts as a drag rather than
        // a tap.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        paintPageFill.style = Paint.Style.FILL
        paintPageFill.color = ContextCompat.getColor(context, R.color.default_stroke)
        paintStroke.style = Paint.Style.STROKE
        paintStroke.color = ContextCompat.getColor(context, R.color.base_black)
        paintStroke.strokeWidth = 1f
        paintFill.style = Paint.Style.FILL
        paintFill.color = ContextCompat.getColor(context, R.color.infinite_page_indicator_dot_color)
    }

    fun setViewPager(view: ViewPager?) {
        viewPager = view
        viewPager?.addOnPageChangeListener(this)
        // If the pager's adapter is not a BannersAdapter this stays null and the indicator draws
        // nothing and ignores touches.
        adapter = viewPager?.adapter as? BannersAdapter
        invalidate()
    }

    fun setCurrentItem(item: Int) {
        currentPage = item
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // With snap off this acts only while the pager is idle, such as on a programmatic page
        // change; during a swipe onPageScrolled keeps currentPage current.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            val bannersAdapter = adapter ?: return
            currentPage = bannersAdapter.getActualPosition(position)
            snapPage = bannersAdapter.getActualPosition(position)
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        adapter?.let {
            currentPage = it.getActualPosition(position)
            // At raw positions 0 and realSize the fraction is dropped, so the filled dot stays on
            // its dot there instead of sliding.
            pageOffset = if (position == it.realSize || position == 0) 0f else positionOffset
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (adapter == null) return
        var count = adapter?.realSize ?: 0
        if (count == 0) return
        // The out-of-range page is clamped to the last dot; setCurrentItem invalidates, so dots
        // appear on the next draw, not this one.
        if (currentPage >= count) {
            setCurrentItem(count - 1)
            return
        }
        val longSize = width
        val longPaddingBefore = paddingLeft
        val longPaddingAfter = paddingRight
        val shortPaddingBefore = paddingTop
        val threeRadius = 3 * radius
        val shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        // Centring adds half the free width minus half the row length. Example: width 300, no
        // padding, radius 8, count 5: 8 + 150 - 5 * 24 / 2 = 98.
        if (centered) {
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f - count * threeRadius / 2.0f
        }
        //Draw stroked circles
        var cX: Float
        var cY: Float
        var pageFillRadius = radius
        // The fill shrinks by half the stroke width to sit inside the outline; with the 1f stroke
        // it is radius - 0.5.
        if (paintStroke.strokeWidth > 0) {
            pageFillRadius -= paintStroke.strokeWidth / 2
        }
        for (i in 0 until count) {
            val drawLong = longOffset + i * threeRadius
            // orientation is never changed from 0 in this class, so dots run along the x axis.
            if (orientation == 0) {
                cX = drawLong
                cY = shortOffset
            } else {
                cX = shortOffset
                cY = drawLong
            }
            if (paintPageFill.alpha > 0) {
                canvas.drawCircle(cX, cY, pageFillRadius, paintPageFill)
            }
            // The outline is drawn only when the fill was shrunk, that is when a stroke width is
            // set.
            if (pageFillRadius != radius) {
                canvas.drawCircle(cX, cY, radius, paintStroke)
            }
        }
        //Draw the filled circle according to the current scroll
        cX = if (snap) snapPage * threeRadius else (currentPage * threeRadius)
        val swipeOffset = (pageOffset) * threeRadius
        cX += if (!snap) swipeOffset else 0f
        canvas.drawCircle(cX + longOffset, shortOffset, radius, paintFill)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // If the base View consumes the event, the indicator does not also move the pager.
        if (super.onTouchEvent(ev)) {
            return true
        }
        // Returning false here leaves the touch to other views.
        if (viewPager == null || adapter == null || adapter?.realSize == 0) {
            return false
        }

        val action = ev.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                lastMotionX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the tracked pointer counts, and the movement since the last event is passed
                // to fakeDragBy.
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                val x = ev.getX(activePointerIndex)
                val deltaX = x - lastMotionX
                if (!isDragging) {
                    if (abs(deltaX) > touchSlop) {
                        isDragging = true
                    }
                }
                if (isDragging) {
                    lastMotionX = x
                    // Starts a fake drag on the first dragging move and reuses it afterwards; if
                    // the pager will not start one, the movement is dropped.
                    if (viewPager?.isFakeDragging == true || viewPager?.beginFakeDrag() == true) {
                        viewPager?.fakeDragBy(deltaX)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    // A tap left of width/2 - width/6 (the left third) goes back one page and
                    // right of width/2 + width/6 goes forward, except at the first or last dot.
                    // Example: width 300: x < 100 goes back, x > 200 goes forward. CANCEL consumes
                    // the event without paging.
                    val count = adapter!!.realSize
                    val width = width
                    val halfWidth = width / 2f
                    val sixthWidth = width / 6f
                    if (currentPage > 0 && ev.x < halfWidth - sixthWidth) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager?.run {
                                currentItem = currentPage - 1
                            }
                        }
                        return true
                    } else if (currentPage < count - 1 && ev.x > halfWidth + sixthWidth) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager?.run {
                                currentItem = currentPage + 1
                            }
                        }
                        return true
                    }
                }
                // Resets drag state and ends any fake drag so the pager can settle on a page.
                isDragging = false
                activePointerId = INVALID_POINTER
                if (viewPager?.isFakeDragging == true) {
                    viewPager?.run {
                        endFakeDrag()
                    }
                }
            }
            // A new finger becomes the active pointer and the drag continues from its x.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                val x = ev.getX(index)
                lastMotionX = x
                activePointerId = ev.getPointerId(index)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // When the active finger lifts, tracking moves to a remaining one: index 1 if
                    // the lifted one was at index 0, else index 0.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
                lastMotionX = ev.getX(ev.findPointerIndex(activePointerId))
            }
        }
        // Once a pager and a non-empty adapter are attached, every event is consumed.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureLong(widthMeasureSpec),
            measureShort(heightMeasureSpec)
        )
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private fun measureLong(measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        val bannersAdapter = adapter
        // Uses the spec size when told an exact size or when no BannersAdapter is attached; in
        // UNSPECIFIED mode that size may be 0.
        if (specMode == MeasureSpec.EXACTLY || viewPager == null || bannersAdapter == null) {
            //We were told how big to be
            result = specSize
        } else {
            //Calculate the width according the views count
            val count = bannersAdapter.realSize
            // Two radii per dot plus one radius of gap between neighbours plus 1px, matching the 3
            // * radius spacing in onDraw. Example: radius 8, count 5, no padding: 80 + 32 + 1 =
            // 113.
            result = (paddingLeft.toFloat() + paddingRight.toFloat() + 2 * count * radius + (count - 1) * radius + 1).toInt()
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = result.coerceAtMost(specSize)
            }
        }
        return result
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private fun measureShort(measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize
        } else {
            // Measure the height
            result = (2 * radius + paddingTop + paddingBottom + 1).toInt()
            // Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = result.coerceAtMost(specSize)
            }
        }
        return result
    }

    companion object {
        private const val INVALID_POINTER = -1
    }

    /**
     * X of the active pointer at the last processed event; the next move's delta is taken from it.
     */
    private var lastMotionX = -1f
    /**
     * Id of the finger being tracked, or INVALID_POINTER after a gesture ends.
     */
    private var activePointerId = INVALID_POINTER
    private var isDragging = false
    private var orientation = 0
}

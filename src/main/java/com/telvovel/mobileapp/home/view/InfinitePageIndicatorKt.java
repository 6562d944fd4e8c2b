/*
 * Draws a row of dots, one for each page of a ViewPager whose adapter is a BannersAdapter, with
 * one filled dot marking the current page, and lets touches on the row move the pager.
 * setViewPager registers this view as the pager's page-change listener and caches the adapter.
 * onPageScrolled and onPageSelected then map pager positions through getActualPosition into
 * mCurrentPage, mSnapPage and mPageOffset, which onDraw reads to place the filled dot.
 * onTouchEvent drives the same pager with fake drags, or on a tap in the left or right third of
 * the view steps one page. Nothing is drawn and touches are ignored until setViewPager has
 * supplied a pager with an adapter.
 */
package com.telvovel.mobileapp.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.app.telvovel.R;
import com.telvovel.mobileapp.home.adapter.BannersAdapter;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

public class InfinitePageIndicatorKt extends View implements ViewPager.OnPageChangeListener {
    private static final int INVALID_POINTER = -1;
    private static final int HORIZONTAL = 0;
    /**
     * Fills each page dot; the next paint outlines it, and mPaintFill draws the dot for the
     * current page over the row.
     */
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private BannersAdapter mAdapter;
    private int mCurrentPage;
    /**
     * Page index used for the filled dot only when mSnap is true; mSnap is set false in the
     * constructor.
     */
    private int mSnapPage;
    private float mPageOffset;
    /**
     * Last scroll state reported by the pager; onPageSelected reads it to decide whether to
     * update.
     */
    private int mScrollState;
    /**
     * X of the active pointer at the last processed move; drag distances are measured from it.
     */
    private float mLastMotionX = -1;
    private int mActivePointerId = INVALID_POINTER;
    private boolean mIsDragging;
    private boolean mCentered = true;
    private int mOrientation = HORIZONTAL;
    private float mRadius;
    private boolean mSnap;
    private int mTouchSlop;

    public InfinitePageIndicatorKt(Context context) {
        this(context, null);
    }

    public InfinitePageIndicatorKt(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public InfinitePageIndicatorKt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(getResources().getColor(R.color.default_stroke));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(getResources().getColor(android.R.color.black));
        mPaintStroke.setStrokeWidth(1F);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(getResources().getColor(R.color.dark_blue));

        // The dots are 4dp in radius; onDraw spaces their centres 3 radii apart, which leaves a
        // gap of one radius between dots.
        mRadius = PixelUtil.dpToPx(context, 4);
        mSnap = false;

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // A finger must move farther than this before the gesture counts as a drag rather than a
        // tap.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public void setViewPager(ViewPager view) {
        mViewPager = view;
        view.addOnPageChangeListener(this);
        // The cast throws if the adapter is not a BannersAdapter. A null adapter stays null, and
        // onDraw and onTouchEvent then do nothing.
        mAdapter = (BannersAdapter) mViewPager.getAdapter();
        invalidate();
    }

    public void setCurrentItem(int item) {
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        // Converts the pager position through the adapter so the indicator shows one dot for each
        // real page.
        mCurrentPage = mAdapter.getActualPosition(position);
        // At pager position 0 and at position getRealSize the offset is dropped, so the filled dot
        // does not slide while the pager moves away from either of them.
        mPageOffset = (position == mAdapter.getRealSize()) || (position == 0) ? 0 : positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the user is swiping, onPageScrolled already keeps mCurrentPage current, so the
        // selection is applied here only when idle or snapping.
        if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = mAdapter.getActualPosition(position);
            mSnapPage = mAdapter.getActualPosition(position);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAdapter == null) return;
        int count = mAdapter.getRealSize();
        if (count == 0) return;
        // Clamps a page that is out of range and skips this pass. For example, with 3 pages and
        // mCurrentPage 5, it becomes 2, and the invalidate in setCurrentItem draws again.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }

        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();

        float radius = mRadius;
        // Each slot is one dot diameter (2 radii) plus a gap of one radius.
        float pageWidth = 3 * radius;
        // Centre of the first dot, inset from the padding by one radius.
        float xStartOffset = paddingLeft + radius;
        float yStartOffset = paddingTop + radius;

        if (mCentered) {
            // Shifts the row toward the middle. With width 300, no padding, radius 10 and 4 dots:
            // 10 + 150 - 60 = 100, so the centres fall at 100, 130, 160 and 190.
            xStartOffset += (width - paddingLeft - paddingRight) / 2F - ((count * pageWidth) / 2F);
        }

        if (mPaintStroke.getStrokeWidth() > 0) {
            // Shrinks the filled disc by half the stroke so it sits inside the outline. A radius
            // of 10 with a 1px stroke gives 9.5.
            radius -= mPaintStroke.getStrokeWidth() / 2.0F;
        }

        //Draw page circles
        for (int iLoop = 0; iLoop < count; iLoop++) {

            float Xpos = xStartOffset + (iLoop * pageWidth);
            float Ypos = yStartOffset;
            // For a non-horizontal orientation the x and y of each dot are swapped, giving a
            // column.
            if (mOrientation != HORIZONTAL) {
                float tempY = Ypos;
                Ypos = Xpos;
                Xpos = tempY;
            }

            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(Xpos, Ypos, radius, mPaintPageFill);
            }

            // The outline is drawn only when the radius was reduced above, which happens only when
            // the stroke has width.
            if (radius != mRadius) {
                canvas.drawCircle(Xpos, Ypos, mRadius, mPaintStroke);
            }

        }

        // Places the filled dot between slots by the scroll fraction. On page 1 with offset 0.5
        // and slots of 30, cx is 45, halfway between dots 1 and 2.
        float cx = (mSnap ? mSnapPage : mCurrentPage) * pageWidth;
        if (!mSnap) {
            cx += mPageOffset * pageWidth;
        }

        // Drawn last at the full radius, so it covers the page dot beneath it.
        canvas.drawCircle(xStartOffset + cx, yStartOffset, mRadius, mPaintFill);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If the base View consumed the event, for example as a click, no paging is done.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        // Returning false lets the gesture go elsewhere when there is no pager or no page to move.
        if ((mViewPager == null) || (mAdapter == null) || (mAdapter.getRealSize() == 0)) {
            return false;
        }
        final int action = ev.getAction();
        // Masking strips the pointer-index bits, so the POINTER_DOWN and POINTER_UP cases match.
        int maskedAction = action & MotionEvent.ACTION_MASK;
        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mLastMotionX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                final float x = ev.getX(activePointerIndex);
                final float deltaX = x - mLastMotionX;

                // Until the finger passes the touch slop, the gesture is still treated as a
                // possible tap.
                if (!mIsDragging && Math.abs(deltaX) > mTouchSlop) {
                    mIsDragging = true;
                }

                if (mIsDragging) {
                    // mLastMotionX advances only while dragging. Before that, deltaX keeps growing
                    // from the down position, so the slop check sees the total distance moved.
                    mLastMotionX = x;
                    if (!mViewPager.isFakeDragging()) {
                        // If the pager will not start a fake drag, the move is consumed without
                        // scrolling.
                        if (!mViewPager.beginFakeDrag()) {
                            return true;
                        }
                    }
                    // Scrolls the pager by the same number of pixels the finger moved.
                    mViewPager.fakeDragBy(deltaX);
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A tap, not a drag. With width 300 the half width is 150 and the zone is 50. A
                // tap below x 100 steps back unless on the first page, a tap above 200 steps
                // forward unless on the last, and the middle does nothing.
                if (!mIsDragging) {
                    int count = mAdapter.getRealSize();
                    float width = (float) getWidth();
                    float halfWidth = width / 2f;
                    float swipeZone = width / 6f;

                    if ((mCurrentPage > 0) && (ev.getX() < halfWidth - swipeZone)) {
                        // A cancelled tap is still consumed but does not change the page.
                        if (maskedAction != MotionEvent.ACTION_CANCEL) {
                            mViewPager.setCurrentItem(mCurrentPage - 1);
                        }
                        return true;

                    } else if ((mCurrentPage < count - 1) && (ev.getX() > halfWidth + swipeZone)) {
                        if (maskedAction != MotionEvent.ACTION_CANCEL) {
                            mViewPager.setCurrentItem(mCurrentPage + 1);
                        }
                        return true;
                    }
                }

                // Clears the drag state for the next gesture and ends any fake drag so the pager
                // settles on a page.
                mIsDragging = false;
                mActivePointerId = INVALID_POINTER;

                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the active pointer, and deltas restart from its position.
                final int index = ev.getActionIndex();
                mLastMotionX = ev.getX(index);
                mActivePointerId = ev.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                // When the active finger lifts, tracking moves to the other of the first two
                // pointers.
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                }
                // Re-reads the x of the active pointer so the next move does not jump by the gap
                // between fingers.
                mLastMotionX = ev.getX(ev.findPointerIndex(mActivePointerId));
                break;
            }
        }

        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is sized to the row of dots and the height to a single dot.
        setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
    }

    private int measureLong(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // An exact size is used as given, as is the offered size when no pager is attached yet.
        if ((specMode == MeasureSpec.EXACTLY) || (mViewPager == null)) {
            result = specSize;
        } else {
            final int count = mAdapter.getRealSize();
            // Dot diameters plus the gaps between them, plus padding, plus 1. With radius 10 and 4
            // dots: 80 + 30 + 1 = 111, plus padding.
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * mRadius) + (count - 1) * mRadius + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                // Under AT_MOST, the natural size is capped by the space offered.
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureShort(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One dot diameter plus vertical padding plus 1. With radius 10 that is 21 plus
            // padding.
            result = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
}

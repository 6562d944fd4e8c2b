package com.app.telvovel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

/**
 * Two-thumb slider. Thumb positions are kept normalized in [0, 1] and mapped to the absolute range
 * only when read, so changing the absolute range changes the reported values without moving the
 * thumbs.
 */
public class RangeSeekBar extends AppCompatImageView {
    /**
     * Default minimum value of the range if no value is explicitly set.
     */
    private static final Integer DEFAULT_MINIMUM = 0;

    /**
     * Default maximum value of the range if no value is explicitly set.
     */
    private static final Integer DEFAULT_MAXIMUM = 100;
    private static final int HEIGHT_IN_DP = 30;
    private static final int INITIAL_PADDING_IN_DP = 0;
    /**
     * Initial invalid pointer ID for multi-touch.
     */
    private static final int INVALID_POINTER_ID = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.thumb);
    private final float thumbWidth = getResources().getDimensionPixelSize(R.dimen.range_seek_bar_thumb_width);
    private final float thumbHeight = getResources().getDimensionPixelSize(R.dimen.range_seek_bar_thumb_height);
    private final float thumbHalfWidth = 0.5f * thumbWidth;
    private final float thumbHalfHeight = 0.5f * thumbHeight;
    private RectF backgroundRect;
    private RectF activeRangeRect;
    private RectF strokeRect;

    // look and feel
    private float radius;
    private float strokeWidth;
    private float padding;
    private float halfStrokeWidth;
    private int scaledTouchSlop;

    // Minimum value of the range
    private double absoluteMinValue;

    // Maximum value of the range
    private double absoluteMaxValue;

    /**
     * Overwritten by init, which starts the thumbs at 0.3 and 0.7, i.e. 30 and 70 on the default
     * 0..100 range.
     */
    private float normalizedMinValue = 0f;

    private float normalizedMaxValue = 1f;
    /**
     * Thumb width in normalized values.
     */

    private float thumbNormalizedWidth;
    /**
     * On touch, the thumb currently being dragged.
     */
    private Thumb pressedThumb = null;
    /**
     * Flag: is the user currently dragging a thumb of this slider?
     */
    private boolean isDragging;
    /**
     * Records current X position of the ACTION_DOWN event.
     */
    private float downMotionX;
    private int activePointerId = INVALID_POINTER_ID;

    // Callback listener notified about range changes.
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        absoluteMinValue = DEFAULT_MINIMUM;
        absoluteMaxValue = DEFAULT_MAXIMUM;
        radius = 3;
        padding = PixelUtil.dpToPx(context, INITIAL_PADDING_IN_DP);
        strokeWidth = PixelUtil.dpToPx(context, 1);
        halfStrokeWidth = strokeWidth / 2;
        normalizedMinValue = 0.3f;
        normalizedMaxValue = 0.7f;
        int heightInPixels = PixelUtil.dpToPx(getContext(), HEIGHT_IN_DP);
        // getWidth() is still 0 here. Only the vertical extents of these rects persist, centred on
        // the thumb's middle; left and right are reassigned on every onDraw.
        backgroundRect = new RectF(padding,
                thumbHalfHeight - heightInPixels / 2f + halfStrokeWidth,
                getWidth() - padding,
                thumbHalfHeight + heightInPixels / 2f - halfStrokeWidth);
        activeRangeRect = new RectF(backgroundRect);
        activeRangeRect.inset(halfStrokeWidth, 0);
        strokeRect = new RectF(backgroundRect);
        setFocusable(true);
        setFocusableInTouchMode(true);
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // The minimum thumb gap depends on the laid-out width, so it is computed once after the
        // first layout. Until then it is 0, and later width changes do not update it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With padding 0 this is thumbWidth / (width - thumbWidth). For example, a 40px
                // thumb in a 440px view gives 40 / 400 = 0.1 of the track.
                thumbNormalizedWidth = screenToNormalized(thumbWidth + padding + thumbHalfWidth);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                notifyListenerValueChanged();
            }
        });
    }

    public double getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public void setSelectedMinValue(double value) {
        // Float.MIN_VALUE is the smallest positive float, so an empty or inverted absolute range
        // pins this thumb to its end instead of dividing by zero.
        if (absoluteMaxValue - absoluteMinValue < Float.MIN_VALUE) {
            setNormalizedMinValue(0f);
        } else {
            // Out-of-range values are clamped by the setter, both to [0, 1] and to the gap from
            // the other thumb.
            setNormalizedMinValue(valueToNormalized(value));
        }
        notifyListenerValueChanged();
    }

    public double getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMaxValue(double value) {
        if (absoluteMaxValue - absoluteMinValue < Float.MIN_VALUE) {
            setNormalizedMaxValue(1f);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
        notifyListenerValueChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes nothing, so the touch reaches the parent.
        if (!isEnabled()) {
            return false;
        }
        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                pointerIndex = event.getPointerCount() - 1;
                downMotionX = event.getX(pointerIndex);

                activePointerId = event.getPointerId(pointerIndex);
                pressedThumb = evalPressedThumb(downMotionX);

                // Only handle thumb presses.
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }

                // A press on a thumb starts dragging at once. Claiming the drag keeps scrolling
                // parents from intercepting the rest of the gesture.
                setPressed(true);
                invalidate();
                onStartTrackingTouch();
                trackTouchEvent(event);
                attemptClaimDrag();

                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {

                    if (isDragging) {
                        trackTouchEvent(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);

                        // Dragging only starts after the finger moves more than the system touch
                        // slop from the down position.
                        if (Math.abs(x - downMotionX) > scaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }

                    // The listener is notified on every move while a thumb is held, even when the
                    // values did not change.
                    notifyListenerValueChanged();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location.
                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                }

                // Clearing the pressed thumb makes later MOVE events ignored until a new DOWN
                // lands on a thumb.
                pressedThumb = null;
                invalidate();
                notifyListenerValueChanged();

                if (listener != null) {
                    listener.onRangeSeekFinishedChanges(getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            // A new finger takes over tracking. Only the reference x and the pointer id change;
            // the pressed thumb stays the same.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getPointerCount() - 1;
                downMotionX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // Cancel keeps whatever position was reached and reports it as final.
                if (isDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }

                invalidate();

                if (listener != null) {
                    listener.onRangeSeekFinishedChanges(getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            // This reports the range as finished even though other fingers may still be down.
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                if (listener != null) {
                    listener.onRangeSeekFinishedChanges(getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
        }
        return true;
    }

    private boolean isInThumbRange(float touchX, float normalizedThumbValue) {
        // The hit area is half a thumb width either side of the thumb centre, e.g. ±20px for a
        // 40px thumb.
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= thumbHalfWidth;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        // Extracts the index of the lifting pointer from the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // When the tracked finger lifts, the other of the first two pointers becomes the
            // tracked one.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            downMotionX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);

        // Calling equals on the constant tolerates a null pressed thumb, in which case no value
        // changes.
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(screenToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(screenToNormalized(x));
        }
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width falls back to 200px when unconstrained. The height is the thumb height plus
        // 30dp, capped, but never stretched, by the parent's limit.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = (int) (thumbHeight + PixelUtil.dpToPx(getContext(), HEIGHT_IN_DP));
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Left and right are recomputed every frame from the current width and are inset by half
        // the stroke, so the border stays inside the view.
        backgroundRect.left = padding + halfStrokeWidth;
        backgroundRect.right = getWidth() - padding - halfStrokeWidth;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawRoundRect(backgroundRect, radius, radius, paint);

        // The highlighted range spans from thumb centre to thumb centre.
        activeRangeRect.left = normalizedToScreen(normalizedMinValue);
        activeRangeRect.right = normalizedToScreen(normalizedMaxValue);
        paint.setColor(getResources().getColor(R.color.light_blue));
        canvas.drawRect(activeRangeRect, paint);

        // The border is drawn after the fills so that it lies on top of them.
        strokeRect.left = backgroundRect.left;
        strokeRect.right = backgroundRect.right;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.separator_gray));
        paint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawRoundRect(strokeRect, radius, radius, paint);


        // Thumbs are drawn last. The max thumb is drawn after the min thumb, so it covers the min
        // thumb where they overlap.
        drawThumb(normalizedToScreen(normalizedMinValue), canvas);
        drawThumb(normalizedToScreen(normalizedMaxValue), canvas);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the normalized positions are saved; the absolute range and listener must be set
        // again by the host. The keys must match onRestoreInstanceState.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putFloat("MIN", normalizedMinValue);
        bundle.putFloat("MAX", normalizedMaxValue);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcel) {
        // The cast assumes the state came from onSaveInstanceState above. Restored values are not
        // sent to the listener.
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMinValue = bundle.getFloat("MIN");
        normalizedMaxValue = bundle.getFloat("MAX");
    }

    private void drawThumb(float screenCoord, Canvas canvas) {
        // A new bitmap at the drawable's intrinsic size is rendered on every call, then drawn at y
        // = 0 and centred using the dimension-based half width.
        final Bitmap bitmap = Bitmap.createBitmap(thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas bitmapCanvas = new Canvas(bitmap);
        thumbDrawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
        thumbDrawable.draw(bitmapCanvas);
        canvas.drawBitmap(bitmap, screenCoord - thumbHalfWidth, 0, paint);
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     *
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */

    private Thumb evalPressedThumb(float touchX) {
        Thumb result = null;
        boolean minThumbPressed = isInThumbRange(touchX, normalizedMinValue);
        boolean maxThumbPressed = isInThumbRange(touchX, normalizedMaxValue);
        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other), choose the one with more room to drag. this avoids "stalling" the thumbs in a corner, not being able to drag them apart anymore.
            result = (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumbPressed) {
            result = Thumb.MIN;
        } else if (maxThumbPressed) {
            result = Thumb.MAX;
        }
        return result;
    }

    /**
     * Converts a normalized position into a screen x-coordinate.
     */


    private float normalizedToScreen(float normalizedCoord) {
        // Thumb centres stay half a thumb inside the edges. For example, with width 440, padding 0
        // and half width 20: 0 maps to 20, 0.5 to 220 and 1 to 420.
        return padding + thumbHalfWidth + normalizedCoord * (getWidth() - 2 * padding - 2 * thumbHalfWidth);
    }

    /**
     * Converts a screen x-coordinate into a normalized position clamped to [0, 1].
     */

    private float screenToNormalized(float screenCoord) {
        float width = getWidth();
        // Returns 0 while the view is no wider than both paddings, e.g. before layout.
        if (width <= 2 * padding) {
            // prevent division by zero, simply return 0.
            return 0f;
        } else {
            float result = (screenCoord - padding - thumbHalfWidth) / (width - 2 * padding - 2 * thumbHalfWidth);
            return Math.min(1f, Math.max(0f, result));
        }
    }

    /**
     * Sets normalized min value to value so that 0 <= value <= normalized max value <= 1.
     * The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    private void setNormalizedMinValue(float value) {
        // Min never passes max minus the thumb gap. For example, with max 0.5, gap 0.1 and value
        // 0.45, min becomes 0.4; if max minus gap is below 0, min becomes 0.
        normalizedMinValue = Math.max(0f, Math.min(1f, Math.min(value, normalizedMaxValue - thumbNormalizedWidth)));
        invalidate();
    }

    /**
     * Sets normalized max value to value so that 0 <= normalized min value <= value <= 1.
     * The View will get invalidated when calling this method.
     *
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(float value) {
        // Mirrors the min rule. If min plus the gap exceeds 1, max is held at 1 and the thumbs may
        // overlap.
        normalizedMaxValue = Math.max(0f, Math.min(1f, Math.max(value, normalizedMinValue + thumbNormalizedWidth)));
        invalidate();
    }

    private double normalizedToValue(float normalized) {
        // Rounding to two decimals hides float noise: 0.3f of 0..100 is about 30.0000012 before
        // rounding and 30.0 after.
        double rawValue = absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue);
        return Math.round(rawValue * 100.0d) / 100.0f;
    }

    private void notifyListenerValueChanged() {
        if (listener != null) {
            // The x positions passed are the thumbs' left edges, i.e. centre minus half width.
            listener.onRangeSeekBarValuesChanged(RangeSeekBar.this, getSelectedMinValue(), getSelectedMaxValue(),
                    normalizedToScreen(normalizedMinValue) - thumbHalfWidth,
                    normalizedToScreen(normalizedMaxValue) - thumbHalfWidth);
        }
    }

    private float valueToNormalized(double value) {
        if (absoluteMaxValue - absoluteMinValue < Float.MIN_VALUE) {
            return 0f; // prevent division by zero, simply return 0.
        }

        // The result is not clamped and may fall outside [0, 1]; the normalized setters clamp it.
        return (float) ((value - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue));
    }

    public double getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public double getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    /**
     * This is called when the user has started touching this widget.
     */
    void onStartTrackingTouch() {
        isDragging = true;
    }

    /**
     * This is called when the user either releases his touch or the touch is canceled.
     */
    void onStopTrackingTouch() {
        isDragging = false;
    }

    /**
     * Sets the maximum value of the range.
     *
     * @param value The new maximum value to set.
     */
    public void setAbsoluteMaxValue(double value) {
        // Neither bound setter moves the thumbs or notifies the listener, yet the selected values
        // read afterwards change. Nothing checks that min is below max.
        absoluteMaxValue = value;
    }

    /**
     * Sets the minimum value of the range.
     *
     * @param value The new minimum value to set.
     */
    public void setAbsoluteMinValue(double value) {
        absoluteMinValue = value;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives updates about the selected range.
     *
     * @see #setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener)
     */

    public interface OnRangeSeekBarChangeListener {
        /**
         * Called when the selected range changes.
         *
         * @param bar                 The {@link RangeSeekBar}.
         * @param minSelectedValue    The currently selected minimal value.
         * @param maxSelectedValue    The currently selected maximal value.
         * @param rawMinSelectedXPosx The x-position of the left edge of the min thumb.
         * @param rawMaxSelectedXPosx The x-position of the left edge of the max thumb.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, double minSelectedValue, double maxSelectedValue, float rawMinSelectedXPosx, float rawMaxSelectedXPosx);

        /**
         * Called when a gesture ends: on finger up, on cancel, or when a secondary finger lifts.
         */
        void onRangeSeekFinishedChanges(double minSelectedValue, double maxSelectedValue);
    }

    // Enumerates thumbs possibly pressed
    private enum Thumb {
        /**
         * A null pressed thumb means no thumb is held.
         */
        MIN, MAX;
    }
}

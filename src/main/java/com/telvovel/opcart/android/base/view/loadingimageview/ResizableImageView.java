/*
 * Reports, through a listener, the height the view should have for its drawable's aspect ratio at
 * the measured width. Each measure pass with a drawable of nonzero intrinsic width posts a task
 * that compares the drawable's height-to-width ratio with the measured one. It then reports either
 * the measured height or the width-scaled height. Shrinking is refused unless decreases are
 * allowed or a configuration change has just happened.
 */
package com.telvovel.opcart.android.base.view.loadingimageview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    private OnHeightChangedListener mListener;
    /**
     * Set by a configuration change and cleared only after a new height has been sent to a
     * listener. Until then it lets the next report shrink the view.
     */
    private boolean mOnPostConfigChanges = false;
    private boolean mAllowHeightDecrease = false;

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        mOnPostConfigChanges = true;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int origW = d.getIntrinsicWidth();
            int origH = d.getIntrinsicHeight();
            if (origW != 0) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);

                double ratio = ((double) origH) / ((double) origW);
                double oldRatio = ((double) height) / ((double) width);

                // Posting moves the callback after this measure pass. The lambda uses the values
                // captured now, even if later passes changed the size.
                post(() -> {
                    if (ratio != oldRatio) {
                        int new_height = (int) (ratio * width);
                        // Drawable 400x300 and measured 1000x500: ratio 0.75, so 750 is reported.
                        // A 400x100 drawable gives 250, which is below 500, so 500 is kept unless
                        // a shrink is allowed.
                        if (new_height < height && !(mOnPostConfigChanges || mAllowHeightDecrease)) {
                            if (mListener != null) {
                                mListener.onHeightChanged(height);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.onHeightChanged(new_height);
                                mOnPostConfigChanges = false;
                            }
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onHeightChanged(height);
                        }
                    }
                });
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnHeightChangedListener(OnHeightChangedListener listener) {
        mListener = listener;
    }

    /**
     * Setting allowHeightDecrease to true lets every report shrink the view, not just the first
     * after a configuration change.
     */
    public void setOnHeightChangedListener(boolean allowHeightDecrease, OnHeightChangedListener listener) {
        mListener = listener;
        mAllowHeightDecrease = allowHeightDecrease;

    }

    public interface OnHeightChangedListener {
        void onHeightChanged(int changedHeight);
    }

}

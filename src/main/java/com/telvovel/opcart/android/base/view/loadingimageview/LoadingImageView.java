/*
 * Wraps an image view and a progress spinner, both inflated from a layout chosen by getLayoutId,
 * so callers can show a spinner until an image arrives. The spinner is visible after construction.
 * Each image setter fills the inner view and then hides the spinner. Subclasses in this package
 * change only the inflated layout, which must contain the image_view and progress_bar ids.
 */
package com.telvovel.opcart.android.base.view.loadingimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.telvovel.opcart.android.R;

public class LoadingImageView extends FrameLayout {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    /**
     * Stays null unless the scaleType attribute matched a ScaleType ordinal.
     */
    ImageView.ScaleType scale;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 means no scaleType attribute was given. It is also the value kept when attrs is null.
        int scaleInt = -1;

        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.LoadingImageView, 0, 0);
            scaleInt = a.getInt(
                    R.styleable.LoadingImageView_android_scaleType, -1);
            a.recycle();
        }

        // getLayoutId is called from the superclass constructor. A subclass override therefore
        // runs before that subclass's own fields are set, and must return a constant.
        View childLayout = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(childLayout);

        imageView = childLayout.findViewById(R.id.image_view);
        progressBar = childLayout.findViewById(R.id.progress_bar);

        if (-1 != scaleInt) {
            for (ImageView.ScaleType st : ImageView.ScaleType.values()) {
                // The attribute's integer is compared with each ScaleType's ordinal. If none
                // matches, the inner view keeps the scale type from its layout.
                if (st.ordinal() == scaleInt) {
                    scale = st;
                    imageView.setScaleType(st);
                    break;
                }
            }
        }

        // SRC_IN tints the spinner drawable with the grey color while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.progress_indicator_grey), PorterDuff.Mode.SRC_IN);

        setProgressBarVisibility(true);
        // Show a placeholder image in the layout editor preview
        if (isInEditMode()) {
            // In the layout editor no image loads, so the spinner is hidden and a placeholder is
            // drawn instead.
            setProgressBarVisibility(false);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.no_photo_image));
        }
    }

    public void setProgressBarVisibility(boolean visibility) {
        progressBar.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        setProgressBarVisibility(false);
    }

    public void setImageBitmap(Bitmap bm) {
        imageView.setImageBitmap(bm);
        setProgressBarVisibility(false);
    }

    public void setImageResource(int drawableId) {
        imageView.setImageResource(drawableId);
        setProgressBarVisibility(false);
    }

    int getLayoutId() {
        return R.layout.loading_image_view;
    }

    public ImageView getImageView() {
        return imageView;
    }
}

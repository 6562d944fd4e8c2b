/*
 * A loading image view that inflates the photo layout instead of the base one, keeping the spinner
 * and setters of LoadingImageView.
 */
package com.telvovel.opcart.android.base.view.loadingimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.telvovel.opcart.android.R;

public class LoadingPhotoView extends LoadingImageView {

    public LoadingPhotoView(Context context) {
        this(context, null);
    }

    public LoadingPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayoutId() {
        return R.layout.loading_photo_view;
    }
}

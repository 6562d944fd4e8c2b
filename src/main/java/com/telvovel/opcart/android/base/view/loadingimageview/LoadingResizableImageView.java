/*
 * A loading image view that inflates the resizable image layout, with all behaviour inherited from
 * LoadingImageView.
 */
package com.telvovel.opcart.android.base.view.loadingimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.telvovel.opcart.android.R;

public class LoadingResizableImageView extends LoadingImageView {

    public LoadingResizableImageView(Context context) {
        super(context);
    }

    public LoadingResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayoutId() {
        return R.layout.loading_resizable_image_view;
    }
}

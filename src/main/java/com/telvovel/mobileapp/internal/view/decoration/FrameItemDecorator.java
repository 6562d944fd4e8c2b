/*
 * Ties the base horizontal list decoration to the app's default_divider drawable, which
 * defaultInstance loads with the Context it is given.
 */
package com.telvovel.mobileapp.internal.view.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.decoration.HorizontalRecyclerViewDecoration;

/**
 * Frames each item of a horizontal list with the default divider drawable; instances are created
 * only through defaultInstance.
 */
public class FrameItemDecorator extends HorizontalRecyclerViewDecoration {

    public static FrameItemDecorator defaultInstance(Context context) {
        // Each call loads the drawable and builds a new decorator, so a caller that wants to share
        // one must keep the instance itself.
        return new FrameItemDecorator(ContextCompat.getDrawable(context, R.drawable.default_divider));
    }

    private FrameItemDecorator(Drawable divider) {
        super(divider);
    }
}

/*
 * Grid item decoration whose only instances come from defaultInstance, which loads the
 * default_divider drawable and hands it to GridItemDecoration.
 */
package com.telvovel.mobileapp.internal.view.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.decoration.GridItemDecoration;

public class OpGridItemDecoration extends GridItemDecoration {

    public static OpGridItemDecoration defaultInstance(Context context) {
        return new OpGridItemDecoration(ContextCompat.getDrawable(context, R.drawable.default_divider));
    }

    /**
     * Private, so every instance uses the default divider.
     */
    private OpGridItemDecoration(Drawable divider) {
        super(divider);
    }
}

/*
 * Button with black text that paints a white background unless the layout supplies
 * android:background.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class WhiteButton extends ParentButton {
    public WhiteButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // A null drawable means the XML gave no background, so the white default is applied; an
        // explicit background is kept.
        Drawable backgroundDrawable = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}).getDrawable(0);
        if (backgroundDrawable == null) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

}

/*
 * Button with dark gray text that falls back to the third-button background only when the layout
 * sets no android:background.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class ThirdButton extends ParentButton {
    public ThirdButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
        // Index 0 refers to the only requested attribute, android.R.attr.background.
        Drawable backgroundDrawable = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}).getDrawable(0);
        if (backgroundDrawable == null) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.third_button_background));
        }
    }

}

/*
 * Iconify IconButton with the primary button background and the theme's selectable-item ripple as
 * foreground. Its label comes from the parent_button button_text attribute, which Iconify.compute
 * turns into text with icon tokens rendered as glyphs. Without the attribute, the text stays as
 * the superclass set it.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.widget.IconButton;

public class IconifyButton extends IconButton {
    public IconifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before the attributes are read, so an android:background given in XML is replaced.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.primary_button_background));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.parent_button, 0, 0);
        try {
            String symbol = array.getString(R.styleable.parent_button_button_text);
            if (symbol != null) {
                setText(Iconify.compute(getContext(), symbol, this));
            }

        } finally {
            array.recycle();
        }
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
    }
}

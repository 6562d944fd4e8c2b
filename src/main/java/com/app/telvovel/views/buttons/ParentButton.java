/*
 * Base button for the app's button family. It sets its label from the parent_button button_text
 * attribute and lays the theme's selectable-item ripple over it as foreground. It also provides
 * darker, a static color helper that DividedButtonWithImage uses to derive border and divider
 * colors.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class ParentButton extends AppCompatButton {

    public ParentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.parent_button, 0, 0);
        try {
            String text = array.getString(R.styleable.parent_button_button_text);
            // An absent attribute leaves any android:text the superclass already applied.
            if (text != null) {
                setText(text);
            }

        } finally {
            array.recycle();
        }
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setForeground(ContextCompat.getDrawable(context, outValue.resourceId));
    }

    /**
     * Scales only the HSV value (brightness) and keeps hue and saturation; for example, factor 0.9
     * turns value 1.0 into 0.9. HSVToColor returns an opaque color, so any alpha in baseColor is
     * lost.
     */
    public static int darker(int baseColor, float factor) {
        float[] mHSV = new float[3];
        Color.colorToHSV(baseColor, mHSV);
        mHSV[2] *= factor; // value component
        baseColor=Color.HSVToColor(mHSV);


        return baseColor;
    }
}

/*
 * Radio button using a blue selected image and the shared unselected image. Its StateListDrawable
 * has entries only for enabled states, with checked listed first so it wins over the plain enabled
 * entry.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class OpRadioButtonBlue extends AppCompatRadioButton {
    public OpRadioButtonBlue(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces any android:enabled value from XML with enabled.
        setEnabled(true);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_selected_blue));
        drawable.addState(new int[]{android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_unselected));
        setButtonDrawable(drawable);
    }
}

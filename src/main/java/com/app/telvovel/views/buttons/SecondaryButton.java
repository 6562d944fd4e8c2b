/*
 * Secondary-style button with its own background. setEnabled swaps text color and background and
 * uses the primary disabled background for the disabled state.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class SecondaryButton extends ParentButton {
    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No text color is set here; the text color changes only once setEnabled runs.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.secondary_button_background));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.background : R.color.text_disabled));
        setBackground(ContextCompat.getDrawable(getContext(), enabled ? R.drawable.secondary_button_background : R.drawable.primary_button_background_disabled));
    }
}

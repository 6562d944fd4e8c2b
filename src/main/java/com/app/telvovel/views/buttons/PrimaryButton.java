/*
 * Filled primary-style button with background-colored text on the primary background. Each
 * setEnabled call swaps in the disabled text color and background, or the enabled ones.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class PrimaryButton extends ParentButton {
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ContextCompat.getColor(getContext(), R.color.background));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.primary_button_background));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Text color and background are reset on every setEnabled call, so any custom values set
        // earlier are replaced.
        setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.background : R.color.text_disabled));
        setBackground(ContextCompat.getDrawable(getContext(), enabled ? R.drawable.primary_button_background : R.drawable.primary_button_background_disabled));
    }
}

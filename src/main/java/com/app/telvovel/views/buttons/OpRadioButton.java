/*
 * Radio button with app drawables for checked and unchecked, enabled and disabled, chosen through
 * a StateListDrawable. The first matching entry wins, so each checked set comes before the
 * matching unchecked set. The negative state_enabled entries match disabled buttons.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class OpRadioButton extends AppCompatRadioButton{
    public OpRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts enabled regardless of any android:enabled value in XML.
        setEnabled(true);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_selected));
        drawable.addState(new int[]{android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_unselected));
        drawable.addState(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_selected_unactive));
        drawable.addState(new int[]{-android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.radio_unselected_unactive));
        setButtonDrawable(drawable);
    }
}

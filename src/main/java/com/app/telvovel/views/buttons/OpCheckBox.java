/*
 * Checkbox whose box image is a StateListDrawable of four app drawables, covering checked or
 * unchecked and enabled or disabled. StateListDrawable picks the first entry whose states all
 * match, so each checked entry is added before its unchecked counterpart. In the reverse order,
 * the unchecked image would also match checked boxes.
 */
package com.app.telvovel.views.buttons;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

public class OpCheckBox extends AppCompatCheckBox {
    public OpCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forces the enabled state on construction, replacing any android:enabled value from XML.
        setEnabled(true);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.checkbox_selected));
        drawable.addState(new int[]{android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.checkbox_unselected));
        // A negative state_enabled requires that state to be absent, so this entry matches
        // disabled boxes.
        drawable.addState(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.checkbox_selected_unactive));
        drawable.addState(new int[]{-android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.checkbox_unselected_unactive));
        setButtonDrawable(drawable);
    }
}

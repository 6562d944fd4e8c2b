/*
 * Integer drop-down that renders its value as two-digit text and is valid when a value is set or
 * the field is not required.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvovel.mobileapp.internal.application.TelvoVel;

public class IntegerDropDownView extends AbstractDropDownView<Integer> {
    public IntegerDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateText(TextView textView, Integer value) {
        if (value != null) {
            // "%02d" pads to at least two digits, so 7 shows as 07 and 123 stays 123.
            textView.setText(String.format(TelvoVel.getDefaultLocale(), "%02d", value));
        } else {
            textView.setText(null);
        }
    }

    @Override
    public boolean isValid() {
        return getValue() != null || !isRequired();
    }
}

/*
 * Integer drop-down whose value is a zero-based month index, shown as the month name from the
 * default-locale DateFormatSymbols.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class MonthDropDownView extends AbstractDropDownView<Integer> {
    private final String[] months = new DateFormatSymbols().getMonths();

    public MonthDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateText(TextView textView, Integer value) {
        // A null or out-of-range value leaves the previous text in place rather than clearing it;
        // 0 shows the first month.
        if (value != null && value >= 0 && value < months.length) {
            textView.setText(months[value]);
        }
    }
}

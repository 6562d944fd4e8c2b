/*
 * String drop-down that shows its value as-is; a null value leaves the text empty.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TopicsDropDownView extends AbstractDropDownView<String> {
    public TopicsDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateText(TextView textView, String value) {
        textView.setText(value);
    }
}

/*
 * Spinner whose choices are the strings of the security_questions array, shown with the platform's
 * plain drop-down row.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.app.telvovel.R;

/**
 * Spinner of the security questions listed in the security_questions array.
 */
public class SecurityQuestionsSpinnerView extends AbstractSpinnerView<String> {

    public SecurityQuestionsSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array is read once, when the view is built; an ArrayAdapter over an array is backed
        // by a fixed-size list, so add and remove throw.
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                context.getResources().getStringArray(R.array.security_questions)));
    }
}

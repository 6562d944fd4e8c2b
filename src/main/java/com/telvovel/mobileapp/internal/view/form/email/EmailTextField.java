/*
 * Form text field that differs from TextField only in its email-address keyboard, set after the
 * parent constructor so it replaces any input type set earlier.
 */
package com.telvovel.mobileapp.internal.view.form.email;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class EmailTextField extends TextField {

    public EmailTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

}

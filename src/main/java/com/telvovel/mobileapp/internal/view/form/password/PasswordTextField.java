/*
 * EditText for passwords that starts masked and can switch between masked and plain text. Both
 * modes turn off suggestions, keep the caret where it was and use the default typeface.
 */
package com.telvovel.mobileapp.internal.view.form.password;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class PasswordTextField extends TextField {

    public PasswordTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextVisible(false);
    }

    public void setTextVisible(boolean visible) {
        // Saved because changing the input type can move the caret. A value of -1 means there is
        // no selection, so nothing is restored.
        int currentPosition = getSelectionStart();
        int currentType = InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        if (visible) {
            currentType |= InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        } else {
            currentType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        setInputType(currentType);
        if (currentPosition != -1) {
            setSelection(currentPosition);
        }
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        setTypeface(Typeface.DEFAULT);
    }
}

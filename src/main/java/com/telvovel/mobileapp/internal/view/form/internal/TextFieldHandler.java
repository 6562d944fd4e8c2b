/*
 * Adds a clear button, padding, regex validation and error display to an EditText it is given. The
 * constructor reads padding, regex and error message from the TextField styleable, then attaches a
 * text watcher, padding, a touch listener and a focus listener. Each text change refreshes the end
 * clear icon and usually clears the shown error, and losing focus runs validate when enabled.
 * Errors are shown by walking up the parents to the nearest TextFieldForm and asking it to show
 * the text for this EditText; with no such ancestor nothing is shown. mValid holds the last
 * validate or clearError result for isValid.
 */
package com.telvovel.mobileapp.internal.view.form.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFieldHandler {

    private boolean mValid = true;
    private boolean mValidateOnFocusChange = true;

    public static final int[] STATE_ERROR = {R.attr.state_error};
    private final Drawable mClearDrawable;

    private final EditText mEditText;

    private String mRegex;
    private CharSequence mError;

    private int mEndPadding;
    private int mBottomPadding;
    private int mTopPadding;
    private int mStartPadding;

    public TextFieldHandler(EditText editText, AttributeSet attrs) {
        mEditText = editText;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextField, 0, 0);
        try {
            mBottomPadding = a.getDimensionPixelOffset(R.styleable.TextField_android_paddingBottom, 0);
            mTopPadding = a.getDimensionPixelOffset(R.styleable.TextField_android_paddingTop, 0);
            // Start and end padding default to 10dp when the attribute is absent, while top and
            // bottom default to 0.
            mStartPadding = a.getDimensionPixelOffset(R.styleable.TextField_android_paddingStart, PixelUtil.dpToPx(getContext(), 10));
            mEndPadding = a.getDimensionPixelOffset(R.styleable.TextField_android_paddingEnd, PixelUtil.dpToPx(getContext(), 10));
            // mRegex stays null when unset, which makes validate accept any value.
            mRegex = a.getString(5);
            mError = a.getText(4);
            // Without an error attribute, a failed validation shows the required string.
            if (mError == null) {
                mError = getContext().getString(R.string.required);
            }
        } finally {
            a.recycle();
        }

        mClearDrawable = ContextCompat.getDrawable(editText.getContext(), R.drawable.erase_icon);

        configureClearWatcher();
        configurePadding();
        configureClearEvent();

        // ORs the flags into the existing type, so a variation such as an email address set before
        // this call is kept.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
        editText.refreshDrawableState();

    }

    private void configureClearEvent() {
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mEditText.getCompoundDrawables()[2] == null) //right
                    return false;

                // The tap zone is the view height, capped at 50dp, measured against the field's
                // own width, as event.getX() is view-local.
                int drawableSize = Math.min(mEditText.getHeight(), PixelUtil.dpToPx(getContext(), 50));

                // The upper bound keeps taps beyond the field's right edge from clearing it.
                if (event.getX() >= (mEditText.getWidth() - drawableSize) && event.getX() <= mEditText.getWidth()) {
                    clear();
                    return v.performClick();
                }
            }
            return false;
        });

        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Validation runs only when focus is lost and only while mValidateOnFocusChange is
            // true, which is the default.
            if (hasFocus) return;

            if (mValidateOnFocusChange) {
                validate();
            }
        });
    }

    private void configurePadding() {
        int drawablePadding = PixelUtil.dpToPx(getContext(), 10);

        mEditText.setPaddingRelative(mStartPadding, mTopPadding, mEndPadding, mBottomPadding);

        mEditText.setCompoundDrawablePadding(drawablePadding);
    }

    private void configureClearWatcher() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including programmatic setText, so the icon always follows
                // the current text.
                updateClearButton();

                // For example, setText("") on an already empty field reports start 0, before 0,
                // count 0, so an error just shown stays visible.
                if (start != 0 || before != 0 || count != 0) {
                    // Keep the error when the change is empty at position 0
                    setErrorText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void clear() {
        // Fires the watcher, which removes the clear icon and, if there was text, the error.
        mEditText.setText("");
    }

    public CharSequence getValue() {
        return mEditText.getText();
    }

    public void setValue(CharSequence value) {
        mEditText.setText(value);
    }

    /**
     * The pattern is compiled on each call, case-insensitive and with DOTALL so "." also matches
     * newlines, and matches() requires the whole value to fit: "[a-z]+" accepts "ABC" but rejects
     * "abc1". A malformed pattern throws PatternSyntaxException here, including from the focus
     * listener.
     */
    public boolean validate() {
        if (mRegex != null) {
            Pattern pattern = Pattern.compile(mRegex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(getValue());
            mValid = matcher.matches();
        } else {
            mValid = true;
        }

        setErrorText(mValid ? null : mError);

        // Refreshing lets drawable state that depends on validity be re-evaluated.
        mEditText.refreshDrawableState();

        return mValid;
    }

    public boolean isValid() {
        return mValid;
    }

    /**
     * Marks the field valid without checking its value.
     */
    public void clearError() {
        mValid = true;
        setErrorText(null);

        mEditText.refreshDrawableState();
    }

    /**
     * Only stores the message; it is shown the next time validate fails.
     */
    public void setError(CharSequence error) {
        mError = error;
    }

    public void setValidateOnFocusChange(boolean validateOnFocusChange) {
        mValidateOnFocusChange = validateOnFocusChange;
    }

    /**
     * Recurses up the parents: returns the view itself when it is a TextFieldForm, and null for a
     * null view or once a parent is not a View. An EditText inside a LinearLayout inside a
     * TextFieldForm is found two steps up.
     */
    public TextFieldForm getFormLayout(View view) {
        if (view == null || view instanceof TextFieldForm) {
            return (TextFieldForm) view;
        }

        if (!(view.getParent() instanceof View)) {
            return null;
        }

        return getFormLayout((View) view.getParent());
    }

    public void updateClearButton() {
        // The icon shows only for non-empty text in an enabled field; the call replaces all four
        // relative slots, so any other compound drawable on this EditText is dropped.
        boolean clearVisible = !TextUtilities.isEmpty(mEditText.getText());

        mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                clearVisible && mEditText.isEnabled() ? mClearDrawable : null,
                null
        );
    }

    private Context getContext() {
        return mEditText.getContext();
    }

    private void setErrorText(CharSequence error) {
        // Nothing is shown when no TextFieldForm ancestor exists.
        TextFieldForm formLayout = getFormLayout(mEditText);
        if (formLayout != null) {
            formLayout.setErrorText(mEditText, error);
        }
    }
}

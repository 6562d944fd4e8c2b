/*
 * EditText whose value, validation, error text and clear button are managed by a TextFieldHandler.
 * Each public method forwards to the handler and falls back to null, false or no action once the
 * handler is gone. Detaching from the window drops the handler unless the field is marked as part
 * of a recycler view, and nothing here creates a new handler afterwards.
 */
package com.telvovel.mobileapp.internal.view.form.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telvovel.mobileapp.internal.view.form.internal.TextFieldHandler;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;

import javax.annotation.Nullable;

public class TextField extends AppCompatEditText {

    @Nullable
    protected TextFieldHandler mEditingHandler;

    /**
     * When true, the handler is kept on detach, so the field keeps working after it is detached
     * and attached again.
     */
    private boolean mIsPartOfRecyclerView;

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);

        mEditingHandler = new TextFieldHandler(this, attrs);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mEditingHandler = new TextFieldHandler(this, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!mIsPartOfRecyclerView) {
            mEditingHandler = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (!isInEditMode() && mEditingHandler != null && !mEditingHandler.isValid()) {
            // One extra slot is reserved for STATE_ERROR while the handler reports the content as
            // invalid, just as in AutoCompleteTextField.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, TextFieldHandler.STATE_ERROR);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public CharSequence getValue() {
        return mEditingHandler == null ? null : mEditingHandler.getValue();
    }

    public void setValue(CharSequence value) {
        if (mEditingHandler != null) mEditingHandler.setValue(value);
    }

    public String getString() {
        // String.valueOf on a null value gives the four-letter string "null", not null and not an
        // empty string.
        return String.valueOf(getValue());
    }

    public void clearError() {
        if (mEditingHandler != null) mEditingHandler.clearError();
    }

    public boolean validate() {
        // Without a handler the field counts as not valid.
        return mEditingHandler != null && mEditingHandler.validate();
    }

    public @Nullable
    TextFieldForm getFormLayout(View boundary) {
        return mEditingHandler == null ? null : mEditingHandler.getFormLayout(boundary);
    }

    public void setErrorMessage(CharSequence errorMessage) {
        if (mEditingHandler != null) mEditingHandler.setError(errorMessage);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The clear button is refreshed after every change to the enabled state.
        if (mEditingHandler != null) mEditingHandler.updateClearButton();
    }

    public void setValidateOnFocusChange(boolean validateOnFocusChange) {
        if (mEditingHandler != null) mEditingHandler.setValidateOnFocusChange(validateOnFocusChange);
    }

    public void setPartOfRecyclerView(boolean partOfRecyclerView) {
        mIsPartOfRecyclerView = partOfRecyclerView;
    }
}

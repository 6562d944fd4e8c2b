/*
 * Auto-complete text input that hands value access and validation to a TextFieldHandler. It shows
 * an error drawable state while the handler reports the content as invalid. On detach the handler
 * is set aside and on attach it is put back, so the same instance and its state survive a detach
 * and reattach. Setting an adapter opens the suggestion list shortly afterwards.
 */
package com.telvovel.mobileapp.internal.view.form.text;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.telvovel.mobileapp.internal.view.form.internal.TextFieldHandler;

public class AutoCompleteTextField extends AppCompatAutoCompleteTextView {

    protected TextFieldHandler mEditingHandler;

    /**
     * Holds the handler only between a detach and the next attach, and is null at all other times.
     */
    private TextFieldHandler mDetachedHandler;

    public AutoCompleteTextField(Context context, AttributeSet attrs) {
        super(context, attrs);

        mEditingHandler = new TextFieldHandler(this, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach nothing was set aside, so this check keeps the handler built in the
        // constructor.
        if (mEditingHandler == null) {
            mEditingHandler = mDetachedHandler;
            mDetachedHandler = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // While detached getValue, setValue and validate throw NullPointerException; the handler
        // is restored on reattach.
        mDetachedHandler = mEditingHandler;
        mEditingHandler = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot requested from super is filled with STATE_ERROR. In the layout editor the
        // error state is never added.
        if (!isInEditMode() && mEditingHandler != null && !mEditingHandler.isValid()) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, TextFieldHandler.STATE_ERROR);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public CharSequence getValue() {
        return mEditingHandler.getValue();
    }

    public void setValue(CharSequence value) {
        mEditingHandler.setValue(value);
    }

    public boolean validate() {
        return mEditingHandler.validate();
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);

        // new Handler() binds to the calling thread's Looper, so setAdapter must run on a thread
        // that has one, such as the main thread. The drop-down is then opened 50 ms later on that
        // thread.
        new Handler().postDelayed(
                this::showDropDown,
                50);
    }
}

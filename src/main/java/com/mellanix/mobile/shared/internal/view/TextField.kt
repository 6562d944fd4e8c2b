/*
 * Edit text whose value, validation, error display and clear button are all delegated to a
 * TextFieldHandler built in each constructor. On detach from the window the handler is dropped
 * unless the field is marked as part of a RecyclerView; after that every delegated call does
 * nothing or returns null or false. The drawable state gains the error state whenever the handler
 * is missing or not valid, outside edit mode.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

open class TextField: AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        handler = TextFieldHandler(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        handler = TextFieldHandler(this, attrs)
    }

    protected var handler: TextFieldHandler? = null
    private var isPartOfRecyclerView: Boolean = false

    override fun onDetachedFromWindow() {
        if (!isPartOfRecyclerView) {
            handler = null
        }
        super.onDetachedFromWindow()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val handler = handler
        // A null handler fails this check, so a field without a handler is drawn in the error
        // state.
        if (isInEditMode || handler?.isValid == true) {
            return super.onCreateDrawableState(extraSpace)
        }

        // One extra slot is reserved so the error state can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, TextFieldHandler.STATE_ERROR)
        return drawableState
    }

    /**
     * Reads are null once the handler is gone; writing null stores an empty string.
     */
    var value: CharSequence?
        get() = handler?.value
        set(value) { handler?.value = value ?: "" }

    /**
     * If value is null this yields the text "null".
     */
    val string: String
        get() = value.toString()

    fun clearError() {
        handler?.clearError()
    }

    fun validate(): Boolean {
        return handler?.validate() ?: false
    }

    fun getFormLayout(errorTextParent: View): TextFieldForm? {
        return handler?.getFormLayout(errorTextParent)
    }

    /**
     * Returns null when there is no handler to take the message.
     */
    fun setErrorMessage(errorMessage: CharSequence): Unit? {
        return handler?.error = (errorMessage)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The clear button depends on the enabled state, so it is refreshed after the change.
        handler?.updateClearButton()
    }

    fun setValidateOnFocusChange(validateOnFocusChange: Boolean) {
        handler?.validateOnFocusChange = (validateOnFocusChange)
    }

    /**
     * Must be set before the field is detached for the handler to survive recycling.
     */
    fun setPartOfRecyclerView(partOfRecyclerView: Boolean) {
        this.isPartOfRecyclerView = partOfRecyclerView
    }
}

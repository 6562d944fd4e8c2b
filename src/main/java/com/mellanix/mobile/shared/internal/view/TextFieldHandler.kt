/*
 * Wraps an existing EditText to add a trailing clear button, regex validation and error reporting
 * through the nearest enclosing TextFieldForm. The constructor reads padding, regex and error text
 * from the TextField attributes, then installs a text watcher, padding and touch and focus
 * listeners on the field. Typing clears any shown error and refreshes the clear button. Losing
 * focus or calling validate checks the whole text against the regex and passes either the error
 * text or null to the form, so every error update needs the field to sit inside a TextFieldForm.
 */
package com.mellanix.mobile.shared.internal.view

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.ext.toDp

import java.util.regex.Pattern

class TextFieldHandler(
    private val editText: EditText,
    attrs: AttributeSet?
) {

    var isValid = true
        private set
    var validateOnFocusChange = true
    private var bottomPadding: Int = 0
    private var topPadding: Int = 0
    private var startPadding: Int = 0
    private var endPadding: Int = 0
    private var regex: String? = null
    var error: CharSequence? = null
    private val clearDrawable: Drawable?

    private val context get() = editText.context

    init {

        // Attributes are read before the configure calls below because configurePadding uses the
        // padding values stored here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextField, 0, 0)
        try {
            bottomPadding =
                typedArray.getDimensionPixelOffset(R.styleable.TextField_android_paddingBottom, 0)
            topPadding =
                typedArray.getDimensionPixelOffset(R.styleable.TextField_android_paddingTop, 0)
            startPadding =
                typedArray.getDimensionPixelOffset(
                    R.styleable.TextField_android_paddingStart,
                    10.toDp()
                )
            endPadding =
                typedArray.getDimensionPixelOffset(
                    R.styleable.TextField_android_paddingEnd,
                    10.toDp()
                )
            regex = typedArray.getString(R.styleable.TextField_regex)

            error = typedArray.getText(R.styleable.TextField_error)

            // When the layout gives no error attribute, the required-field message becomes the
            // failure text.
            if (error == null) error = context.getString(R.string.required)
        } finally {
            typedArray.recycle()
        }

        clearDrawable = ContextCompat.getDrawable(editText.context, R.drawable.ic_erase)

        configureClearWatcher()
        configurePadding()
        configureClearEvent()

        // OR-ing keeps any flags already set on the field while adding the text class and turning
        // off suggestions.
        editText.inputType = editText.inputType or
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        editText.refreshDrawableState()
    }

    private fun configureClearEvent() {
        editText.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {

                    // Index 2 of compoundDrawables is the right-hand drawable; with no clear icon
                    // shown, the touch is left to the EditText.
                    if (editText.compoundDrawables[2] == null) {
                        return@setOnTouchListener false
                    }
                    // The hit zone is as wide as the field's height, capped at 50.toDp(); for a
                    // 300-pixel-wide field with a 40-pixel zone, a touch from x 260 to 300 clears
                    // the text.
                    val buttonSize = minOf(editText.height, 50.toDp())

                    // event.x is local to the view, so the zone is measured against the field's
                    // own width.
                    if (event.x >= editText.width - buttonSize && event.x <= editText.width) {
                        clear()
                        // Returning performClick's result marks the touch handled and still
                        // reports the click; every other event returns false so the EditText keeps
                        // handling cursor placement and selection.
                        return@setOnTouchListener v.performClick()
                    }
                }
            }
            return@setOnTouchListener false
        }

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            if (validateOnFocusChange) {
                validate()
            }
        }
    }

    private fun configurePadding() {
        val dp10 = 10.toDp()
        editText.setPaddingRelative(
            startPadding,
            topPadding,
            endPadding,
            bottomPadding
        )
        editText.compoundDrawablePadding = dp10
    }

    private fun configureClearWatcher() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateClearButton()
                // A change with no removed and no added characters at position 0, such as setting
                // empty text on an empty field, keeps the current error, while the clear button
                // above is still refreshed.
                if (start == 0 && before == 0 && count == 0) {
                    return
                }
                setErrorText(null)
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }

    fun clear() {
        editText.setText("")
    }

    var value: CharSequence
        get() = editText.text
        set(value) {
            editText.setText(value)
        }


    fun validate(): Boolean {
        val value = this.value

        val regex = regex
        // A null regex makes any text valid; otherwise matches() must cover the whole text,
        // case-insensitively and with dot matching newlines, so the pattern "[a-z]+" accepts "ABC"
        // but not "ab1".
        isValid = if (regex != null) {
            val pattern =
                Pattern.compile(
                    regex,
                    Pattern.CASE_INSENSITIVE or Pattern.DOTALL
                )
            pattern.matcher(value).matches()
        } else {
            true
        }

        setErrorText(if (isValid) null else error)

        editText.refreshDrawableState()

        return isValid
    }

    fun clearError() {
        isValid = true
        setErrorText(null)
        editText.refreshDrawableState()
    }

    /**
     * Walks up the parent chain recursively, returning the first TextFieldForm, or null once a
     * parent is not a View, as at the top of the hierarchy.
     */
    fun getFormLayout(view: View?): TextFieldForm? {
        return if (view == null || view is TextFieldForm) {
            view as TextFieldForm?
        } else {
            if (view.parent !is View) {
                null
            } else {
                getFormLayout(view.parent as View)
            }
        }
    }

    fun updateClearButton() {
        val text = editText.text
        // The icon shows only when the field has text and is enabled, and sits in the end slot,
        // which is the right side in left-to-right layouts.
        val hide = text.isNullOrEmpty()
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null, if (hide || !editText.isEnabled) null else clearDrawable, null
        )
    }

    private fun setErrorText(text: CharSequence?) {
        // Throws when no TextFieldForm encloses the field, so typing, focus loss and validate all
        // depend on one.
        val formLayout =
            getFormLayout(editText)!!
                ?: error(
                    "parent must be FormLayout"
                )
        formLayout.setErrorText(editText, text)
    }

    companion object {
        val STATE_ERROR = intArrayOf(R.attr.state_error)
    }
}

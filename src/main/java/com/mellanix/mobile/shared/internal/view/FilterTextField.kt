/*
 * A search field that shows a search icon at the start, tinted by focus, and an erase icon at the
 * end while it holds text. A text watcher adds or removes the erase icon as the text goes from
 * empty to non-empty and back. A touch listener clears the text when a touch ends over that end
 * icon, and the watcher then hides the icon again. Every constructor runs the same setup steps,
 * creating the drawables first because the padding and watcher steps come after them and the
 * watcher reuses them.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.StateSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.ext.toDp
import kotlin.math.min

internal class FilterTextField : AppCompatEditText {
    private var searchDrawable: Drawable? = null
    private var eraseDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        setupDrawables()
        setupPadding()
        setupEraseWatcher()
        setupBackground()
        setupKeyboard()
        setupClearEvent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDrawables()
        setupPadding()
        setupEraseWatcher()
        setupBackground()
        setupKeyboard()
        setupClearEvent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupDrawables()
        setupPadding()
        setupEraseWatcher()
        setupBackground()
        setupKeyboard()
        setupClearEvent()
    }

    // Clears the text when a touch is released over the trailing erase icon
    private fun setupClearEvent() {
        setOnTouchListener { view, event ->

            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Index 2 of compoundDrawables is the right-hand drawable; while no erase icon
                    // is set, the release falls through to normal editing.
                    if (compoundDrawables[2] == null) {
                        return@setOnTouchListener false
                    }

                    val height = min(bottom - top, 60.toDp())

                    // x and width are both relative to this view, so the parent's offset does not
                    // matter. The hit zone is a square of the field height capped at 60dp; a
                    // 48dp-tall field 400 wide accepts x from 400 - 48dp.
                    if (event.x >= width - height) {
                        this.clear()
                        // The release counts as handled only if performClick does. Other actions
                        // return false, so the EditText keeps its own touch handling.
                        return@setOnTouchListener view?.performClick() ?: false
                    }
                    return@setOnTouchListener false
                }
                else -> return@setOnTouchListener false
            }
        }
    }

    private fun clear() {
        setText("")
    }

    private fun setupKeyboard() {
        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
    }

    private fun setupBackground() {
        // ColorStateList picks the first state set that matches, so the focused entry must come
        // before WILD_CARD, which matches every state.
        backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                StateSet.WILD_CARD
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.light_blue),
                ContextCompat.getColor(context, R.color.separator_gray)
            )
        )
    }

    private fun setupDrawables() {
        // The same first-match rule applies here: blue icon while focused, gray otherwise.
        searchDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), ContextCompat.getDrawable(context, R.drawable.ic_search_small_blue))
            addState(StateSet.WILD_CARD, ContextCompat.getDrawable(context, R.drawable.ic_search_small_gray))
        }
        eraseDrawable = ContextCompat.getDrawable(context,R.drawable.ic_erase)
        setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, null, null)
    }

    private fun setupPadding() {
        setPaddingRelative(10.toDp(), 10.toDp(), 10.toDp(), 10.toDp())
        compoundDrawablePadding = 10.toDp()
    }

    private fun setupEraseWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any insertion that replaces nothing shows the icon; typing 'a' into an empty
                // field gives before 0, count 1.
                if (before == 0 && count > 0) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, eraseDrawable, null)
                } else if (before > 0 && count == 0 && s.isEmpty()) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(searchDrawable, null, null, null)
                }
            }
        })
    }

}

package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.ext.toDp

/**
 * Relative layout that shows error messages of its TextField components.
 *
 * Error messages will be shown as small balloons (Tooltips) right below them.
 */
class TextFieldForm : RelativeLayout {

    /**
     * Error balloons keyed by text field id, created once and reused; fields without an id share
     * one balloon.
     */
    private val recycledErrorViews = SparseArray<ErrorBalloonView>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Error message will be shown as balloon showing below a given view.
     */
    fun setErrorText(textField: View, text: CharSequence?) {
        // Null or blank text hides the balloon.
        val show = !(text == null || text.isBlank())
        val errorView = recycledErrorViews.get(textField.id) ?: ErrorBalloonView(context).also {
            it.visibility = View.GONE
            addView(it)
            recycledErrorViews.put(textField.id, it)
            // Tapping a balloon hides it.
            it.setOnClickListener { setErrorText(textField, null) }
        }

        errorView.setError(text)

        if (show) {
            errorView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            errorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            updateLayout(textField, errorView)
            // A balloon that is already showing shakes instead of sliding in again.
            if (errorView.visibility == View.VISIBLE) {
                errorView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.error_shake))
            } else {
                errorView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.error_balloon_in))
                errorView.visibility = View.VISIBLE
            }
        } else {
            // The out animation runs only if the balloon was showing.
            if (errorView.visibility != View.GONE) {
                errorView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.error_balloon_out))
            }
            errorView.visibility = View.GONE
        }
    }

    /**
     * Remove any error messages from [TextField] inputs and this layout.
     */
    fun clearErrors() {
        // Hides balloons but keeps them; hidden balloons do not count in hasErrors.
        var i = 0
        val n = recycledErrorViews.size()
        while (i < n) {
            val key = recycledErrorViews.keyAt(i)
            (findViewById<View>(key) as? TextField)?.clearError()
            val errorView = recycledErrorViews.get(key)
            errorView.visibility = View.GONE
            i++
        }
    }

    /**
     * Returns whether an error view is shown for any input.
     */
    fun hasErrors(): Boolean {
        return (0 until recycledErrorViews.size()).any { recycledErrorViews.valueAt(it).visibility == View.VISIBLE }
    }

    private fun updateLayout(textField: View, errorView: View) {
        val margin = 10.toDp()
        val lp = errorView.layoutParams as RelativeLayout.LayoutParams
        // The balloon is never wider than the field minus a margin on each side.
        lp.width = Math.min(errorView.measuredWidth, (textField.width - margin * 2))
        // Placed below the field, overlapping its bottom edge by one and a half margins.
        lp.setMargins(margin + getRelativeLeft(textField, this), getRelativeTop(textField, this) + textField.height - (margin * 1.5f).toInt(), 0, 0)
        errorView.layoutParams = lp
    }

    /**
     * Calculate left position of `myView` relative to the given parent.
     */
    private fun getRelativeLeft(myView: View, parent: View): Int {
        // Precondition: myView must be inside parent, or the walk up the tree reaches a non-View
        // parent and the cast fails.
        return if (myView.parent === parent) {
            myView.left - parent.paddingLeft
        } else {
            myView.left + getRelativeLeft(myView.parent as View, parent)
        }
    }
    /**
     * Calculate top position of `myView` relative to the given parent.
     */
    private fun getRelativeTop(myView: View, parent: View): Int {
        return if (myView.parent === parent) {
            myView.top - parent.paddingTop
        } else {
            myView.top + getRelativeTop(myView.parent as View, parent)
        }
    }
}

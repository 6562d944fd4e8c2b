/*
 * Wraps the text that a builder block appends in a clickable span that forwards clicks to a
 * lambda.
 */
package com.telvovel.opcart.android.base.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

inline fun newClickableSpan(
    crossinline onClick: (View) -> Unit
) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(widget)
    }
}

fun SpannableStringBuilder.click(
    onClick: (View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val span = newClickableSpan {
        onClick(it)
    }
    // Length is read before and after builderAction, so the span covers only the text the block
    // appends; if the block appends nothing, the span is empty.
    val start = length
    builderAction()
    setSpan(
        span,
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

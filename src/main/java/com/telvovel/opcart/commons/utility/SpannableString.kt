/*
 * Wraps text in a SpannableStringBuilder and attaches color or relative-size spans over a range,
 * which defaults to the whole text. CharSequence overloads copy the text into a new builder and
 * delegate, while builder overloads change and return the same builder, so calls can be chained.
 */
package com.telvovel.opcart.commons.utility

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat

fun CharSequence.toSpannableString() = SpannableStringBuilder(this)

fun CharSequence.color(color: String, start: Int = 0, end: Int = length) =
    SpannableStringBuilder(this).color(color, start, end)

fun CharSequence.color(color: Int, start: Int = 0, end: Int = length) =
    SpannableStringBuilder(this).color(color, start, end)

/**
 * Resolves a color resource through the context, and a null context makes the elvis return an
 * unstyled copy early.
 */
fun CharSequence.color(context: Context?, color: Int, start: Int = 0, end: Int = length): SpannableStringBuilder {
    return SpannableStringBuilder(this).color(context?.let {
        ContextCompat.getColor(it, color)
    } ?: return SpannableStringBuilder(this), start, end)
}

fun SpannableStringBuilder.color(color: String, start: Int = 0, end: Int = length) = this.apply {
    // Color.parseColor throws IllegalArgumentException for an unrecognized color string.
    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, 0)
}

fun SpannableStringBuilder.color(color: Int, start: Int = 0, end: Int = length) = this.apply {
    setSpan(ForegroundColorSpan(color), start, end, 0)
}

fun SpannableStringBuilder.relativeSize(scale: Float, start: Int = 0, end: Int = length) = this.apply {
    setSpan(RelativeSizeSpan(scale), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Scales the range to 80% of the surrounding text size.
 */
fun SpannableStringBuilder.small(start: Int = 0, end: Int = length) = relativeSize(0.8F, start, end)

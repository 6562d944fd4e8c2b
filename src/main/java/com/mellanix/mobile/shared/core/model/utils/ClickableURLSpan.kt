/*
 * Turns HTML text into a TextView whose links go through the app's NavigationController instead of
 * the default URLSpan handling. setClickableText parses the text, swaps each URLSpan for a
 * ClickableURLSpan over the same range, then enables link movement. A tap then reaches onClick,
 * which hands the stored URL to navigate as a Uri.
 */
package com.mellanix.mobile.shared.core.model.utils

import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.navigation.NavigationController

class ClickableURLSpan(
    private val url: String,
    private val navigationController: NavigationController
) : URLSpan(url) {

    companion object {
        fun setClickableText(
            text: String?,
            textView: TextView,
            navigationController: NavigationController
        ) {
            // The lazy regex counts any '<' followed later by '>' on the same line as markup, so
            // "a < b > c" is treated as HTML too. A null text fails the == true check and clears
            // the view at the else branch.
            if (text?.contains("<.*?>".toRegex()) == true) {
                val sequence: Spanned = text.fromHtml()
                if (sequence is Spannable) {
                    // The builder copies the spans as the same objects, so removeSpan below can
                    // drop the original spans from the copy.
                    val spannableString = SpannableStringBuilder(sequence)
                    val urls = sequence.getSpans(0, sequence.length, URLSpan::class.java)
                    urls.forEach {
                        val start = sequence.getSpanStart(it)
                        val end = sequence.getSpanEnd(it)
                        spannableString.removeSpan(it)
                        val span = ClickableURLSpan(it.url, navigationController)
                        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    textView.text = spannableString
                    // Without LinkMovementMethod the TextView does not pass taps to the spans, and
                    // onClick would never run.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    textView.text = sequence
                }
            } else {
                textView.text = text
            }
        }
    }

    /**
     * This replaces the base URLSpan click, so routing depends on what NavigationController does
     * with the Uri.
     */
    override fun onClick(widget: View) {
        navigationController.navigate(Uri.parse(url))
    }
}

/*
 * Converts HTML to a Spanned with list support. List tags are renamed before parsing, so the
 * framework parser treats them as unknown tags and passes them to ListTagHandler, which draws
 * bullets or numbers using the given gap width.
 */
package com.telvovel.opcart.android.base.util.listspan

import android.text.SpannableString
import android.text.Spanned
import androidx.core.text.HtmlCompat

const val UL_TAG = "unordered"
const val OL_TAG = "ordered"
const val LI_TAG = "listitem"

fun fromHtmlWithListSupport(html: String?, listGapWidth: Int): Spanned {
    // A null input yields empty text rather than failing.
    if (html == null) {
        return SpannableString("")
    }
    // The patterns ignore case and drop any attributes, so <UL class="x"> becomes <unordered>; the
    // handler matches only these bare names.
    val prepBeforeParse = html
        .replace ( "(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>" )
        .replace ( "(?i)</ul>".toRegex(), "</$UL_TAG>" )
        .replace ( "(?i)<ol[^>]*>".toRegex(), "<$OL_TAG>" )
        .replace ( "(?i)</ol>".toRegex(), "</$OL_TAG>" )
        .replace ( "(?i)<li[^>]*>".toRegex(), "<$LI_TAG>" )
        .replace ( "(?i)</li>".toRegex(), "</$LI_TAG>" )

    return HtmlCompat.fromHtml(
        prepBeforeParse,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        ListTagHandler(listGapWidth)
    )
}

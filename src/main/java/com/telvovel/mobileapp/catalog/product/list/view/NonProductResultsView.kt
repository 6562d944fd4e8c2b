/*
 * Renders the panel shown for a query with no product results: a title with the query in bold, a
 * row of tappable links, an optional HTML block and a help center prompt. configure fills every
 * child TextView from a NonProductResults model. Tapping a span does not navigate by itself; it
 * calls openUrlListener with the link url or openNavigationCenterListener, so the host decides
 * what happens. The listeners are read at tap time, so they may be assigned before or after
 * configure.
 */
package com.telvovel.mobileapp.catalog.product.list.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethodKt
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.domain.model.catalog.NonProductResults
import com.telvovel.opcart.commons.domain.model.catalog.NonProductResultsLink

class NonProductResultsView : LinearLayout {

    /**
     * Each constructor inflates the same layout into this view and gives tvLinks and tvVisitHelp a
     * LinkMovementMethod; without it those TextViews would not deliver ClickableSpan taps.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.non_product_results_view, this, true)
        tvLinks.movementMethod = LinkMovementMethod.getInstance()
        tvVisitHelp.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.non_product_results_view, this, true)
        tvLinks.movementMethod = LinkMovementMethod.getInstance()
        tvVisitHelp.movementMethod = LinkMovementMethod.getInstance()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.non_product_results_view, this, true)
        tvLinks.movementMethod = LinkMovementMethod.getInstance()
        tvVisitHelp.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each lookup runs on first access, which in every constructor comes after the layout is
     * inflated, so findViewById finds the children.
     */
    private val htmlContent by lazy { findViewById<TextView>(R.id.htmlText) }
    private val tvSuggestionFor by lazy { findViewById<TextView>(R.id.tvSuggestionFor) }

    private val tvLinks by lazy { findViewById<TextView>(R.id.tvLinks) }

    private val tvFindTheAnswer by lazy { findViewById<TextView>(R.id.tvFindTheAnswer) }
    private val tvVisitHelp by lazy { findViewById<TextView>(R.id.tvVisitHelp) }

    /**
     * Receives the url of a tapped link from buildLinksText; a link whose url is null never calls
     * it.
     */
    var openUrlListener: ((url: String) -> Unit)? = null
    var openNavigationCenterListener: (() -> Unit)? = null

    /**
     * Calling it again replaces the texts and recomputes htmlContent's visibility from the new
     * model.
     */
    fun configure(model: NonProductResults, query: String, navigationController: NavigationController) {
        tvSuggestionFor.text = buildTitleText(query)

        tvLinks.text = buildLinksText(model.links)

        tvFindTheAnswer.text = resources.getString(R.string.find_the_answer_to_your_question_or_resolve_a_problem)

        val htmlText = model.content
        // Null content hides the HTML block, and the text and movement method below are then left
        // as they were.
        htmlContent.visibility = if (htmlText != null) View.VISIBLE else View.GONE

        htmlText?.let {
            htmlContent.text = DeprecationManager.fromHtml(it)
            // Links inside the HTML use a movement method built from navigationController, not
            // openUrlListener.
            htmlContent.movementMethod =
                UrlMovementMethodKt.default(navigationController)
        }

        tvVisitHelp.visibility = View.VISIBLE
        tvVisitHelp.text = buildHelpCenterText()
    }

    /**
     * Appends the query after the localized title and bolds only the query part, e.g. a
     * 16-character title and query "tv" give bold over 16 until 18.
     */
    private fun buildTitleText(query: String): CharSequence {
        val title = context.getString(R.string.nrp_telvovel_suggestions)

        val result = SpannableStringBuilder(title)
        // Bold styling
        val spanStyle = StyleSpan(Typeface.BOLD)
        var start = result.length
        result.append(query)
        result.setSpan(spanStyle, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return result
    }

    /**
     * Builds one line of link titles, each followed by a two-space separator in the default color,
     * the last one included. For titles "A" and "B" the text is "A  B  ", with clickable
     * link-colored spans at 0..1 and 3..4 and separator spans at 1..3 and 4..6. An empty list
     * yields an empty builder.
     */
    private fun buildLinksText(links: List<NonProductResultsLink>): SpannableStringBuilder {
        val defaultColor = context.getColorCompat(R.color.default_text_color)
        val linkColor = context.getColorCompat(R.color.hyper_link)

        val result = SpannableStringBuilder()
        var start = 0
        for (value in links) {
            // Captures this iteration's value, so each span opens its own link url.
            val clickListener: (view: View) -> Unit = {
                value.url?.let {
                    openUrlListener?.invoke(it)
                }
            }

            // Links color
            val linkColorSpan = ForegroundColorSpan(linkColor)
            start = result.length
            // Click listener for link
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(hyperlink: View) {
                    clickListener(hyperlink)
                }
            }
            start = result.length
            result.append(value.title)
            // INCLUSIVE_EXCLUSIVE spans grow with text inserted at their start but not at their
            // end, so the separator appended next does not take on the link color or click
            // handling.
            result.setSpan(clickableSpan, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            result.setSpan(linkColorSpan, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Separator color
            val defaultColorSpan = ForegroundColorSpan(defaultColor)
            start = result.length
            result.append("  ")
            result.setSpan(defaultColorSpan, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /**
     * Builds the please-visit text, the help center phrase as a link-colored clickable span, then
     * the section text, each span covering only the range just appended; only the middle piece
     * responds to taps.
     */
    private fun buildHelpCenterText(): SpannableStringBuilder {
        var start = 0
        val defaultColor = context.getColorCompat(R.color.default_text_color)
        val linkColor = context.getColorCompat(R.color.hyper_link)

        val result = SpannableStringBuilder()
        val clickListener: (view: View) -> Unit = {
            openNavigationCenterListener?.invoke()
        }

        val defaultColorSpan3 = ForegroundColorSpan(defaultColor)
        start = result.length
        result.append(context.getString(R.string.npr_please_visit))
        result.setSpan(defaultColorSpan3, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val linkColorSpan = ForegroundColorSpan(linkColor)
        start = result.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(hyperlink: View) {
                clickListener(hyperlink)
            }
        }
        start = result.length
        result.append(context.getString(R.string.help_center))
        result.setSpan(clickableSpan, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        result.setSpan(linkColorSpan, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val defaultColorSpan4 = ForegroundColorSpan(defaultColor)
        start = result.length
        result.append(context.getString(R.string.npr_section))
        result.setSpan(defaultColorSpan4, start, result.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return result
    }
}

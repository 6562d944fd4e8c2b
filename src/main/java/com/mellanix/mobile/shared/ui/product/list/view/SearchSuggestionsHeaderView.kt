/*
 * Builds the header shown above a product search list: a fixed prompt, a line with the search
 * query in bold, a row of clickable link titles that open in the browser, and a help-center link
 * that goes through the injected navigation controller. The init block only sets the background
 * and padding. Callers must call setup with a SearchResult to fill in any text, and each call
 * rewrites every text view.
 */
package com.mellanix.mobile.shared.ui.product.list.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.core.model.search.SearchResultLink
import com.mellanix.mobile.shared.databinding.ViewSearchSuggestionsHeaderBinding
import com.mellanix.mobile.shared.internal.ext.boldWord
import com.mellanix.mobile.shared.internal.ext.setClickableText
import com.mellanix.mobile.shared.internal.ext.toDp
import com.mellanix.mobile.shared.internal.navigation.NavigationController

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

internal class SearchSuggestionsHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = ViewSearchSuggestionsHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Koin resolves this lazily, with this view's context as its parameter, so it is created on
     * first access, which happens when the help link is first tapped.
     */
    private val navigation: NavigationController by KoinJavaComponent.inject(
        NavigationController::class.java,
        parameters = { parametersOf(context) }
    )

    init {
        setBackgroundResource(R.color.background)
        val padding = 10.toDp()
        setPadding(padding, padding, padding, padding)
    }

    fun setup(searchResult: SearchResult) {
        binding.tvFindTheAnswer.text = context.getString(R.string.find_the_answer_to_your_question_or_resolve_a_problem)
        // A null query becomes an empty string, so the line still shows the prefix followed by a
        // trailing space.
        setSuggestionFor(searchResult.query.orEmpty())
        setLinks(searchResult.links)
        setVisitHelpText()
    }

    private fun setSuggestionFor(query: String) {
        // The query follows the prefix after one space; for query "router" the text is the prefix
        // plus " router", and boldWord is then given "router".
        val bold = SpannableString.valueOf(context.getString(R.string.telvovel_suggestions_for) + " $query")
        bold.boldWord(query)
        binding.tvSuggestionFor.text = bold
    }

    private fun setLinks(links: List<SearchResultLink>) {
        // With no links the row is hidden and the method returns early. The VISIBLE at the end
        // shows the row again on a later setup that has links.
        if (links.isEmpty()) {
            binding.tvLinks.visibility = View.GONE
            return
        }
        // Titles are joined by two spaces, and null titles become empty strings; titles "A" and
        // "B" give "A  B".
        val text = links.joinToString("  ") { it.title.orEmpty() }
        binding.tvLinks.text = text
        for (link in links) {
            // Each title gets its own click handler. It appends the link's url to the fixed host
            // and opens the result with an ACTION_VIEW intent.
            binding.tvLinks.setClickableText(link.title) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example${link.url}"))
                context.startActivity(browserIntent)
            }
        }
        binding.tvLinks.visibility = View.VISIBLE
    }

    private fun setVisitHelpText() {
        val bold = SpannableString.valueOf(context.getString(R.string.please_visit_help_center_section))
        binding.tvVisitHelp.text = bold
        // Only the help_center substring of the message is made clickable, and tapping it calls
        // navigation.helpCenter().
        binding.tvVisitHelp.setClickableText(R.string.help_center) { navigation.helpCenter() }
    }
}

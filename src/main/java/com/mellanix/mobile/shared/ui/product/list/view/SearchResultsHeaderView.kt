/*
 * Renders a search header with a result-count line when products were found and a message naming
 * the query and its spell-checked form when one exists, hiding the whole view when neither shows.
 * Callers pass each result to setup and may register, at any time, a listener that gets the
 * original query when it is tapped in the message.
 */
package com.mellanix.mobile.shared.ui.product.list.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.databinding.ViewSearchResultsHeaderBinding
import com.mellanix.mobile.shared.internal.ext.boldWord
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.ext.setClickableText

class SearchResultsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSearchResultsHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as a no-op so a tap before any listener is registered does nothing.
     */
    private var onContinueSearchWithYourQuery: (String) -> Unit = { }

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setup(searchResult: SearchResult) {
        // Result line visibility is only updated when a product count is known
        searchResult.totalProducts?.let { totalProducts ->
            binding.tvResult.isVisible = totalProducts > 0
            // The line's text is rebuilt only when it is shown; a hidden line keeps its old text.
            if (binding.tvResult.isVisible) {
                setupSearchResult(searchResult)
            }
        }
        setupNoResultMessage(searchResult)
        // For example, zero products with a spell-checked query shows only the message and keeps
        // the header visible; with neither present the header is hidden.
        isVisible = binding.tvResult.isVisible || binding.tvNoResultQuery.isVisible
    }

    private fun setupSearchResult(searchResult: SearchResult) {
        val text1 = resources.getString(R.string.search_results_for)
        // With query qsfp, 12 products and 40 variants this reads the label, then "qsfp" - 12
        // products / 40 models; the colorize call below repeats that suffix, so both must change
        // together.
        val text2 = "$text1 \"${searchResult.query}\" - ${searchResult.totalProducts} products / ${searchResult.totalVariants} models"
        val result = SpannableString.valueOf(text2)
        result.boldWord(searchResult.query.toString())
        result.colorize("${searchResult.totalProducts} products / ${searchResult.totalVariants} models", ContextCompat.getColor(context, R.color.text_disabled))
        binding.tvResult.text = result
    }

    private fun setupNoResultMessage(searchResult: SearchResult) {
        if (searchResult.spellCheckedQuery.isNullOrEmpty()) {
            binding.tvNoResultQuery.isVisible = false
        } else {
            val text = resources.getString(R.string.no_results_were_found_for, searchResult.query, searchResult.spellCheckedQuery)
            binding.tvNoResultQuery.text = text
            // The click reads the listener field at tap time, so a listener set after setup still
            // receives it; a null query sends nothing.
            binding.tvNoResultQuery.setClickableText(searchResult.query) {
                searchResult.query?.let { onContinueSearchWithYourQuery.invoke(it) }
            }
            binding.tvNoResultQuery.isVisible = true
        }
    }

    fun onContinueSearchWithYourQuery(listener: (String) -> Unit) {
        onContinueSearchWithYourQuery = listener
    }

}

/*
 * Lists taxonomy suggestions for search, one row per item with no header, each titled with the
 * taxonomy text followed by its scope label. setRequestQuery stores the query that is read at bind
 * time to bold its match. colorize then tints the text and the label in separate colors. Tapping a
 * row passes its item to onItemClicked.
 */
package com.mellanix.mobile.shared.ui.catalog.search.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.Taxonomy
import com.mellanix.mobile.shared.databinding.ItemSuggestionSearchBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.ext.boldWord
import com.mellanix.mobile.shared.internal.ext.colorize

class TaxonomiesAdapter(
    private val onItemClicked: (Taxonomy) -> Unit
) : BaseAdapterKt<Taxonomy, TaxonomiesAdapter.SuggestedTaxonomiesSearchViewHolder>() {

    private var requestQuery = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedTaxonomiesSearchViewHolder {
        val row = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggestion_search, parent, false)
        return SuggestedTaxonomiesSearchViewHolder(row)
    }

    override fun getItemCount(): Int {
        // No header row, so adapter positions map directly onto items.
        return items.size
    }

    override fun onBindViewHolder(holder: SuggestedTaxonomiesSearchViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun setRequestQuery(requestWord: String) {
        requestQuery = requestWord
    }

    inner class SuggestedTaxonomiesSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSuggestionSearchBinding = ItemSuggestionSearchBinding.bind(view)
        fun setup(item: Taxonomy) {
            // Null text blanks the title and clears the click listener, so a recycled row reports
            // no taxonomy.
            if (item.text == null) {
                binding.title.text = ""
                itemView.setOnClickListener(null)
                return
            }
            itemView.setOnClickListener { onItemClicked(item) }
            // A null scopeLabel leaves a trailing space: text "Shoes" with no label gives "Shoes
            // ".
            val title = item.text + " " + (item.scopeLabel ?: "")
            val spannable = SpannableString(title)
            // Bolding runs only for a non-empty query found in the text ignoring case, so a query
            // matching only the scope label gets no bold.
            val mainStringSpannable: Spannable =
                if (requestQuery.isNotEmpty() && item.text.contains(requestQuery, true)) {
                    spannable.boldWord(requestQuery)
                } else {
                    spannable
                }
            binding.title.text = mainStringSpannable
            val textLabel: TextView = binding.title
            // The label tint below is skipped when scopeLabel is null or empty, leaving only the
            // text tinted.
            textLabel.colorize(item.text, R.color.search_text_color)
            if (!item.scopeLabel.isNullOrEmpty()) {
                textLabel.colorize(item.scopeLabel, R.color.third_text_color)
            }
        }
    }
}

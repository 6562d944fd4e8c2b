/*
 * Shows recent searches in a RecyclerView with one header row above the items. The header's clear
 * button and each row's tap and delete button forward to callbacks supplied by the owner.
 * getItemViewType marks position 0 as the header, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder shifts the remaining positions down by one into items. Each row's title
 * keeps the keyword in its normal color and grays out everything after it.
 */
package com.mellanix.mobile.shared.ui.catalog.search.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.RecentSearch
import com.mellanix.mobile.shared.databinding.ItemRecentSearchBinding
import com.mellanix.mobile.shared.databinding.ItemRecentSearchHeaderBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.adapter.inflateRow

class RecentSearchAdapter(
        private val onItemClicked: (RecentSearch) -> Unit,
        private val onDeleteItemBtnClicked: (RecentSearch) -> Unit,
        private val onDeleteAllBtnClicked: () -> Unit
) : BaseAdapterKt<RecentSearch, RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = parent.inflateRow(R.layout.item_recent_search_header)
                HeaderViewHolder(view)
            }
            TYPE_ITEM -> {
                val view = parent.inflateRow(R.layout.item_recent_search)
                RecentSearchViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so the header is hidden too; three searches give four
        // rows.
        return if (items.isNotEmpty()) items.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class, not view type; item rows read items[position - 1] because
        // position 0 is the header.
        when (holder) {
            is HeaderViewHolder -> holder.setup()
            is RecentSearchViewHolder -> holder.setup(items[position - 1])
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemRecentSearchHeaderBinding =
            ItemRecentSearchHeaderBinding.bind(itemView)

        fun setup() {
            // Rebinding reassigns the listener, so a recycled header never keeps an earlier one.
            binding.btnClearAllRecentSearch.setOnClickListener { onDeleteAllBtnClicked() }
        }
    }

    inner class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemRecentSearchBinding =
            ItemRecentSearchBinding.bind(itemView)

        fun setup(item: RecentSearch) {
            // Compares scopeType values: Category gets the in_ string, Brand the by string, and a
            // null or any other scope gets an empty divider.
            val scopeDivider = when {
                item.scopeType?.value == RecentSearch.ScopeType.Category.value -> binding.root.context.getString(
                    R.string.in_
                )
                item.scopeType?.value == RecentSearch.ScopeType.Brand.value -> binding.root.context.getString(
                    R.string.by
                )
                else -> ""
            }
            val keyword = item.keyword
            // A null keyword skips setting the title, but the click listeners below are still
            // bound.
            if (keyword != null) {
                // Missing parts become empty strings but their spaces stay: keyword "tv" with no
                // scope gives "tv" followed by three spaces.
                val title =
                    "$keyword $scopeDivider ${item.scopeName ?: ""} ${item.scopeType?.value ?: ""}"
                val span = SpannableString(title)
                // The span runs from keyword.length to the end, so for "tv" plus three spaces it
                // covers indices 2 to 5 and only the tail is tinted text_disabled.
                span.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this.itemView.context,
                            R.color.text_disabled
                        )
                    ),
                    keyword.length,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.title.text = span
            }
            this.itemView.setOnClickListener { onItemClicked(item) }
            binding.imgBtnDelete.setOnClickListener { onDeleteItemBtnClicked(item) }
        }
    }
}

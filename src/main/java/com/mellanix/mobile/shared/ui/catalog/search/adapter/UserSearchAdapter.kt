/*
 * Binds a list of UserSearch suggestions into RecyclerView rows and highlights the current query
 * inside each suggestion's text. setRequestQuery stores the query that every later bind reads, so
 * set it before the list is refreshed. Rows that are already bound keep their old highlighting
 * until they are bound again. A tap on a row is passed to the onItemClicked callback given at
 * construction.
 */
package com.mellanix.mobile.shared.ui.catalog.search.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.UserSearch
import com.mellanix.mobile.shared.databinding.ItemSuggestionSearchBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.ext.boldWord

class UserSearchAdapter(
    private val onItemClicked: (UserSearch) -> Unit
) : BaseAdapterKt<UserSearch, UserSearchAdapter.UserSearchViewHolder>() {

    /**
     * Stays empty until setRequestQuery is called, and each view holder reads it when it binds.
     */
    private var requestQuery = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSearchViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suggestion_search, parent, false)

        return UserSearchViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UserSearchViewHolder, position: Int) {
        holder.setup(items[position])
    }

    fun setRequestQuery(requestWord: String) {
        requestQuery = requestWord
    }

    inner class UserSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemSuggestionSearchBinding.bind(itemView)

        fun setup(item: UserSearch) {
            itemView.setOnClickListener {
                onItemClicked(item)
            }

            binding.title.text = SpannableString(item.text).boldWord(requestQuery)
        }
    }
}

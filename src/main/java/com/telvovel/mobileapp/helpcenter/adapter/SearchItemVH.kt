/*
 * Shows one search result row, rendering the subtopic title as legacy-mode HTML and passing taps
 * to a callback as the adapter position.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R

class SearchItemVH(itemView: View, onClickListener: (position: Int) -> Unit) : HelpCenterVH(itemView) {
    private val textView : TextView = itemView.findViewById(R.id.textViewHelpCenterSearchItem)
    init {
        itemView.setOnClickListener {
            val position = this@SearchItemVH.bindingAdapterPosition
            // Position is read at tap time, and taps while it is NO_POSITION, such as during
            // removal, are dropped.
            if (position != RecyclerView.NO_POSITION) onClickListener(position)
        }
    }
    override fun bind(item: HelpCenterAdapterItem) {
        val searchItem = item as HelpCenterAdapterItem.SearchItem
        textView.text = HtmlCompat.fromHtml(searchItem.subtopic.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

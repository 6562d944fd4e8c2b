/*
 * Shows one subtopic row as plain text; taps on its background view, not the whole item, are
 * reported to a callback as the adapter position.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R

class SubtopicItemVH(itemView: View, private val onClickListener: (position: Int) -> Unit) : HelpCenterVH(itemView) {
    private val view: View = itemView.findViewById(R.id.viewHelpCenterSubtopicItemBackground)
    private val textView: TextView = itemView.findViewById(R.id.textViewHelpCenterSubtopicItem)
    init {
        view.setOnClickListener {
            val position = this@SubtopicItemVH.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClickListener(position)
        }
    }
    override fun bind(item: HelpCenterAdapterItem) {
        // The adapter must pass a SubtopicItem here; any other item type fails the cast with
        // ClassCastException.
        val subtopicItem = item as HelpCenterAdapterItem.SubtopicItem
        textView.text = subtopicItem.subtopic.title
    }
}

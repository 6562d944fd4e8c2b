/*
 * Shows an expandable topic header row, drawing title, arrow rotation and background from the
 * item's selected flag, and reporting taps on the background view to a callback by adapter
 * position.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R

class TopicItemVH(itemView: View, private val onClickListener: (position: Int) -> Unit) : HelpCenterVH(itemView) {
    private val view: View = itemView.findViewById(R.id.viewHelpCenterTopicItemBackground)
    private val textView: TextView = itemView.findViewById(R.id.textViewHelpCenterTopicItem)
    private val imageView: ImageView = itemView.findViewById(R.id.imageViewHelpCenterTopicItem)
    init {
        view.setOnClickListener {
            val position = this@TopicItemVH.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClickListener(position)
        }
    }
    override fun bind(item: HelpCenterAdapterItem) {
        val (title, isSelected) = item as HelpCenterAdapterItem.TopicItem
        textView.text = title

        // Both branches set a value, so a recycled holder never keeps the arrow angle or
        // background of a previously bound topic.
        imageView.rotation = if (isSelected) -90f else 0f
        val backgroundResId = if (isSelected) R.drawable.help_center_topic_item_bg_expanded
            else R.drawable.help_center_topic_item_bg_collapsed
        view.setBackgroundResource(backgroundResId)
    }
}

/*
 * Shows a common-question row as the subtopic title in link colour and underlined, and reports
 * taps as adapter positions read at tap time, so a recycled holder reports its current row.
 * Binding any other item kind throws on the cast.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.util.getColorCompat

class CommonQuestionsItemVH(
    itemView: View,
    private val onClickListener: (adapterPosition: Int) -> Unit
) : HelpCenterVH(
    itemView
) {
    private val context: Context get() = itemView.context

    private val textView = itemView.findViewById<TextView>(R.id.textViewHelpCenterCommonQuestionsItem)

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // Taps during a pending removal or update give NO_POSITION and are ignored.
            if (position != RecyclerView.NO_POSITION) onClickListener(position)
        }
    }

    override fun bind(item: HelpCenterAdapterItem) {
        val text = (item as HelpCenterAdapterItem.CommonQuestionsItem).subtopic.title
        val color = context.getColorCompat(R.color.hyper_link)
        textView.text = SpannableStringBuilder().apply {
            val foregroundColorSpan = ForegroundColorSpan(color)
            // Both spans start at the empty builder's length 0 and end after the append, so they
            // cover the whole title, e.g. 0..12 for a 12-character title.
            val foregroundSpanStart = length
            val underlineSpan = UnderlineSpan()
            val underlineSpanStart = length
            append(text)
            setSpan(underlineSpan, underlineSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(foregroundColorSpan, foregroundSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

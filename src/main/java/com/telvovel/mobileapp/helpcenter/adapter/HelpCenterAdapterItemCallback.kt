/*
 * Tells DiffUtil how to match help center rows between list updates. Rows of different classes
 * never match. Header and footer singletons match by class alone, topic, subtopic, search and
 * common-question rows match by title, and banner headers match only when fully equal. Contents
 * are compared with data class equality, except that search headers are always treated as
 * unchanged.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class HelpCenterAdapterItemCallback : DiffUtil.ItemCallback<HelpCenterAdapterItem>() {

    override fun areItemsTheSame(
        oldItem: HelpCenterAdapterItem,
        newItem: HelpCenterAdapterItem,
    ): Boolean {
        if (oldItem === newItem) return true
        // The class check must come first, because it is what keeps the `as` casts in the branches
        // below from failing.
        if (oldItem::class != newItem::class) return false

        return when (oldItem) {
            is HelpCenterAdapterItem.BannerHeader -> oldItem == newItem as HelpCenterAdapterItem.BannerHeader
            HelpCenterAdapterItem.TitleHeader -> true
            is HelpCenterAdapterItem.SearchHeader, HelpCenterAdapterItem.EmptySearchHeader -> true
            is HelpCenterAdapterItem.SearchItem -> {
                val newSearchItem = newItem as HelpCenterAdapterItem.SearchItem
                oldItem.subtopic.title == newSearchItem.subtopic.title
            }

            HelpCenterAdapterItem.PopularTopicsHeader,
            HelpCenterAdapterItem.CommonQuestionsHeader,
            -> true

            is HelpCenterAdapterItem.CommonQuestionsItem -> {
                val newCommonQuestionsItem = newItem as HelpCenterAdapterItem.CommonQuestionsItem
                oldItem.subtopic.title == newCommonQuestionsItem.subtopic.title
            }

            HelpCenterAdapterItem.BrowseTopicsHeader -> true
            is HelpCenterAdapterItem.TopicItem -> {
                val newTopicItem = newItem as HelpCenterAdapterItem.TopicItem
                // A topic whose `isExpanded` flips keeps its title, so it counts as the same item;
                // `areContentsTheSame` then sees the difference and rebinds it.
                oldItem.title == newTopicItem.title
            }

            is HelpCenterAdapterItem.SubtopicItem -> {
                val newSubtopicItem = newItem as HelpCenterAdapterItem.SubtopicItem
                oldItem.subtopic.title == newSubtopicItem.subtopic.title
            }

            HelpCenterAdapterItem.Footer -> true
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: HelpCenterAdapterItem,
        newItem: HelpCenterAdapterItem,
    ): Boolean {
        // Any two search headers count as unchanged, even with different `searchText`, so the
        // search row is not rebound while the user types.
        return if (oldItem is HelpCenterAdapterItem.SearchHeader && newItem is HelpCenterAdapterItem.SearchHeader) {
            true
        } else {
            oldItem == newItem
        }
    }
}

/*
 * Stateless mapping helper for the help center list. toTopicsWithSubtopics wraps domain topics as
 * rows. handleClickedTopic carries the opened topics from the previous items into new ones while
 * toggling a clicked title. rawAdapterItemsToAdapterItems flattens the result into the ordered
 * rows an adapter shows.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItem
import com.telvovel.opcart.commons.domain.model.helpcenter.Topic
import javax.inject.Inject

/**
 * Turns the help center data into adapter rows and keeps track of which topics are opened.
 */
class HelpCenterHelper @Inject constructor() {

    /**
     * Keeps the topic order, and each subtopic becomes its own row under its topic.
     */
    fun toTopicsWithSubtopics(topics: List<Topic>): List<RawAdapterItems.TopicWithSubtopics> =
        topics.map { topic ->
            RawAdapterItems.TopicWithSubtopics(
                HelpCenterAdapterItem.TopicItem(topic.title),
                topic.subtopics.map { HelpCenterAdapterItem.SubtopicItem(it) }
            )
        }

    /**
     * Topics opened in the previous items stay opened; a clicked topic is opened when it was
     * closed and closed when it was opened. A null click only carries the opened topics over.
     */
    fun handleClickedTopic(
        previousItems: RawAdapterItems?,
        items: RawAdapterItems,
        clickedTopic: String?
    ): RawAdapterItems {
        // Opened topics are tracked by title. Topics that share a title open and close together,
        // and a title missing from items is dropped.
        val expanded = previousItems?.topicWithSubtopicsItems
            ?.filter { it.topicItem.isExpanded }
            ?.map { it.topicItem.title }
            .orEmpty()
            .toMutableSet()
        // When remove returns false the topic was closed, so it is added. With Orders opened, a
        // click on Returns opens both, and a click on Orders closes it.
        if (clickedTopic != null && !expanded.remove(clickedTopic)) expanded.add(clickedTopic)
        return items.copy(topicWithSubtopicsItems = items.topicWithSubtopicsItems.map {
            it.copy(topicItem = it.topicItem.copy(isExpanded = it.topicItem.title in expanded))
        })
    }

    /**
     * Banner, title and search bar come first. While a search has results (or none) only those
     * are listed; otherwise the popular topics, the common questions and the topics follow, each
     * opened topic followed by its subtopics. The footer ends the list.
     */
    fun rawAdapterItemsToAdapterItems(items: RawAdapterItems): List<HelpCenterAdapterItem> {
        val result = mutableListOf<HelpCenterAdapterItem>()
        items.bannerHeader?.let { result.add(it) }
        result.add(HelpCenterAdapterItem.TitleHeader)
        result.add(items.searchHeader)
        val searchItems = items.searchItems
        // A null list means no search is active. An empty list means a search found nothing, and
        // it shows the empty header instead of results.
        if (searchItems != null) {
            if (searchItems.isEmpty()) result.add(HelpCenterAdapterItem.EmptySearchHeader)
            else result.addAll(searchItems)
        } else {
            result.add(HelpCenterAdapterItem.PopularTopicsHeader)
            if (items.commonQuestionsItems.isNotEmpty()) {
                result.add(HelpCenterAdapterItem.CommonQuestionsHeader)
                result.addAll(items.commonQuestionsItems)
            }
            if (items.topicWithSubtopicsItems.isNotEmpty()) {
                result.add(HelpCenterAdapterItem.BrowseTopicsHeader)
                items.topicWithSubtopicsItems.forEach {
                    result.add(it.topicItem)
                    if (it.topicItem.isExpanded) result.addAll(it.subtopics)
                }
            }
        }
        result.add(HelpCenterAdapterItem.Footer)
        return result
    }
}

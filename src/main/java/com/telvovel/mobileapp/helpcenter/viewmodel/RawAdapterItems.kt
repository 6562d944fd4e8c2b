/*
 * Holds the help center adapter items grouped by section; only the banner header and the search
 * item list may be null, while the other groups are always present, though their lists may be
 * empty.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItem

data class RawAdapterItems(
    val bannerHeader: HelpCenterAdapterItem.BannerHeader?,
    val searchHeader: HelpCenterAdapterItem.SearchHeader,
    val searchItems: List<HelpCenterAdapterItem.SearchItem>?,
    val commonQuestionsItems: List<HelpCenterAdapterItem.CommonQuestionsItem>,
    val topicWithSubtopicsItems: List<TopicWithSubtopics>
) {

    /**
     * Keeps each topic item paired with the subtopic items under it.
     */
    data class TopicWithSubtopics(
        val topicItem: HelpCenterAdapterItem.TopicItem,
        val subtopics: List<HelpCenterAdapterItem.SubtopicItem>
    )
}

package com.telvovel.mobileapp.helpcenter.adapter

import com.telvovel.opcart.commons.domain.model.helpcenter.Subtopic
import com.telvovel.opcart.commons.legacy.models.banners.Banner

/**
 * Sealed hierarchy describing every row the help center adapter can display.
 */
sealed class HelpCenterAdapterItem {

    /** Title row. */
    object TitleHeader : HelpCenterAdapterItem()

    /** Banner row. */
    data class BannerHeader(
        val banners: List<Banner>,
    ) : HelpCenterAdapterItem()

    /** Category section header. */
    object BrowseTopicsHeader : HelpCenterAdapterItem()

    /** A single expandable category row. */
    data class TopicItem(
        val title: String,
        val isExpanded: Boolean = false
    ) : HelpCenterAdapterItem()

    /** A single sub-topic row. */
    data class SubtopicItem(
        val subtopic: Subtopic,
    ) : HelpCenterAdapterItem()

    /** Popular topics row. */
    object PopularTopicsHeader : HelpCenterAdapterItem()

    /** Common questions section header. */
    object CommonQuestionsHeader : HelpCenterAdapterItem()

    /** A single common question row. */
    data class CommonQuestionsItem(
        val subtopic: Subtopic,
    ) : HelpCenterAdapterItem()

    /** The search bar row, holding the current search text. */
    data class SearchHeader(
        val searchText: String,
    ) : HelpCenterAdapterItem()

    /** A single matched sub-topic result in search mode. */
    data class SearchItem(
        val subtopic: Subtopic,
    ) : HelpCenterAdapterItem()

    /** Empty-state row shown when search returns no results. */
    object EmptySearchHeader : HelpCenterAdapterItem()

    /** Footer row. */
    object Footer : HelpCenterAdapterItem()
}

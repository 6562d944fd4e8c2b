/*
 * Unit-tests HelpCenterHelper without Android. items builds a RawAdapterItems with two topics and
 * one common question, and the tests feed it to handleClickedTopic and
 * rawAdapterItemsToAdapterItems. handleClickedTopic takes the previous result, fresh raw items and
 * the clicked topic name, so the open state carries over from one call to the next.
 * rawAdapterItemsToAdapterItems then flattens the raw items into the rows the adapter shows.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItem
import com.telvovel.opcart.commons.domain.model.helpcenter.Subtopic
import com.telvovel.opcart.commons.domain.model.helpcenter.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpCenterHelperTest {

    private val helper = HelpCenterHelper()
    private val returns = Subtopic("Start a return", "/help-center/returns.html")
    private val shipping = Subtopic("Shipping times", "/help-center/shipping.html")

    /**
     * A null searchItems means no search is running, while an empty list means a search found
     * nothing; the last test relies on the difference.
     */
    private fun items(searchItems: List<HelpCenterAdapterItem.SearchItem>? = null) = RawAdapterItems(
        null,
        HelpCenterAdapterItem.SearchHeader(""),
        searchItems,
        listOf(HelpCenterAdapterItem.CommonQuestionsItem(shipping)),
        helper.toTopicsWithSubtopics(listOf(Topic("Returns", listOf(returns)), Topic("Shipping", listOf(shipping))))
    )

    @Test
    fun clickOpensATopicAndASecondClickClosesIt() {
        // A null previous state means nothing was open before the click.
        val opened = helper.handleClickedTopic(null, items(), "Returns")
        assertTrue(opened.topicWithSubtopicsItems[0].topicItem.isExpanded)
        assertFalse(opened.topicWithSubtopicsItems[1].topicItem.isExpanded)

        // Passing the opened state back in with the same name toggles that topic shut.
        val closed = helper.handleClickedTopic(opened, items(), "Returns")
        assertFalse(closed.topicWithSubtopicsItems[0].topicItem.isExpanded)
    }

    @Test
    fun openedTopicsStayOpenWhenTheItemsAreRebuilt() {
        val opened = helper.handleClickedTopic(null, items(), "Shipping")
        // A null name means a rebuild with no click, so open states come only from the previous
        // result.
        val rebuilt = helper.handleClickedTopic(opened, items(), null)
        assertTrue(rebuilt.topicWithSubtopicsItems[1].topicItem.isExpanded)
    }

    @Test
    fun rowsListOnlyTheSubtopicsOfOpenedTopics() {
        // Only Returns is open, so Shipping keeps its topic row with isExpanded false but lists no
        // subtopic. The common question still shows the shipping subtopic.
        val rows = helper.rawAdapterItemsToAdapterItems(helper.handleClickedTopic(null, items(), "Returns"))
        assertEquals(
            listOf(
                HelpCenterAdapterItem.TitleHeader,
                HelpCenterAdapterItem.SearchHeader(""),
                HelpCenterAdapterItem.PopularTopicsHeader,
                HelpCenterAdapterItem.CommonQuestionsHeader,
                HelpCenterAdapterItem.CommonQuestionsItem(shipping),
                HelpCenterAdapterItem.BrowseTopicsHeader,
                HelpCenterAdapterItem.TopicItem("Returns", true),
                HelpCenterAdapterItem.SubtopicItem(returns),
                HelpCenterAdapterItem.TopicItem("Shipping", false),
                HelpCenterAdapterItem.Footer
            ),
            rows
        )
    }

    @Test
    fun searchWithoutResultsShowsTheEmptySearchRow() {
        // An empty search result replaces the popular topics, common questions and browse sections
        // with one empty-search row between the headers and the footer.
        val rows = helper.rawAdapterItemsToAdapterItems(items(emptyList()))
        assertEquals(
            listOf(
                HelpCenterAdapterItem.TitleHeader,
                HelpCenterAdapterItem.SearchHeader(""),
                HelpCenterAdapterItem.EmptySearchHeader,
                HelpCenterAdapterItem.Footer
            ),
            rows
        )
    }
}

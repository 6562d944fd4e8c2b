/*
 * Adapts the help center item list to a RecyclerView: each item kind maps to a numeric view type,
 * onCreateViewHolder builds the matching holder for that type, and onBindViewHolder passes the
 * item to the holder's bind. New lists arrive through ListAdapter and are diffed with the supplied
 * callback. User actions leave through the constructor lambdas, and item rows report taps as
 * positions, which the adapter turns back into typed items before invoking the matching lambda.
 * The banner and footer rows wrap single views passed in by the caller instead of inflated
 * layouts.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The diff callback decides which rows change when a new list is submitted, and the remaining
 * parameters are the views and actions the created holders are wired to.
 */
class HelpCenterAdapter(
    diffUtilItemCallback: HelpCenterAdapterItemCallback,
    private val siteWideBanner: SiteWideBannerView,
    private val footerView: FooterView,
    private val onSearchTextInitiatedListener: () -> Unit,
    private val onSearchTextChangeListener: (String) -> Unit,
    private val onSearchItemClickListener: (item: HelpCenterAdapterItem.SearchItem) -> Unit,
    private val onOrderStatusClickListener: () -> Unit,
    private val onCancelOrderClickListener: () -> Unit,
    private val onMyOpBucksClickListener: () -> Unit,
    private val onContactUsClickListener: () -> Unit,
    private val onReturnOrExchangeClickListener: () -> Unit,
    private val onMyAccountClickListener: () -> Unit,
    private val onCommonQuestionClickListener: (item: HelpCenterAdapterItem.CommonQuestionsItem) -> Unit,
    private val onTopicClickListener: (item: HelpCenterAdapterItem.TopicItem) -> Unit,
    private val onSubtopicClickListener: (item: HelpCenterAdapterItem.SubtopicItem) -> Unit,
) : ListAdapter<HelpCenterAdapterItem, HelpCenterVH>(diffUtilItemCallback) {

    /**
     * Kinds carrying data are matched with is, and singleton kinds are matched by equality. Adding
     * a kind needs a new constant here and a branch in onCreateViewHolder, otherwise creation hits
     * the IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HelpCenterAdapterItem.BannerHeader -> VIEW_TYPE_BANNER_HEADER
        HelpCenterAdapterItem.TitleHeader -> VIEW_TYPE_TITLE_HEADER
        is HelpCenterAdapterItem.SearchHeader -> VIEW_TYPE_SEARCH_HEADER
        HelpCenterAdapterItem.EmptySearchHeader -> VIEW_TYPE_EMPTY_SEARCH_HEADER
        is HelpCenterAdapterItem.SearchItem -> VIEW_TYPE_SEARCH_ITEM
        HelpCenterAdapterItem.PopularTopicsHeader -> VIEW_TYPE_POPULAR_TOPICS_HEADER
        HelpCenterAdapterItem.CommonQuestionsHeader -> VIEW_TYPE_COMMON_QUESTIONS_HEADER
        is HelpCenterAdapterItem.CommonQuestionsItem -> VIEW_TYPE_COMMON_QUESTIONS_ITEM
        HelpCenterAdapterItem.BrowseTopicsHeader -> VIEW_TYPE_BROWSE_TOPICS_HEADER
        is HelpCenterAdapterItem.TopicItem -> VIEW_TYPE_TOPIC_ITEM
        is HelpCenterAdapterItem.SubtopicItem -> VIEW_TYPE_SUBTOPIC_ITEM
        HelpCenterAdapterItem.Footer -> VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpCenterVH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // No inflation here: the holder wraps the caller's banner view, which is given full
            // width and wrap-content height before use.
            VIEW_TYPE_BANNER_HEADER -> {
                siteWideBanner.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                BannerHeaderVH(siteWideBanner)
            }

            // Static header rows bind nothing, so they share EmptyVH and differ only in layout.
            VIEW_TYPE_TITLE_HEADER -> EmptyVH(
                inflater.inflate(R.layout.row_help_center_title_header, parent, false)
            )

            VIEW_TYPE_SEARCH_HEADER -> SearchHeaderVH(
                inflater.inflate(R.layout.row_help_center_search_header, parent, false),
                onSearchTextInitiatedListener,
                onSearchTextChangeListener
            )

            VIEW_TYPE_EMPTY_SEARCH_HEADER -> EmptyVH(
                inflater.inflate(R.layout.row_help_center_empty_search_header, parent, false)
            )

            // The holder hands over its position at tap time, and the item is read from the
            // current list and cast safely, so a type mismatch is logged rather than thrown.
            VIEW_TYPE_SEARCH_ITEM -> SearchItemVH(
                inflater.inflate(R.layout.row_help_center_search_item, parent, false)
            ) { bindingAdapterPosition ->
                val item = getItem(bindingAdapterPosition) as? HelpCenterAdapterItem.SearchItem
                if (item == null) recordWrongItemTypeException()
                else onSearchItemClickListener.invoke(item)
            }

            VIEW_TYPE_POPULAR_TOPICS_HEADER -> PopularTopicsHeaderVH(
                inflater.inflate(R.layout.row_help_center_popular_topics_header, parent, false),
                onOrderStatusClickListener,
                onCancelOrderClickListener,
                onMyOpBucksClickListener,
                onContactUsClickListener,
                onReturnOrExchangeClickListener,
                onMyAccountClickListener
            )

            VIEW_TYPE_COMMON_QUESTIONS_HEADER -> EmptyVH(
                inflater.inflate(R.layout.row_help_center_common_questions_header, parent, false)
            )

            // Uses the same position-to-item lookup as search rows, and a non-question item at
            // that position is only logged.
            VIEW_TYPE_COMMON_QUESTIONS_ITEM -> CommonQuestionsItemVH(
                inflater.inflate(R.layout.row_help_center_common_questions_item, parent, false)
            ) { bindingAdapterPosition ->
                val item = getItem(bindingAdapterPosition) as? HelpCenterAdapterItem.CommonQuestionsItem
                if (item == null) recordWrongItemTypeException()
                else onCommonQuestionClickListener.invoke(item)
            }

            VIEW_TYPE_BROWSE_TOPICS_HEADER -> EmptyVH(
                inflater.inflate(R.layout.row_help_center_browse_topics_header, parent, false)
            )

            // Topic and subtopic rows use the same lookup, each casting to its own item kind.
            VIEW_TYPE_TOPIC_ITEM -> TopicItemVH(
                inflater.inflate(R.layout.row_help_center_topic_item, parent, false)
            ) { bindingAdapterPosition ->
                val item = getItem(bindingAdapterPosition) as? HelpCenterAdapterItem.TopicItem
                if (item == null) recordWrongItemTypeException()
                else onTopicClickListener.invoke(item)
            }

            VIEW_TYPE_SUBTOPIC_ITEM -> SubtopicItemVH(
                inflater.inflate(R.layout.row_help_center_subtopic_item, parent, false)
            ) { bindingAdapterPosition ->
                val item = getItem(bindingAdapterPosition) as? HelpCenterAdapterItem.SubtopicItem
                if (item == null) recordWrongItemTypeException()
                else onSubtopicClickListener.invoke(item)
            }

            // Like the banner, every footer holder wraps the one caller-supplied footer view.
            VIEW_TYPE_FOOTER -> FooterVH(footerView)

            else -> throw IllegalArgumentException("Invalid view type in HelpCenterAdapter")
        }
    }

    /**
     * A null item is logged to Crashlytics as a non-fatal exception and the holder is left
     * unbound, so a recycled holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: HelpCenterVH, position: Int) {
        val item = getItem(position)
        if (item == null) {
            val exception = IllegalStateException("Item is null in HelpCenterAdapter")
            FirebaseCrashlytics.getInstance().recordException(exception)
        } else holder.bind(item)
    }

    /**
     * Reports a non-fatal exception for taps whose position holds an item of a different kind than
     * the row's holder expects, and the tap itself is dropped.
     */
    private fun recordWrongItemTypeException() {
        val exception = IllegalStateException("Wrong item type in HelpCenterAdapter")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * The values only link getItemViewType to onCreateViewHolder, so they must stay distinct, and
     * an unknown value makes onCreateViewHolder throw.
     */
    companion object {
        private const val VIEW_TYPE_BANNER_HEADER = 0
        private const val VIEW_TYPE_TITLE_HEADER = 1
        private const val VIEW_TYPE_SEARCH_HEADER = 2
        private const val VIEW_TYPE_EMPTY_SEARCH_HEADER = 3
        private const val VIEW_TYPE_SEARCH_ITEM = 4
        private const val VIEW_TYPE_POPULAR_TOPICS_HEADER = 5
        private const val VIEW_TYPE_COMMON_QUESTIONS_HEADER = 6
        private const val VIEW_TYPE_COMMON_QUESTIONS_ITEM = 7
        private const val VIEW_TYPE_BROWSE_TOPICS_HEADER = 8
        private const val VIEW_TYPE_TOPIC_ITEM = 9
        private const val VIEW_TYPE_SUBTOPIC_ITEM = 10
        private const val VIEW_TYPE_FOOTER = 11
    }
}

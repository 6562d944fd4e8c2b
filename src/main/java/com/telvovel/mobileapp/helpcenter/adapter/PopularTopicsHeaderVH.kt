/*
 * Shows the fixed popular-topics row, made of six tappable topic views, each wired to its own
 * callback supplied by the creator. The row carries no per-item data, so the clicks are attached
 * once at construction rather than in `bind`, and `bind` does nothing.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View

import com.app.telvovel.R
import com.telvovel.mobileapp.helpcenter.view.HelpCenterPopularTopicView

class PopularTopicsHeaderVH(
    itemView: View,
    onOrderStatusClickListener: () -> Unit,
    onCancelOrderClickListener: () -> Unit,
    onMyOpBucksClickListener: () -> Unit,
    onContactUsClickListener: () -> Unit,
    onReturnOrExchangeClickListener: () -> Unit,
    onMyAccountClickListener: () -> Unit,
) : HelpCenterVH(itemView) {

    /**
     * Each view is looked up once per holder, so the inflated layout must contain all six ids for
     * construction to succeed.
     */
    private val orderStatusTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicOrderStatus)
    private val cancelOrderTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicCancelOrder)
    private val myOpBucksTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicMyOpBucks)
    private val contactUsTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicContactUs)
    private val returnOrExchangeTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicReturnOrExchange)
    private val myAccountTopicView: HelpCenterPopularTopicView =
        itemView.findViewById(R.id.topicViewHelpCenterPopularTopicMyAccount)

    /**
     * These listeners are set once per holder, so a recycled holder keeps the same callbacks for
     * its whole life.
     */
    init {
        orderStatusTopicView.setOnClickListener { onOrderStatusClickListener() }
        cancelOrderTopicView.setOnClickListener { onCancelOrderClickListener() }
        myOpBucksTopicView.setOnClickListener { onMyOpBucksClickListener() }
        contactUsTopicView.setOnClickListener { onContactUsClickListener() }
        returnOrExchangeTopicView.setOnClickListener { onReturnOrExchangeClickListener() }
        myAccountTopicView.setOnClickListener { onMyAccountClickListener() }
    }

    /**
     * The item is ignored, so rebinding this row after a diff changes nothing on screen.
     */
    override fun bind(item: HelpCenterAdapterItem) {
        // No per-bind data needed.
    }
}

/*
 * Shows a list of deals as section headers, "view all" buttons and deal cards, and keeps countdown
 * subtitles ticking while the list is on screen. setItems keeps only those three kinds of entry
 * and hands them to an AsyncListDiffer, which diffs off the main thread and updates this adapter.
 * When a new list is committed, setupTimers starts one coroutine on the main thread. Each second
 * it rewrites the subtitles of visible rows that expire within a day. That coroutine is held in
 * timerJob, which is cancelled when a new list is set, when the adapter is detached and when a
 * deal card is tapped.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.ext.isVisibleOnTheScreen
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.DateUtils
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import com.mellanix.mobile.shared.ui.catalog.deals.view.DealsFragmentTitleView
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealAdapter(
    private val picturesManager: ImageLoader,
    private val config: RemoteConfig,
    private val onDealClicked: ((promo: Promo) -> Unit)?,
    private val onViewAllClicked: ((dealType: DealType) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The single running countdown loop, or null before the first list is committed; every restart
     * cancels the previous job first, so at most one loop touches the views.
     */
    private var timerJob:Job? = null

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and in the
     * timer loop.
     */
    companion object {
        const val DEAL_SECTION_VIEW_TYPE = 3
        const val DEAL_SECTION_VIEW_ALL_VIEW_TYPE = 4
        const val DEAL_ITEM_VIEW_TYPE = 5
    }

    /**
     * Decides how the differ matches rows between the old list and the new list; content equality
     * relies on the equals of DealsPromo.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<DealsPromo>() {
        override fun areItemsTheSame(oldItem: DealsPromo, newItem: DealsPromo): Boolean {
            // Two entries count as the same row when any one of the three fields is equal: promo
            // url, section or view-all button.
            return oldItem.promo?.url == newItem.promo?.url || oldItem.section == newItem.section || oldItem.sectionViewAllButton == newItem.sectionViewAllButton
        }

        override fun areContentsTheSame(oldItem: DealsPromo, newItem: DealsPromo): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Owns the current list; every read of the list in this adapter goes through
     * differ.currentList, and its updates are sent to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * An index outside the list yields null and falls through to the deal card type, as does any
     * entry that is neither a section nor a view-all button.
     */
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)

        return when {
            item is DealsPromo.DealSectionViewAllButton -> DEAL_SECTION_VIEW_ALL_VIEW_TYPE
            item is DealsPromo.DealSection -> DEAL_SECTION_VIEW_TYPE
            else -> DEAL_ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEAL_SECTION_VIEW_TYPE -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_deals_section, parent, false)
                DealSectionViewHolder(itemView, onViewAllClicked)
            }
            DEAL_SECTION_VIEW_ALL_VIEW_TYPE -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_deal_section_view_all_button, parent, false)
                DealSectionViewAllButtonViewHolder(itemView,  onViewAllClicked)
            }
            else -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_deal, parent, false)
                DealViewHolder(itemView, onDealClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An index outside the list binds nothing, and a holder whose matching field is null keeps
        // whatever it showed before.
        differ.currentList.getOrNull(position)?.let { item ->

            when(holder) {
                is DealViewHolder -> {
                    item.promo?.let { holder.setDeal(it) }
                }
                is DealSectionViewHolder -> {
                    item.section?.let { holder.setDealSection(it) }
                }
                is DealSectionViewAllButtonViewHolder -> {
                    item.sectionViewAllButton?.let {
                        holder.setDealsSectionViewAllButton(it)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops the countdown loop so it no longer reads the detached RecyclerView or writes to
        // its views.
        timerJob?.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }
    fun setItems(
        items: List<DealsPromo>,
        recycleView: RecyclerView,
        dealFragmentState: DealFragmentState?
    ) {
        // Any entry that is not a regular deal, a section or a view-all button is dropped before
        // diffing, so adapter positions match the filtered list.
        val result = items.filter {
            it.isRegularDealPromo || it.isSection || it.isSectionViewAllButton
        }

        // Diffing runs off the main thread, so the timers are set up once the new list has been
        // committed to currentList.
        differ.submitList(result) {
            setupRecyclerViewTimers(recycleView, dealFragmentState)
        }
    }
    private fun setupRecyclerViewTimers(recycleView: RecyclerView, dealFragmentState: DealFragmentState?) {
        setupTimers(recycleView, dealFragmentState)
    }
    private fun setupTimers(recycleView: RecyclerView, dealFragmentState: DealFragmentState?) {
        // Read once per setup, so each tick can compare against it; a subtitle that already shows
        // this text is never overwritten.
        val noLongerAvailableText = recycleView.context.getString(R.string.no_longer_available)

        //activate timer only execute if there is an active promo with exp date lower than 24hs
        var now = Calendar.getInstance(TimeZone.getDefault()).time.time

        // Without this cancel, every new list would add another loop writing to the same views.
        timerJob?.cancel()

        // The checks, the view lookups and the view writes of each tick all run on the main thread.
        timerJob = CoroutineScope(Dispatchers.Main).launch {

            // The loop starts only if some promo expires within the next day. For example, an
            // expiry 5 hours ahead gives toDays(18,000,000) = 0, which is below 1 and positive, so
            // the loop starts. An expiry 30 hours ahead gives 1 day, and an expiry already past
            // fails the second test.
            if(!differ.currentList.any {item ->
                item?.promo?.expiration?.time?.let {
                    TimeUnit.MILLISECONDS.toDays(abs(it - now)) < 1 && it - now > 0
                } == true
            } ) return@launch

            // The loop has no exit of its own. It ends only when the job is cancelled, and delay
            // is the point where that cancellation takes effect.
            while (true) {
                delay(1_000)

                now = Calendar.getInstance(TimeZone.getDefault()).time.time
                // Read again on every tick because a later list can change the row count while the
                // loop runs.
                val count = recycleView.adapter?.itemCount ?: 0

                for (position in 0 until count) {
                    // A row with no bound holder, such as one scrolled off the screen, gives null;
                    // any exception from the lookup is also treated as a missing row.
                    val view = try {
                        recycleView.findViewHolderForAdapterPosition(position)?.itemView
                    } catch (ex: Exception) {
                        null
                    }

                    val viewType = recycleView.adapter?.getItemViewType(position)

                    // Only rows that have a holder and are visible on the screen are updated.
                    if (view != null && view.isVisibleOnTheScreen()) {
                        // Title rows are recognised by a view type equal to the hash code of the
                        // DealsFragmentTitleView class.
                        if (viewType == DealsFragmentTitleView::class.java.hashCode()) {

                            val tvSubtitle =
                                view.findViewById<TextView>(R.id.tvViewDealFragmentTitleSubtitle)
                            if (tvSubtitle != null) {
                                // With no state or no expiration date, continue skips to the next
                                // position.
                                val dealFragmentsExpDate = dealFragmentState?.expirationDate ?: continue
                                val timeInMilis = dealFragmentsExpDate.time
                                // The difference is taken as an absolute value, so this holds for
                                // an expiry less than a day before or after now.
                                if (TimeUnit.MILLISECONDS.toDays(abs(timeInMilis - now)) < 1) {
                                    if(tvSubtitle.text.toString() != noLongerAvailableText){
                                        withContext(Dispatchers.Main) {//UI can only be changed on the main thread
                                            tvSubtitle.setText(
                                                DateUtils.getEndInTimeTextFromDate(
                                                    recycleView.context,
                                                    dealFragmentsExpDate,
                                                    false
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        if(viewType == DEAL_ITEM_VIEW_TYPE){
                            val tvTitle = view.findViewById<TextView>(R.id.tvDealTitle)
                            // Only cards that already show a title get their subtitle refreshed.
                            val isNeededToUpdate = tvTitle?.text.toString().isNotEmpty()
                            if (isNeededToUpdate) {
                                val offset = if (dealFragmentState?.isAllDealsFragment == true) 3 else 2//skip the header items that precede the deals
                                // For example, in the all-deals state the position 5 reads list
                                // index 2; in other states it reads index 3.
                                val promoIndex = position - offset
                                val promo = differ.currentList.getOrNull(promoIndex)

                                if (promo != null) {
                                    val promoEndDate = promo.promo?.expiration
                                    // Only promos whose type enables a timer and that have an
                                    // expiry date get a live countdown.
                                    if (promo.promo?.dealType?.shouldEnableTimer() == true && promoEndDate != null) {
                                        val tvSubtitle = view.findViewById<TextView>(R.id.tvDealSubtitle)
                                        if (tvSubtitle != null) {
                                            // 86,400,000 ms is 24 hours. Expiries already past
                                            // also pass this test, since their difference is
                                            // negative.
                                            if (promoEndDate.time - now < 86_400_000L && tvSubtitle.text.toString() != noLongerAvailableText) {
                                                withContext(Dispatchers.Main) {
                                                    tvSubtitle.setText(
                                                        DateUtils.getEndInTimeTextFromDate(
                                                            recycleView.context,
                                                            promoEndDate,
                                                            false
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads the adapter's config when it builds the title.
     */
    inner class DealSectionViewHolder(
        itemView: View,
            private val onViewAllClicked: ((dealType: DealType) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

        private val labelView: TextView = itemView.findViewById(R.id.tvDealsSectionLabel)
        private val viewAllView: TextView = itemView.findViewById(R.id.tvDealsSectionViewAll)

        fun setDealSection(dealsSection: DealsPromo.DealSection) {
            val isActiveDeals = dealsSection.isActiveDealsLabel
            val dealType = dealsSection.dealType

            // An active-deals header shows the formatted deal count; any other header shows the
            // deal type title, built with the instant rebate text from config.
            labelView.text = if(isActiveDeals){
                itemView.context.getString(R.string.active_deals_count, dealType?.itemsCount).fromHtml()
            } else {
                dealType?.getTitle(config.instantRebateText)
            }

            // The button appears only for a non-active header whose type has at least one item.
            // The listener is set again on each bind because holders are reused for other
            // sections.
            if (dealType?.itemsCount != null && dealType.itemsCount > 0 && dealsSection.dealType != null && !dealsSection.isActiveDealsLabel) {
                viewAllView.text =
                    itemView.context.getString(R.string.view_all_count_button_app_color, dealType.itemsCount.toString()).fromHtml()

                viewAllView.setOnClickListener {
                    onViewAllClicked?.invoke(dealType)
                }

                viewAllView.visibility = View.VISIBLE
            } else {
                // Hiding the button here matters because a recycled holder may still be VISIBLE
                // from an earlier section.
                viewAllView.visibility = View.GONE
            }
        }
    }

    inner class DealSectionViewAllButtonViewHolder(
        itemView: View,
        private val onViewAllClicked: ((dealType: DealType) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {

        private val labelView: TextView = itemView.findViewById(R.id.tvDealViewAllLabel)

        /**
         * The label shows the item count of the button's deal type, and a tap passes that same
         * type to the callback.
         */
        fun setDealsSectionViewAllButton(dealsSectionViewAllButton: DealsPromo.DealSectionViewAllButton) {
            labelView.text =
            itemView.context.getString(R.string.view_all_count_button, dealsSectionViewAllButton.dealType.itemsCount.toString()).fromHtml()

            labelView.setOnClickListener {
                onViewAllClicked?.invoke(dealsSectionViewAllButton.dealType)
            }

        }
    }

    /**
     * Inner class, so it can use the adapter's picturesManager and cancel its timerJob.
     */
    inner class DealViewHolder(
        itemView: View,
        private val onDealClicked: ((promo: Promo) -> Unit)?
    ): RecyclerView.ViewHolder(itemView) {
        private val subtitleView: TextView = itemView.findViewById(R.id.tvDealSubtitle)
        private val imageView: LoadingImageView = itemView.findViewById(R.id.livDealImage)
        private val labelView: TextView = itemView.findViewById(R.id.tvDealTitle)
        private val containerView: ConstraintLayout = itemView.findViewById(R.id.clDealContainer)

        fun setDeal(deal: Promo) {
            // A null title becomes an empty string. The timer loop skips cards whose title is
            // empty.
            val title = deal.title?.fromHtml() ?: ""
            labelView.text = title

            //Center align only for tablets/big screens
            if(!itemView.context.isPhone()){
                labelView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            }

            // With no image, the placeholder drawable is set directly, so a recycled view does not
            // keep the picture of the previous deal.
            deal.image?.let {
                picturesManager.loadDealImage(
                    imageView,
                    it.url,
                    R.drawable.ic_no_photo,
                    true,
                    deal.dealType.shouldCrop()
                )
            } ?: run {
                imageView.setImageResource(R.drawable.ic_no_photo)
            }

            //Coupons applies to text, supplies note or time text
            val productCount = deal.productCount
            // The subtitle is chosen in order. A coupon with a positive product count shows the
            // applies-to text, so a count of 4 fills 4 into that string. A free gift shows the
            // supplies note. A timer-enabled type shows the time left. Anything else gets an empty
            // string, which clears the text left by an earlier bind.
            if (deal.dealType == DealType.Coupons && productCount != null && productCount > 0) {
                subtitleView.text = itemView.context.getString(R.string.applies_to_n_products).format(deal.productCount)
            } else if(deal.dealType == DealType.FreeGift) {
                subtitleView.setText(R.string.while_supplies_last)
            } else {
                if (deal.dealType.shouldEnableTimer()){
                    subtitleView.text = DateUtils.getEndInTimeTextFromDate(itemView.context, deal.expiration, false)
                } else {
                    subtitleView.text = ""
                }
            }

            // The countdown loop is cancelled before the callback runs, so it stops updating views
            // once a deal is opened.
            containerView.setOnClickListener {
                timerJob?.cancel()
                onDealClicked?.invoke(deal)
            }
        }
    }
}

/*
 * Shows timeline deals in a RecyclerView, binding each promo's title, image and start or end
 * status, and rewriting the status text of on-screen items about once a second while some deal
 * starts within a day of now. setItems hands the list to an AsyncListDiffer and, once it is
 * committed, restarts a single coroutine ticker held in timerJob. The ticker reads the differ's
 * current list and writes straight into the item views that the LinearLayoutManager has laid out,
 * rather than rebinding through the adapter. The ticker is cancelled when a new list replaces it
 * or when the adapter is detached from its RecyclerView.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.ext.isVisibleOnTheScreen
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.DateUtils
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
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

class TimelineDealAdapter(private val picturesManager: ImageLoader, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ticker coroutine; setupTimers cancels the previous job before assigning a new one, so
     * ticks from an older list don't run alongside the new ones.
     */
    private var timerJob: Job? = null

    private val diffCallback = object : DiffUtil.ItemCallback<DealsPromo>() {
        override fun areItemsTheSame(oldItem: DealsPromo, newItem: DealsPromo): Boolean {
            // Items are matched by promo url, so two items whose promo or url is null count as the
            // same item.
            return oldItem.promo?.url == newItem.promo?.url
        }

        override fun areContentsTheSame(oldItem: DealsPromo, newItem: DealsPromo): Boolean {
            // Uses DealsPromo's equals; a difference here makes the differ rebind that position.
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return TIMELINE_DEAL_ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimelineDealViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_deal, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the current list, null items and items without a promo get nothing bound.
        differ.currentList.getOrNull(position)?.let {
            if (holder is TimelineDealViewHolder) {
                it.promo?.let { promo -> holder.setDeal(promo, context) }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops the endless tick loop, which otherwise keeps reaching into this RecyclerView's
        // views.
        timerJob?.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setItems(items: MutableList<DealsPromo?>, recyclerView: RecyclerView, dealFragmentState: DealFragmentState?) {
        // The timers read currentList, so they are set up once the new list has been committed.
        differ.submitList(items) {
            setupTimers(recyclerView, dealFragmentState)
        }
    }

    private fun setupTimers(recyclerView: RecyclerView, dealFragmentState: DealFragmentState?) {
        // Strings are resolved once per setup, not on every tick.
        val alreadyEndedText = context.getString(R.string.already_ended)
        val alreadyStartedText = context.getString(R.string.already_started)
        val noLongerAvailableText = recyclerView.context.getString(R.string.no_longer_available)
        // This first value decides whether ticking starts at all; each tick refreshes it.
        var timeNow = Calendar.getInstance(TimeZone.getDefault()).time.time

        timerJob?.cancel()

        // The checks, the view lookups and the view writes of each tick all run on
        // Dispatchers.Main.
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // Ticking is only needed while some deal starts within a day of now
            val hasNearDeals = differ.currentList.any { deal ->
                deal?.promo?.start?.time?.let { start -> TimeUnit.MILLISECONDS.toHours(abs(timeNow - start)) < 24 } ?: false
            }

            if (hasNearDeals) {
                // Runs until timerJob is cancelled; delay is the point where cancellation takes
                // effect.
                while (true) {
                    delay(1000L)
                    timeNow = Calendar.getInstance(TimeZone.getDefault()).time.time

                    // With a layout manager that isn't a LinearLayoutManager, ticks keep passing
                    // and change nothing.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: continue
                    val firstVisibleItemIndex = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // A negative result means no item is completely visible, so the whole tick is
                    // skipped.
                    if (firstVisibleItemIndex < 0) continue

                    // Becomes true once a visible item has a timer to update; after that, the
                    // first laid-out view that isn't visible ends the scan.
                    var viewFound = false

                    // Each tick scans from index 0, not from firstVisibleItemIndex.
                    for (currentIndex in 0 until differ.currentList.size) {
                        // Any exception from the lookup is treated as the view not being laid out
                        // for that position.
                        val currentView = try {
                            layoutManager.findViewByPosition(currentIndex)
                        } catch (exception: Exception) {
                            null
                        }

                        if (currentView?.isVisibleOnTheScreen() == true) {
                            val textView = currentView.findViewById<TextView>(R.id.tvViewDealFragmentTitleSubtitle)
                            if (textView != null) {
                                // When there is no state or no expiration date, continue moves to
                                // the next index, so this item's own timer below isn't updated
                                // either.
                                val endDate = dealFragmentState?.expirationDate ?: continue
                                // Because of abs, this holds within a day on either side: an end 5
                                // hours ahead or 5 hours past gives 0 days. The text is left alone
                                // once it reads the no-longer-available string.
                                if (TimeUnit.MILLISECONDS.toDays(abs(endDate.time - timeNow)) < 1 && textView.text.toString() != noLongerAvailableText) {
                                    withContext(Dispatchers.Main) {
                                        textView.text = DateUtils.getEndInTimeTextFromDate(recyclerView.context, endDate, false)
                                    }
                                }
                            }

                            // getItemViewType returns the same constant for every position, so
                            // this holds for each index.
                            if (getItemViewType(currentIndex) == TIMELINE_DEAL_ITEM_VIEW_TYPE) {
                                differ.currentList?.getOrNull(currentIndex)?.promo?.let {
                                    // An item layout without the timer view is skipped.
                                    val timer = currentView.findViewById<TextView>(R.id.tvTimelineDealTimer) ?: return@let

                                    if (it.expiration != null && it.start != null) {
                                        viewFound = true

                                        withContext(Dispatchers.Main) {
                                            timer.text = when {
                                                // Expiration is checked first: with start 10:00 and
                                                // expiration 12:00, 11:00 shows already-started and
                                                // 13:00 shows already-ended.
                                                it.expiration.time < timeNow -> alreadyEndedText
                                                it.start.time < timeNow -> alreadyStartedText
                                                else -> DateUtils.getStartInTimeTextFromDate(context, it.start, false)
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (currentView != null && viewFound) {
                            // Example: items 2 and 3 are visible and updated; item 4 is laid out
                            // but off screen, so the scan stops there.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner so that it can reach the adapter's picturesManager.
     */
    inner class TimelineDealViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val timerView: TextView = itemView.findViewById(R.id.tvTimelineDealTimer)
        private val imageView: LoadingImageView = itemView.findViewById(R.id.ivTimelineDeal)
        private val titleView: TextView = itemView.findViewById(R.id.tvTimelineDealTitle)

        fun setDeal(deal: Promo, context: Context) {

            // A null title clears any text left from a recycled binding.
            titleView.text = deal.title?.fromHtml() ?: ""

            deal.image?.let {
                // The no-photo drawable goes in as the placeholder, and whether to crop comes from
                // the deal type.
                picturesManager.loadDealImage(
                    imageView,
                    it.url,
                    R.drawable.ic_no_photo,
                    true,
                    deal.dealType.shouldCrop()
                )
            } ?: run {
                // Without an image the placeholder is shown directly, replacing any recycled
                // picture.
                imageView.setImageResource(R.drawable.ic_no_photo)
            }

            when {
                // Binding has no already-started case: a started deal that hasn't expired gets
                // start text from DateUtils until a tick overwrites it.
                deal.expiration != null && deal.expiration.time < System.currentTimeMillis() -> timerView.text = context.getString(R.string.already_ended)
                else -> timerView.text = DateUtils.getStartInTimeTextFromDate(context, deal.start, false)
            }

        }
    }

    companion object {
        /**
         * Returned for every position and compared against by the ticker before it writes an
         * item's timer.
         */
        const val TIMELINE_DEAL_ITEM_VIEW_TYPE = 7
    }

}

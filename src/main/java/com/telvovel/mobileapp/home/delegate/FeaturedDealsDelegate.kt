/*
 * Drives the home featured-deals strip. setup maps a Resource of promos onto the title, progress
 * bar, list and view-all link, and on success it builds a fresh adapter. While the lifecycle owner
 * keeps the observer active, a liveData coroutine loops once a second and rewrites the countdown
 * text of the deal rows on screen from each promo's expiration. Views are looked up once, at
 * construction, so a null parent leaves every view null and each step does nothing.
 */
package com.telvovel.mobileapp.home.delegate

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.HomeFeaturedDealsAdapter
import com.telvovel.mobileapp.internal.view.decoration.FrameItemDecorator
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.time.TimeDiff
import java.util.Date
import kotlinx.coroutines.delay

class FeaturedDealsDelegate(
    private val picturesManager: PicturesManager,
    private val navigationController: NavigationController,
    private val onError: ((Throwable) -> Unit)? = null,
    private val lifecycleOwner: LifecycleOwner,
    parent: View?
) : LifecycleOwner by lifecycleOwner {

    private val context: Context? = parent?.context
    private val title = parent?.findViewById<TextView>(R.id.featuredDealsTitle)
    private val deals: RecyclerView? =
        parent?.findViewById<RecyclerView>(R.id.featuredDeals)?.also {
            it.addItemDecoration(
                FrameItemDecorator.defaultInstance(
                    parent.context
                )
            )
        }
    private val loading = parent?.findViewById<ProgressBar>(R.id.featuredDealsLoading)
    private val viewAll = parent?.findViewById<TextView>(R.id.featuredDealsViewAll)?.apply {
        setOnClickListener {
            navigationController.allDeals()
        }
    }
    private var adapter: HomeFeaturedDealsAdapter? = null

    // Refreshes the visible deal timers once a second while observed.
    private val dealsCountdown: LiveData<Date> = liveData(timeoutInMs = 0) {
        while (true) {
            updateTime()
            delay(1000)
        }
    }

    /**
     * Observing with this, which is the delegated lifecycle owner, is what starts the loop; it
     * runs only while that owner is at least started.
     */
    init {
        dealsCountdown.observe(this) {
            updateTime()
        }
    }

    private fun updateTime() {
        val adapter = adapter ?: return
        if (adapter.itemCount == 0) {
            return
        }
        val recyclerView = deals ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Child indexes are offsets from the first visible position: with first = 3 and last = 5,
        // adapter items 3, 4 and 5 map to children 0, 1 and 2. Rows that have no timer view are
        // skipped.
        for (i in first..last) {
            val promo = adapter.get(i)
            val timer = recyclerView.getChildAt(i - first)?.findViewById<TextView>(R.id.timer)
                ?: continue
            timer.text = TimeDiff.showTimeDiff(promo.expiration)
        }
    }

    fun setup(resource: Resource<List<Promo>>) {
        when (resource) {
            is Resource.Loading -> {
                title?.visibility = View.VISIBLE
                loading?.visibility = View.VISIBLE
                // INVISIBLE keeps the list's space in the layout while it loads, unlike GONE; the
                // view-all link keeps whatever visibility it had.
                deals?.visibility = View.INVISIBLE
            }
            is Resource.Failure -> {
                title?.visibility = View.GONE
                deals?.visibility = View.GONE
                loading?.visibility = View.GONE
                viewAll?.visibility = View.GONE
                onError?.invoke(resource.exception)
            }
            is Resource.Success -> {
                title?.visibility = View.VISIBLE
                deals?.visibility = View.VISIBLE
                loading?.visibility = View.GONE
                viewAll?.visibility = View.VISIBLE
                // Each success replaces the adapter, and updateTime always reads the current one.
                adapter = HomeFeaturedDealsAdapter(
                    context,
                    resource.value,
                    picturesManager
                )
                    .apply {
                        setOnItemClickListener { navigationController.productList() }
                    }
                deals?.adapter = adapter
            }
        }
    }
}

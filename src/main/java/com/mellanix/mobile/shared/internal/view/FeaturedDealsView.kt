/*
 * Shows up to eight promos in a horizontal list, with a loading indicator while the promo list is
 * null and a countdown on each visible card. setData fills the adapter. setup stores the
 * navigation controller used by card clicks and the view-all button, then observes a one-second
 * ticker tied to the host lifecycle. Each tick rewrites the timer text of the cards currently on
 * screen.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.databinding.ViewFeaturedDealsBinding
import com.mellanix.mobile.shared.internal.adapter.FeaturedDealsAdapter
import com.mellanix.mobile.shared.internal.ext.showTimeDiff
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.OpGridItemDecoration
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent

internal class FeaturedDealsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)
    private val binding = ViewFeaturedDealsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Card clicks go to navigate, which does nothing until setup has supplied a controller.
     */
    private val adapter: FeaturedDealsAdapter by lazy { FeaturedDealsAdapter(imageLoader, ::navigate) }
    private var navController: NavigationController? = null

    // Ticks once per second so the visible countdown timers can be refreshed
    private val dealsCountdown: LiveData<Date> = liveData(timeoutInMs = 0) { while (true) { emit(Date()); delay(1000) } }

    init {
        with(binding.featuredDealsRecyclerView) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(OpGridItemDecoration.defaultInstance(context))
            adapter = this@FeaturedDealsView.adapter
        }
    }

    /**
     * The context must be a LifecycleOwner or the cast below throws ClassCastException; ticks
     * arrive only while that owner is at least started.
     */
    fun setup(navController: NavigationController) {
        this.navController = navController

        binding.featureDealsViewAll.setOnClickListener { navController.allDeals() }

        with(context as LifecycleOwner) {
            dealsCountdown.observe(this) { updateTime() }
        }
    }

    /**
     * A null list means still loading, so the indicator shows and the list empties. Otherwise only
     * the first eight promos are kept: 12 promos give indices 0 to 7, and 5 give all five.
     */
    fun setData(promos: List<Promo>?) {
        setLoading(promos == null)

        val items = promos ?: emptyList()
        adapter.setItems(items.subList(0, min(items.size, 8)))
    }

    private fun setLoading(isLoading: Boolean) {
        binding.featuredDealsLoading.setVisibility(isLoading.toVisible())
    }

    private fun navigate(promo: Promo) = this.navController?.promo(promo)

    private fun updateTime() {
        if (adapter.itemCount == 0) return

        val rv = binding.featuredDealsRecyclerView
        val manager = rv.layoutManager as? LinearLayoutManager ?: return

        // Both positions are RecyclerView.NO_POSITION (-1) when nothing is laid out, which the i <
        // 0 check skips.
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()

        for (i in first..last) {
            if (i < 0) continue

            val promo = adapter.items[i]
            // Child indices count from the first visible item, so with first = 3 and last = 5,
            // positions 3, 4 and 5 map to children 0, 1 and 2.
            val child = rv.getChildAt(i - first)
            val timer = child?.findViewById<TextView>(R.id.timer) ?: continue
            timer.text = promo.expiration?.showTimeDiff().orEmpty()
        }
    }
}

/*
 * Shows a paged banner carousel with a page indicator, a loading state and an empty state, and
 * reports banner views and clicks to analytics. Callers call setup first to supply navigation,
 * error and loading callbacks and the analytics screen, then call setData whenever the banner list
 * changes. setData builds an adapter whose click callback routes to navigate, and registers a page
 * listener that passes the selected banner to the visibility handler. navigate logs the click,
 * hands the banner to the navigation controller and relays its start, finish and error through the
 * stored callbacks.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.databinding.ViewBannersBinding
import com.mellanix.mobile.shared.internal.adapter.BannersAdapter
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.utility.AnalyticsViewVisibilityHandler
import org.koin.java.KoinJavaComponent

internal class BannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved from Koin on first access and passed to each new adapter for image loading.
     */
    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)

    private val binding = ViewBannersBinding.inflate(LayoutInflater.from(context), this)

    private var navController: NavigationController? = null
    private var showGlobalLoading: ((Boolean) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    /**
     * Set up with this view and the screen in setup; it receives selected banners from the page
     * listener and clicked banners from navigate.
     */
    internal val analyticsViewVisibleHandler = AnalyticsViewVisibilityHandler<Banner>()

    /**
     * Kept so the next setData call can remove it before adding a new listener bound to the new
     * list.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun setup(
        navController: NavigationController,
        onError: ((Throwable) -> Unit)? = null,
        showGlobalLoading: ((Boolean) -> Unit)? = null,
        firebaseScreenOpenedFrom: FirebaseScreen
    ) {
        this.navController = navController
        this.onError = onError
        this.showGlobalLoading = showGlobalLoading

        // The first lambda logs a view-promotion event and the second a select-promotion event;
        // both do nothing when the banner is null.
        analyticsViewVisibleHandler.setup(
            this,
            firebaseScreenOpenedFrom,
            { repository, banner, screen ->
                banner?.let {
                    repository.logViewPromotion(
                        screen.toBundle(),
                        it.toFirebasePromotion(FirebasePromotionType.HOME_PAGE_BANNER_SLOT)
                    )
                }
            },
            { repository, banner, screen ->
                banner?.let {
                    repository.logSelectPromotion(
                        screen.toBundle(),
                        it.toFirebasePromotion(FirebasePromotionType.SITE_WIDE_BANNER_SLOT)
                    )
                }
            }
        )
    }


    /**
     * INVISIBLE keeps the layout space of the pager and indicator while the spinner shows, so the
     * view does not resize when data arrives.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        val contentVisibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        banners.visibility = contentVisibility
        bannersIndicator.visibility = contentVisibility
        bannersLoading.visibility = isLoading.toVisible()
    }

    /**
     * Null means still loading, an empty list hides the whole carousel with GONE, and any other
     * list rebuilds the pager.
     */
    fun setData(list: List<Banner>?) = with(binding) {
        if (list == null) {
            setLoading(isLoading = true)
        } else if (list.isEmpty()) {
            banners.visibility = View.GONE
            bannersLoading.visibility = View.GONE
            bannersIndicator.visibility = View.GONE
        } else {
            setLoading(isLoading = false)
            val adapter = BannersAdapter(
                list = list,
                useMobileImages = context.isPhone(),
                picturesManager = imageLoader,
                onClicked = this@BannersView::navigate
            )
            // Each call builds a new adapter and replaces the page listener added by the
            // previous call.
            banners.adapter = adapter
            bannersIndicator.setViewPager(banners)
            pageChangeListener?.let(banners::removeOnPageChangeListener)
            pageChangeListener = object :
                ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions past list.size are not logged. The listener looks up
                    // position - 1, so position 0 and out-of-range values are skipped by
                    // getOrNull.
                    if (position > list.size) return
                    list.getOrNull(position - 1)?.let(analyticsViewVisibleHandler::start)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }.also(banners::addOnPageChangeListener)
            // Jumps without animation to the adapter's padding index rather than page 0, before
            // the adapter is attached to the pager and indicator.
            banners.setCurrentItem(adapter.padding, false)
            adapter.attach(banners, bannersIndicator)
        }
    }

    /**
     * The click is logged even if setup was never called; in that case navigation does nothing
     * because navController is null.
     */
    internal fun navigate(banner: Banner) {
        analyticsViewVisibleHandler.onClickEvent(banner)
        navController?.banner(
            banner,
            started = { showGlobalLoading?.invoke(true) },
            finished = {
                showGlobalLoading?.invoke(false)
                it?.let { t -> onError?.invoke(t) }
            }
        )
    }
}

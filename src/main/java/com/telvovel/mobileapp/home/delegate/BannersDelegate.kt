/*
 * Drives the home banner carousel from a Resource of banners. Each setup call switches the pager,
 * its spinner and its page indicator between loading, failure and success states. On success a new
 * BannersAdapter is built and wired to the pager and indicator, and its clicks go through navigate
 * to the navigation controller. Errors from loading and errors from banner navigation both go to
 * the optional onError callback.
 */
package com.telvovel.mobileapp.home.delegate

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.BannersAdapter
import com.telvovel.mobileapp.home.view.InfinitePageIndicatorKt
import com.telvovel.mobileapp.internal.utils.toHydraBanner
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.banners.Banner

class BannersDelegate(
	private val picturesManager: PicturesManager,
	private val navigationController: NavigationController,

	private val onError: ((Throwable) -> Unit)? = null,

	private val useMobileImages: Boolean,
	parent: View?
) {
	/**
	 * Views are looked up once, at construction. If parent is null or an id is absent, the field
	 * is null and every later ?. update to it does nothing.
	 */
	private val view = parent?.findViewById<ViewPager>(R.id.banners)
	private val loading = parent?.findViewById<ProgressBar>(R.id.bannersLoading)
	private val pageIndicator = parent?.findViewById<InfinitePageIndicatorKt>(R.id.bannersIndicator)
	private val globalLoading = parent?.findViewById<View>(R.id.loadingContainer)

	/** Android-specific method, used only to setup the views with given data and its states */
	fun setup(resource: Resource<List<Banner>>) {
		when (resource) {

			is Resource.Loading -> {
				// INVISIBLE, unlike GONE, keeps the pager's layout space while the spinner shows.
				view?.visibility = View.INVISIBLE
				loading?.visibility = View.VISIBLE
				pageIndicator?.visibility = View.INVISIBLE
			}

			is Resource.Failure -> {
				view?.visibility = View.GONE
				loading?.visibility = View.GONE
				pageIndicator?.visibility = View.GONE

				// The section is hidden before the error is reported, so it collapses even when
				// onError is null.
				onError?.invoke(resource.exception)
			}

			is Resource.Success -> {
				loading?.visibility = View.GONE
				view?.visibility = View.VISIBLE
				pageIndicator?.visibility = View.VISIBLE

				// Every Success builds a fresh adapter, which replaces the previous one.
				BannersAdapter(
					list = resource.value,
					useMobileImages = useMobileImages,
					picturesManager = picturesManager,
					onClicked = ::navigate
				)
					.apply {
						view?.adapter = this
						pageIndicator?.setViewPager(view)
						// The adapter is assigned before the indicator is bound and before the
						// jump. The pager then opens at the adapter's padding position, not at
						// item 0, with no animation.
						view?.setCurrentItem(this.padding, false)

						attach(view, pageIndicator)
					}
			}
		}
	}

	private fun navigate(banner: Banner) {
		navigationController.banner(
			banner.toHydraBanner(),
			{
				// The first callback shows the screen-wide loading overlay. The second hides it
				// and passes a non-null throwable to onError.
				globalLoading?.visibility = View.VISIBLE
			},
			{
				globalLoading?.visibility = View.GONE

				if (it != null) {
					onError?.invoke(it)
				}
			}
		)
	}
}

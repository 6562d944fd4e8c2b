/*
 * Fills the home brands grid from a Resource of brands, toggling the list, spinner, title and
 * view-all link for each state. The constructor adds the grid spacing decoration and the view-all
 * click once. After that, setup may run repeatedly, and each Success installs a new BrandsAdapter.
 * Tapping a brand opens its product list, and load failures go to the optional onError.
 */
package com.telvovel.mobileapp.home.delegate

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.BrandsAdapter
import com.telvovel.mobileapp.internal.utils.toHydraBrand
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Brand

class BrandsDelegate(
	private val picturesManager: PicturesManager,
	private val navigationController: NavigationController,
	private val onError: ((Throwable) -> Unit)? = null,
	parent: View?
) {
	private val view = parent?.findViewById<RecyclerView>(R.id.brands)
	private val loading = parent?.findViewById<ProgressBar>(R.id.brandsLoading)
	private val title = parent?.findViewById<TextView>(R.id.brandsTitle)
	private val viewAll = parent?.findViewById<TextView>(R.id.brandsViewAll)

	init {
		view?.apply {
			// This runs only in init, so repeated setup calls do not stack decorations.
			addItemDecoration(OpGridItemDecoration.defaultInstance(parent?.context))
		}
		viewAll?.setOnClickListener { navigationController.brands() }
	}

	/** Android-specific method, used only to setup the views with given data and its states */
	fun setup(resource: Resource<List<Brand>>) = when (resource) {

		is Resource.Loading -> {
			loading?.visibility = View.VISIBLE
			view?.visibility = View.INVISIBLE
			// The title and view-all link stay visible while loading. On failure the whole section
			// collapses instead.
			title?.visibility = View.VISIBLE
			viewAll?.visibility = View.VISIBLE
		}

		is Resource.Failure -> {
			loading?.visibility = View.GONE
			view?.visibility = View.GONE
			title?.visibility = View.GONE
			viewAll?.visibility = View.GONE

			onError?.invoke(resource.exception)
		}

		is Resource.Success -> {
			loading?.visibility = View.GONE
			view?.visibility = View.VISIBLE
			title?.visibility = View.VISIBLE
			viewAll?.visibility = View.VISIBLE

			// Each Success assigns a new adapter, replacing the old one and its items.
			view?.adapter = BrandsAdapter(resource.value, picturesManager) {
				// If toHydraBrand yields null, the lambda returns early and no navigation happens.
				navigationController.productList(it.toHydraBrand() ?: return@BrandsAdapter)
			}
		}
	}
}

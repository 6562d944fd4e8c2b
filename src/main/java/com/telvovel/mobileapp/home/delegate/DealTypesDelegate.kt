/*
 * Shows the home deal-type grid and routes taps on a deal type. One lazily created adapter is
 * attached in init, and Success only replaces its items, so the adapter lives across setup calls.
 * A tap either opens the price-filterable deals screen or a product list, then logs a promo_view
 * Firebase event. Failures hide the section without reporting any error.
 */
package com.telvovel.mobileapp.home.delegate

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.home.adapter.DealTypesAdapter
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.commons.domain.datastore.api.Resource

class DealTypesDelegate(
	private val navigationController: NavigationController,
	parent: View?
) {
	/**
	 * Used only for analytics. With a null parent, no event is logged.
	 */
	private val context = parent?.context
	private val view = parent?.findViewById<RecyclerView>(R.id.dealTypes)
	private val loading = parent?.findViewById<ProgressBar>(R.id.dealTypesLoading)
	private val viewAll = parent?.findViewById<TextView>(R.id.dealTypesViewAll)

	/**
	 * First accessed in init, so the adapter is created during construction.
	 */
	private val adapter: DealTypesAdapter by lazy { DealTypesAdapter(::navigate) }

	init {
		view?.apply {
			addItemDecoration(OpGridItemDecoration.defaultInstance(parent?.context))
			adapter = this@DealTypesDelegate.adapter
		}
		viewAll?.setOnClickListener { navigationController.allDeals() }
	}

	/** Android-specific method, used only to setup the views with given data and its states */
	fun setup(resource: Resource<List<Pair<DealType, Int>>>) = when (resource) {

		is Resource.Loading -> {
			loading?.visibility = View.VISIBLE
			view?.visibility = View.INVISIBLE
			viewAll?.visibility = View.VISIBLE
		}

		is Resource.Failure -> {
			loading?.visibility = View.GONE
			view?.visibility = View.GONE
			// No error callback exists here, so failure just collapses the list and the link.
			viewAll?.visibility = View.GONE
		}

		is Resource.Success -> {
			loading?.visibility = View.GONE
			view?.visibility = View.VISIBLE
			viewAll?.visibility = View.VISIBLE

			// Only the items change; the adapter set in init stays attached.
			adapter.items = resource.value
		}
	}

	private fun navigate(dealType: DealType) {
		// Filterable types go to the deals-by-type screen. Every other type opens a product list
		// by its url, restricted to that single deal type.
		val canBeFilteredByPrice = dealType in DealType.filterableTypes
		val isUmbrella = dealType.isDealsCollection

		// Navigate
		if (canBeFilteredByPrice) {
			navigationController.dealsByType(dealType)
		} else {
			// The shared AnalyticsOpenedFrom.data is set only in this branch, and it is set before
			// the list opens.
			AnalyticsOpenedFrom.data = "Deals Products"
			navigationController.productList(dealType.url, dealTypes = listOf(dealType))
		}

		// Analytics
		context?.let { ctx ->
			FirebaseAnalytics.getInstance(ctx)
				.logEvent("promo_view", Bundle().apply {
					// This runs after navigation in both branches. is_umbrella is sent as the
					// string "true" or "false".
					putString("promo_viewed", dealType.url)
					putString("is_umbrella", isUmbrella.toString())
				})
		}
	}
}

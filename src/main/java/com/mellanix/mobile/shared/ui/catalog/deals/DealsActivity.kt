/*
 * Deals screen activity that reads an optional deal type, title and URL from its Intent, stores
 * them in the DealsViewModel state and then sets the deals navigation graph, choosing its start
 * screen from which extras are present. The state is written before the graph is set, so it is in
 * place when the start destination's fragment is created.
 */
package com.mellanix.mobile.shared.ui.catalog.deals

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.internal.activity.NavigationActivity
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import org.koin.androidx.viewmodel.ext.android.viewModel

class DealsActivity : NavigationActivity() {

    private val viewModel by viewModel<DealsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and newer use the typed getParcelable; older releases use the deprecated untyped
        // call with a safe cast, so a value of another type gives null.
        val type: DealType? = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DEALS_ACTIVITY_EXTRA_DEAL_TYPE, DealType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(DEALS_ACTIVITY_EXTRA_DEAL_TYPE) as? DealType
            }
        }

        viewModel.dealFragmentState = DealFragmentState(
            title = getIntent().getStringExtra(DEALS_ACTIVITY_EXTRA_DEAL_TITLE) ?: type?.getTitle(viewModel.config.instantRebateText) ?: "",
            url = getIntent().getStringExtra(DEALS_ACTIVITY_EXTRA_DEAL_URL),
            type
        )

        // A deal type wins over a URL; with neither, the screen listing all deals is shown.
        val startDestinationId = when {
            type != null -> R.id.deals_section_fragment

            viewModel.dealFragmentState.url != null -> R.id.deal_with_deals_fragment

            else -> R.id.all_deals_fragment
        }
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_deals)
        // The start destination is set on the inflated graph before it is assigned, so the
        // controller starts there.
        graph.setStartDestination(startDestinationId)
        navController.graph = graph
    }

    companion object {
        const val DEALS_ACTIVITY_EXTRA_DEAL_TITLE = "deal_title"
        const val DEALS_ACTIVITY_EXTRA_DEAL_TYPE = "deal_type"
        const val DEALS_ACTIVITY_EXTRA_DEAL_URL = "deal_url"
    }
}

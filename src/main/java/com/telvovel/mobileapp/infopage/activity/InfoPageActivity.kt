/*
 * Shows one info page fragment. The page comes either directly as a parceled page in the launch
 * intent or from asking the view model to load it from a URL. onCreate wires the observers before
 * reading the intent, so a page the view model emits for the URL request reaches setupFragment.
 * Loading and error states go to the base activity's handlers.
 */
package com.telvovel.mobileapp.infopage.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.telvovel.mobileapp.infopage.fragment.InfoPageFragment
import com.telvovel.mobileapp.infopage.fragment.InfoPageFragmentBuilder
import com.telvovel.mobileapp.infopage.viewmodel.InfoPageActivityViewModel
import com.telvovel.mobileapp.infopage.viewmodel.InfoPageActivityViewModelFactory
import com.telvovel.mobileapp.infopage.viewmodel.NavigationAction
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.opcart.commons.legacy.utility.observe

import javax.inject.Inject

import org.parceler.Parcels

class InfoPageActivity : OpBaseActivityKt() {

    companion object {
        const val EXTRA_INFO_PAGE = "com.telvovel.mobileapp.infopage.EXTRA_INFO_PAGE"
        const val EXTRA_INFO_PAGE_URL = "com.telvovel.mobileapp.infopage.EXTRA_INFO_PAGE_URL"
    }

    @Inject
    lateinit var factory: InfoPageActivityViewModelFactory

    /**
     * Created lazily from the injected factory on first access in setupViewModel, so factory must
     * be set by then.
     */
    private val viewModel: InfoPageActivityViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()

        handleRedirects()
    }

    private fun setupViewModel() {
        observe(this, viewModel.loading, ::showLoading)
        observe(this, viewModel.error, ::showError)

        observe(this, viewModel.navigationActions) { action ->
            action.contentIfNotHandled?.let {
                when (it) {
                    is NavigationAction.ShowInfoPage -> setupFragment(it.infoPage)
                }
            }
        }
    }

    private fun handleRedirects() {
        // The parceled page wins when both extras are present, and the URL is then ignored.
        when {
            intent.hasExtra(EXTRA_INFO_PAGE) -> {
                val infoPage: OpInfoPage? =
                    Parcels.unwrap(intent.getParcelableExtra(EXTRA_INFO_PAGE))
                // Removing the extra means any later handleRedirects pass over this same intent
                // object skips this branch.
                intent.removeExtra(EXTRA_INFO_PAGE)

                infoPage?.let { setupFragment(it) }
            }
            intent.hasExtra(EXTRA_INFO_PAGE_URL) -> {
                intent.getStringExtra(EXTRA_INFO_PAGE_URL)
                    ?.let { viewModel.onInfoPageRequest(it) }
            }
        }
    }

    /**
     * replace swaps out whatever is in activityContent, so a later ShowInfoPage overrides a page
     * passed directly.
     */
    private fun setupFragment(infoPage: OpInfoPage) = supportFragmentManager.beginTransaction()
        .replace(
            R.id.activityContent,
            InfoPageFragmentBuilder(infoPage).build(),
            InfoPageFragment.TAG
        )
        .commit()

}

/*
 * Shows the referral invitations screen: a list fed by the view model's invitation history, whose
 * adapter calls back to send new invites or resend one. onViewCreated sets the layout, binds the
 * views, observes the view model, then wires the listeners. The listeners depend on the bound
 * views and the adapter, so this order matters. After a send succeeds, the list is hidden and a
 * success panel is shown; the show-history button switches back and reloads.
 */
package com.telvovel.mobileapp.account.referral.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.referral.adapter.InvitationsAdapter
import com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModel
import com.telvovel.mobileapp.account.referral.viewmodel.ReferralViewModelFactory
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class ManageInvitesFragment : AccountMenuFragment() {
    companion object {
        const val TAG = "ManageInvitesFragment"
    }

    @Inject
    lateinit var vmf: ReferralViewModelFactory

    /**
     * Created through vmf on first access, so the injected factory must be set before vm is first
     * read.
     */
    private val vm: ReferralViewModel by viewModels { vmf }

    /**
     * Lazy because requireContext fails until the fragment is attached.
     */
    private val adapter by lazy { InvitationsAdapter(requireContext()) }

    private lateinit var content: RecyclerView
    private lateinit var success: View
    private lateinit var showHistory: View

    override val accountSection: AccountSection get() = AccountSection.ReferralProgram

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.fragment_manage_invites)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    private fun setupViews() {
        // requireView is only valid once the view exists, so this runs after setContentView.
        content = requireView().findViewById(R.id.invitations)
        success = requireView().findViewById(R.id.success)
        showHistory = requireView().findViewById(R.id.showHistory)
        content.adapter = adapter
        // Item view holders are never kept for reuse.
        content.recycledViewPool.setMaxRecycledViews(InvitationsAdapter.ViewType.Item.ordinal, 0)
    }

    private fun setupViewModel() {
        observe(vm.loading, loadingDelegate::showLoading)
        observe(vm.history) { adapter.historyItems = it }
        // The first history load is requested after the loading and history observers are
        // registered.
        vm.requestHistory()
    }

    private fun setupListeners() {
        showHistory.setOnClickListener {
            content.visibility = View.VISIBLE
            success.visibility = View.GONE
            vm.requestHistory()
        }
        adapter.onSendInvites = { models ->
            observe(vm.send(models)) {
                adapter.reset()
                content.visibility = View.GONE
                success.visibility = View.VISIBLE
            }
        }
        adapter.onResend = { model ->
            model.email?.let { email ->
                observe(vm.resend(email)) {
                    // Reloads the history so the resent invitation's new state is shown.
                    vm.requestHistory()
                }
            }
        }
    }
}

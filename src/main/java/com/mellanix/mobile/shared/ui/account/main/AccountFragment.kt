/*
 * Entry screen of the account graph that acts on the section in the activity intent each time its
 * view is created. A Wishlist section navigates straight to the wishlist, and a Close section
 * finishes the activity. The wishlist button opens the wishlist with no id, which leaves the
 * intent unchanged.
 */
package com.mellanix.mobile.shared.ui.account.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.FragmentAccountBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.ui.account.wishlist.WishlistFragment

class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountBinding =
        FragmentAccountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSection()
        setupListeners()
    }

    private fun setupSection() {
        // A missing or null extra reaches the empty branch, so the screen simply stays shown.
        when (val section = section) {
            is AccountActivity.Section.Wishlist -> openWishlist(section.wishlistId)
            AccountActivity.Section.Close -> activity?.finish()
            else -> {}
        }
    }

    private fun setupListeners() {
        binding.wishlistButton.setOnClickListener {
            openWishlist(null)
        }
    }

    private fun openWishlist(wishlistId: String?) {
        findNavController().navigate(
            R.id.action_account_to_wishlistFragment,
            WishlistFragment.bundle(wishlistId)
        )
        // Coming back to this screen then closes the activity
        if (wishlistId != null)
            // The literal matches EXTRA_SECTION. When this view is recreated, setupSection reads
            // Close and finishes the activity. A null id, as sent by the button, keeps this screen
            // reachable.
            activity?.intent?.putExtra("EXTRA_SECTION", AccountActivity.Section.Close)
    }

    val section: AccountActivity.Section?
        get() = activity?.intent?.getParcelableExtra(AccountActivity.EXTRA_SECTION)
}

/*
 * Lets the user switch a wishlist between private and shareable, and share or copy its short URL.
 * The dialog observes the wishlist held by a view model shared with the host screen. Each non-null
 * emission redraws the radio buttons, status note and URL row, and radio changes go back to the
 * view model as status requests. The share and copy actions both read the URL from the view model
 * rather than from the shown text.
 */
package com.mellanix.mobile.shared.ui.account.wishlist.share

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.wishlist.WishlistStatus
import com.mellanix.mobile.shared.databinding.DialogShareWishlistBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.copyToClipBoard
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.drawableStart
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.ui.account.wishlist.WishlistViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareWishlistDialog : BaseDialogFragment<DialogShareWishlistBinding>() {

    companion object {
        const val TAG = "ShareWishlistDialog"
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so status changes made here reach the
     * screen that opened the dialog.
     */
    private val viewModel: WishlistViewModel by sharedViewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareWishlistBinding {
        return DialogShareWishlistBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    private fun setupViews() {
        binding.privateRadioButton.text =
            SpannableString(getString(R.string.wishlist_private)).drawableStart(requireContext(), R.drawable.ic_private)
        binding.publicRadioButton.text =
            SpannableString(getString(R.string.wishlist_public)).drawableStart(requireContext(), R.drawable.ic_public)
    }

    private fun setupViewModel() {
        // Null emissions are ignored, which leaves the controls as they were.
        collect(viewModel.wishlist) { wishlist ->
            if (wishlist == null) return@collect
            // Listeners are removed before isChecked is set, so the programmatic update does not
            // call changeStatus and echo the current status back to the view model. They are
            // reattached right after.
            binding.privateRadioButton.setOnCheckedChangeListener(null)
            binding.publicRadioButton.setOnCheckedChangeListener(null)
            binding.privateRadioButton.isChecked = !wishlist.isPublic
            binding.publicRadioButton.isChecked = wishlist.isPublic
            setupRadioButtonsListener()
            binding.wishlistStatusNote.setText(
                if (wishlist.isPublic) R.string.wishlist_public_message
                else R.string.wishlist_private_message
            )
            // The URL row is visible only for a public wishlist, but its text is set either way.
            binding.shareUrlContainer.visibility = if (wishlist.isPublic) View.VISIBLE else View.GONE
            binding.shareUrl.text = wishlist.shortUrl
        }
    }

    private fun setupListeners() {
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonCloseCross.setOnClickListener { dismiss() }
        binding.shareClickArea.setOnClickListener {
            showShare()
        }
        binding.copyUrlImage.setOnClickListener {
            // The copy runs only while a context is attached. The short URL is passed as both of
            // the first two arguments.
            context?.apply { copyToClipBoard(viewModel.shortUrl(), viewModel.shortUrl(), null) }
            makeSnack(R.string.url_copied, requireView())
        }
    }

    private fun setupRadioButtonsListener() {
        // Only the button that becomes checked sends a status. The other button's unchecking is
        // ignored, so one tap sends one change.
        binding.privateRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.changeStatus(WishlistStatus.PRIVATE)
        }
        binding.publicRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.changeStatus(WishlistStatus.SHAREABLE)
        }
    }

    private fun showShare() {
        // Opens the system chooser with the short URL as plain text for any app that accepts it.
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share Wishlist")
            .setText(viewModel.shortUrl())
            .startChooser()
    }
}

/*
 * Shows an address form in a dialog that either edits an existing Address or creates a new one,
 * and reports the saved address back through a fragment result. show packs the address and two
 * visibility flags into the arguments. onViewCreated wires the address view's loading, error and
 * scroll callbacks, loads the arguments into the view and then attaches the button listeners. A
 * successful save posts the address under ON_SUCCESS before the dialog closes.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.databinding.DialogAddressAddEditBinding
import com.mellanix.mobile.shared.internal.ext.toDp

internal class AddressAddEditDialog : BaseDialogFragment<DialogAddressAddEditBinding>() {

    companion object {
        const val TAG = "AddressAddEditDialog"
        const val ON_SUCCESS = "ON_ADDRESS_SUCCESS"

        private const val ADDRESS_BUNDLE = "ADDRESS_BUNDLE"
        private const val HIDE_NICKNAME_BUNDLE = "HIDE_NICKNAME_BUNDLE"
        private const val HIDE_PREFERRED_BUNDLE = "HIDE_PREFERRED_BUNDLE"

        /**
         * Returns the new dialog, or null when the manager is null or a fragment with TAG is
         * already attached, so a second call while one is open shows nothing. showNow adds the
         * fragment synchronously, so that lookup sees it at once.
         */
        fun show(
            fragmentManager: FragmentManager?,
            address: Address? = null,
            hideNickname: Boolean = false,
            hidePreferred: Boolean = false
        ) = if (fragmentManager != null && fragmentManager.findFragmentByTag(TAG) == null) {
            AddressAddEditDialog().apply {
                arguments = bundleOf(
                    ADDRESS_BUNDLE to address,
                    HIDE_NICKNAME_BUNDLE to hideNickname,
                    HIDE_PREFERRED_BUNDLE to hidePreferred
                )
                showNow(fragmentManager, TAG)
            }
        } else null
    }

    /**
     * Uses the same width rule as the base class, but the height fills the screen. Example: if
     * 400.toDp() gives 1100 on a screen 1080 px wide, the width is min(980, 1100) = 980. With no
     * window yet, the width stays 300.toDp().
     */
    override fun preferredSize(): Rect {
        var size = Rect(0, 0, 300.toDp(), WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.run {
            val fixedWidth = 400.toDp()
            val width = minOf(resources.displayMetrics.widthPixels - 100, fixedWidth)
            size = Rect(0, 0, width, WindowManager.LayoutParams.MATCH_PARENT)
        }
        return size
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAddressAddEditBinding.inflate(
            inflater,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address view gets its callbacks before initArguments hands it data. Errors appear in
        // the parent fragment manager with a null title, which ErrorDialog renders as its default
        // title.
        setAddressViewListeners(parentFragmentManager)
        initArguments()
        setListeners()
    }

    private fun setAddressViewListeners(fragmentManager: FragmentManager?) {
        binding.addressView.setup(
            onLoading = {
                showForceLoading(it)
            },
            onError = { throwable ->
                fragmentManager?.let {
                    ErrorDialog.show(
                        it,
                        title = null,
                        message = throwable.localizedMessage
                    )
                }
            },
            onScrollToTop = {
                binding.addressViewScroll.scrollTo(0, 0)
            }
        )
    }

    /**
     * Reads the address with the typed getParcelable on API 33 and later, and below that with the
     * untyped call plus a safe cast. Anything that is not an Address becomes null and puts the
     * dialog in add mode.
     */
    private fun initArguments() {
        val address =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelable(
                ADDRESS_BUNDLE,
                Address::class.java
            ) else
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ADDRESS_BUNDLE) as? Address

        if (address != null) {
            binding.addressView.setData(address)
            binding.tvAddressDialogTitle.text = getString(R.string.edit_address)
        } else {
            // No address passed: start a new one with the default country
            val newAddress = Address(country = Country.USA)
            binding.addressView.setData(newAddress)
            binding.tvAddressDialogTitle.text = getString(R.string.add_new_address)
        }
        // Both hide flags default to false when their key is absent.
        binding.addressView.hideNickname(
            requireArguments().getBoolean(
                HIDE_NICKNAME_BUNDLE,
                false
            )
        )
        binding.addressView.hidePreferred(
            requireArguments().getBoolean(
                HIDE_PREFERRED_BUNDLE,
                false
            )
        )
    }

    private fun setListeners() {
        binding.apply {
            btnSaveAddress.setOnClickListener {
                // The callback may deliver null, and then nothing is posted and the dialog stays
                // open.
                addressView.saveOrUpdateAddress { address ->
                    address?.let {
                        // This uses the fragment's own nullable fragmentManager, so when it is
                        // null the result is skipped but dismiss still runs. Receivers read the
                        // address under the literal key RESULT_KEY.
                        fragmentManager?.setFragmentResult(
                            ON_SUCCESS,
                            bundleOf(
                                "RESULT_KEY" to address
                            )
                        )
                        dismiss()
                    }
                }
            }
            btnCancelSaveAddress.setOnClickListener {
                dismiss()
            }
            buttonClose.setOnClickListener {
                dismiss()
            }
        }
    }
}

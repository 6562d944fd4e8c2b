/*
 * Collects gift certificate details and adds the current product to the cart with them through the
 * shared ProductDetailViewModel. The view model is fetched from the hosting progress activity, so
 * the product info and selected variant are whatever the product screen already holds, and its
 * error and loading streams drive this dialog's failure and progress display. Buttons are wired in
 * onStart, and add-to-cart validates the recipient email, builds a field map and dismisses.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.buttons.ThirdButton
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.mobileapp.internal.view.form.text.TextField

import javax.inject.Inject

class GiftCertificateDetailsDialog : OpDialogFragment() {

    companion object {
        const val TAG = "GiftCertificateDetailsDialog"
    }

    @Inject
    lateinit var viewModelFactory: ProductDetailViewModelFactory

    private val recipientEmail: TextField? by lazy { view?.findViewById<TextField>(R.id.tfRecipientEmail) }
    private val yourName: TextField? by lazy { view?.findViewById<TextField>(R.id.tfYourName) }
    private val message: TextField? by lazy { view?.findViewById<TextField>(R.id.tfMessage) }
    private val addToCart: PrimaryButton? by lazy { view?.findViewById(R.id.btnAddToCart) }
    private val cancel: ThirdButton? by lazy { view?.findViewById(R.id.btnCancel) }
    private val close: DialogCloseButton? by lazy { view?.findViewById(R.id.btnClose) }

    /**
     * Scoped to progressActivity, so this dialog shares the product detail screen's instance
     * rather than creating its own.
     */
    private val viewModel: ProductDetailViewModel by lazy {
        ViewModelProvider(progressActivity, viewModelFactory).get(ProductDetailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.dialog_gift_certificate_details)

        subscribe(viewModel.error(), loadingFailed)
        subscribe(viewModel.loading(), setLoadingVisible)
    }

    /**
     * Listeners are set on each start; setting them again replaces rather than adds them.
     */
    override fun onStart() {
        super.onStart()

        message?.setHint(R.string.message_hint)
        cancel?.setOnClickListener { dismiss() }
        close?.setOnClickListener { dismiss() }
        addToCart?.setOnClickListener {
            // Nothing happens when the email field is missing; an invalid email returns early and
            // leaves the dialog open for correction.
            recipientEmail?.run {
                if (!validate()) return@setOnClickListener

                // The email is always sent, while the name and message keys are added only when
                // non-empty, so blank optional fields are left out of the map.
                val data: MutableMap<String, String> = mutableMapOf(
                    getString(R.string.gift_certificate_email) to getString()
                )

                yourName?.run {
                    if (getString().isNotEmpty()) {
                        data[getString(R.string.gift_certificate_name)] = getString()
                    }
                }
                message?.run {
                    if (getString().isNotEmpty()) {
                        data[getString(R.string.gift_certificate_message)] = getString()
                    }
                }

                viewModel.addToCart(
                    viewModel.productInfo,
                    viewModel.selectedVariant,
                    data
                )
                dismiss()
            }
        }
    }

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()

}

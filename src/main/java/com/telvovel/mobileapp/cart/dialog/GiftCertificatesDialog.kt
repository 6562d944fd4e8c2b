/*
 * Shows gift certificates for the cart, lets the user apply or remove them, and applies a typed
 * code once it matches the expected format. The ShoppingCartViewModelKt is scoped to the host
 * activity, so changes made here reach every screen that shares it. Views and the adapter are
 * looked up lazily once the view exists. Adapter clicks and addCode send requests to the view
 * model, and the loading, certificate and cart LiveData come back through updateGiftCertificates.
 * The typed code is saved when dismiss() runs and is restored for up to a day.
 */
package com.telvovel.mobileapp.cart.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.app.telvovel.views.textviews.AwesomeEditView
import com.telvovel.mobileapp.cart.adapter.GiftCertificateAdapter
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.cart.views.OrderSummaryView
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.utility.observe

import javax.inject.Inject

class GiftCertificatesDialog : OpBaseDialogKt(R.layout.dialog_apply_gift_certificate_layout) {

    @Inject
    lateinit var shoppingCartVmFactory: ShoppingCartViewModelKtFactory
    @Inject
    lateinit var prefs: SharedPrefsDataStore

    /**
     * The factory lambda runs only on first access, so shoppingCartVmFactory must already be
     * injected by then.
     */
    private val shoppingCartVm by activityViewModels<ShoppingCartViewModelKt> { shoppingCartVmFactory }

    /**
     * lazy caches its first result, even null. If one of these is read before onCreateView, it
     * stays null for the rest of this instance's life.
     */
    private val summaryView by lazy { view?.findViewById<OrderSummaryView>(R.id.summaryView) }
    private val code by lazy { view?.findViewById<AwesomeEditView>(R.id.code) }
    private val certificates by lazy { view?.findViewById<RecyclerView>(R.id.certificatesView) }
    /**
     * Both callbacks run after the view model finishes the request, and only then is the snack
     * shown.
     */
    private val adapter by lazy {
        GiftCertificateAdapter(context, isPhone()).apply {
            setApplyListener {
                shoppingCartVm.applyGiftCertificate(it) { makeSnack(R.string.gift_cert_applied) }
            }
            setRemoveListener {
                shoppingCartVm.removeGiftCertificate(it) {
                    makeSnack(R.string.gift_cert_removed)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    override fun dismiss() {
        // The code and the time are stored together because lastCertificate needs both.
        prefs.setString("last_inputted_gift_cert", code?.text).apply {
            prefs.setLong("last_inputted_gift_cert_time", System.currentTimeMillis())
        }
        super.dismiss()
    }

    private fun setupViews() {
        certificates?.adapter = adapter
        code?.addTextListener { code?.hideError() }
        code?.setText(lastCertificate())
        view?.apply {
            findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
            findViewById<View>(R.id.cancel)?.setOnClickListener { dismiss() }
            findViewById<View>(R.id.addCode)?.setOnClickListener { addCode() }
        }
    }

    private fun setupViewModel() {
        observe(shoppingCartVm.loading, ::showLoading)
        observe(shoppingCartVm.giftCertificates) { updateGiftCertificates() }
        observe(shoppingCartVm.ldCart) {
            summaryView?.setShoppingCart(it, isCustomer())
            updateGiftCertificates()
        }
        // Only customers fetch their stored certificates; other users see only the ones already
        // applied to the cart.
        if (isCustomer()) {
            shoppingCartVm.fetchGiftCertificates()
        }
    }

    /**
     * Called whenever the certificate list or the cart changes, so the list and the applied
     * markers stay in step.
     */
    private fun updateGiftCertificates() {
        val cart = shoppingCartVm.cart
        val applied = cart?.appliedGiftCertificates ?: emptyList()
        val available = shoppingCartVm.giftCertificates.value ?: emptyList()
        // Shown, applied and stored certificates merged without duplicates
        val all = adapter.items.run { toSet() + applied + available }.toList()
        adapter.items = all
        adapter.appliedGiftCertificates = applied
        certificates?.visibility = all.isNotEmpty().toVisibility()
        // When there is nothing to list, focus moves to the code field for typing.
        if (all.isNotEmpty()) keyboardManager.hideKeyboard() else code?.requestFocus()
    }

    // The last entered code is restored only within one day of entering it
    private fun lastCertificate(): String? {
        val time = prefs.getLong("last_inputted_gift_cert_time")
        // With ONE_DAY_MILLIS at 86,400,000, a code saved at time T is returned while now ≤ T +
        // 86,400,000 and becomes null 1 ms later.
        return if (System.currentTimeMillis() > time + ONE_DAY_MILLIS) {
            null
        } else {
            prefs.getString("last_inputted_gift_cert")
        }
    }

    private fun addCode() {
        // "== true" treats a missing view (null) as invalid. GC_REGEX accepts "@" followed by
        // exactly 18 letters, digits or underscores.
        if (code?.validate(GC_REGEX) == true) {
            val certificateCode = code?.text ?: return
            shoppingCartVm.applyGiftCertificate(
                GiftCertificate(certificateCode, "")
            ) {
                // These steps run in the view model's completion callback. Only customers get the
                // code saved, and only after it has been applied.
                if (isCustomer()) {
                    shoppingCartVm.saveGiftCertificate(certificateCode)
                }
                code?.text = ""
                makeSnack(R.string.gift_cert_applied)
            }
        }
    }

    companion object {
        const val TAG = "GiftCertificatesDialog"
        private const val GC_REGEX = "^(@\\w{18})$"
        /**
         * 24·60·60·1000 = 86,400,000, which fits in Int and is widened to Long when added to the
         * stored time.
         */
        private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000
    }
}

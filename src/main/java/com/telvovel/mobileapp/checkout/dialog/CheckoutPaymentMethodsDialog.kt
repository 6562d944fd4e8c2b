package com.telvovel.mobileapp.checkout.dialog

import android.graphics.Rect

import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import com.mellanix.mobile.shared.internal.ext.collect
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

open class CheckoutPaymentMethodsDialogKt : OpDialogFragment() {

    val viewModel: PaymentDialogViewModel by viewModel()

    /**
     * Does nothing by default; subclasses override it to render the list.
     */
    open fun onPaymentsUpdated(payments: List<Payment>) {}

    /**
     * Each collector forwards one view-model stream to the dialog: errors, loading state, then
     * payment methods to the subclass hook.
     */
    fun setupViewModelKt() {
        collect(viewModel.error) { showError(it) }
        collect(viewModel.loading) { setLoadingVisible.call(it) }
        collect(viewModel.paymentMethods) { onPaymentsUpdated(it) }
    }

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()
}

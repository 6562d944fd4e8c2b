/*
 * Shows the payment-methods account section and feeds a Koin-provided payment dialog view model's
 * error, loading and payment-method streams into the screen. Nothing is collected until
 * setupViewModelKt is called, and each payment list then goes to onPaymentsUpdated, which
 * subclasses override because it is empty here.
 */
package com.telvovel.mobileapp.account.payment.fragment

import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import com.mellanix.mobile.shared.internal.ext.collect
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PaymentMethodListFragmentKt : AccountMenuFragment() {

    /**
     * Resolved lazily by Koin on first access, which happens inside setupViewModelKt.
     */
    val viewModel: PaymentDialogViewModel by viewModel()

    override val accountSection get() = AccountSection.PaymentMethods

    fun setupViewModelKt() {
        collect(viewModel.error) {
            showError(it)
        }
        collect(viewModel.loading) {
            setLoadingVisibility.call(it)
        }
        collect(viewModel.paymentMethods) {
            onPaymentsUpdated(it)
        }
    }

    open fun onPaymentsUpdated(payments : List<Payment>){}

}

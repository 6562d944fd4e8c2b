/*
 * A payment-method picker for checkout. A base fragment connects three view-model streams (error,
 * loading and the payment list) to UI hooks, and the concrete dialog draws the list and reports
 * the chosen entry. onViewCreated sets the layout, subscribes, and then asks the view model to
 * load payments. Each list that is emitted replaces the RecyclerView's adapter. Adding a payment
 * opens PaymentDialog and reloads the list once an ON_SAVED result comes back.
 */
package com.telvovel.mobileapp.checkout.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialog
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.onResult
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.mobileapp.internal.utils.toPayment
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import org.koin.androidx.viewmodel.ext.android.viewModel

open class CheckoutPaymentMethodsDialogKt : OpDialogFragment() {

    val viewModel: PaymentDialogViewModel by viewModel()

    /**
     * The default does nothing; subclasses override it to draw each payment list the view model
     * emits.
     */
    open fun onPaymentsUpdated(payments: List<Payment>) {}

    /**
     * Called from onViewCreated before the first loadAllPayments request, so the subscriptions are
     * in place before that load starts.
     */
    fun setupViewModelKt() {
        collect(viewModel.error) { showError(it) }
        collect(viewModel.loading) { setLoadingVisible.call(it) }
        collect(viewModel.paymentMethods) { onPaymentsUpdated(it) }
    }

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()
}

/**
 * The customer's saved payment methods during checkout; choosing one hands it to the selection
 * listener, and a new one can be added.
 */
class CheckoutPaymentMethodsDialog : CheckoutPaymentMethodsDialogKt() {

    fun interface SelectionListener {
        /**
         * Receives the legacy Payment model produced by toPayment, not the shared model the list
         * shows.
         */
        fun onSelected(payment: com.telvovel.opcart.commons.legacy.models.account.Payment)
    }

    /**
     * Optional; while it is null, tapping an entry only closes the dialog.
     */
    var selectionListener: SelectionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.dialog_checkout_payment_methods)
        requireView().findViewById<RecyclerView>(R.id.rv_payment_methods).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.btn_add_payment).setOnClickListener {
            PaymentDialog.show(parentFragmentManager, null, false, null)
            // Listens for ON_SAVED after opening the add dialog; when it arrives, all payments
            // reload so the new one shows in the list.
            onResult<Unit>("ON_SAVED") { viewModel.loadAllPayments() }
        }
        setupViewModelKt()
        viewModel.loadAllPayments()
    }

    override fun onPaymentsUpdated(payments: List<Payment>) {
        // Returns without drawing if the view is already gone when a list arrives.
        val list = view?.findViewById<RecyclerView>(R.id.rv_payment_methods) ?: return
        // A new adapter is built for every emission; each row shows the title plus the last digits
        // and month/year expiry.
        list.adapter = SimpleAdapterKt<Payment>(R.layout.row_checkout_payment, { holder, payment ->
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = payment.title
            holder.itemView.findViewById<TextView>(R.id.tv_details).text =
                getString(R.string.ending_in_expires_, payment.lastNumbers,
                    "${payment.expirationMonth}/${payment.expirationYear}")
        }, { payment ->
            payment.toPayment()?.let { selectionListener?.onSelected(it) }
            // Dismisses on every tap, even when toPayment returned null and no selection was
            // reported.
            dismiss()
        }, payments)
    }

    companion object {
        const val TAG = "CheckoutPaymentMethodsDialog"
    }
}

/*
 * Runs the Braintree PayPal checkout inside PayPalActivity and hands the outcome back as the
 * activity result. Each time it starts, it builds a PayPalClient from the token argument with
 * itself as listener. Unless the shared view model says a checkout is already pending, it then
 * sends a request built from the amount and credit arguments. The listener callbacks either put
 * the account nonce or an error message into a RESULT_OK intent and finish, or finish with no
 * result when the user cancels. The activity reference kept between onAttach and onDetach means
 * those callbacks act only while the fragment is attached.
 */
package com.mellanix.mobile.shared.internal.paypal.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalPaymentIntent
import com.braintreepayments.api.UserCanceledException
import com.mellanix.mobile.shared.databinding.FragmentEmptyLoadingScreenBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity.Companion.EXTRA_AMOUNT
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity.Companion.EXTRA_USE_CREDIT
import com.mellanix.mobile.shared.internal.paypal.viewmodel.PayPalViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class PayPalFragment : BaseFragment<FragmentEmptyLoadingScreenBinding>(),
    PayPalListener {

    private val viewModel by sharedViewModel<PayPalViewModel>()
    private var attachedActivity: Activity? = null
    private var payPalClient: PayPalClient? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentEmptyLoadingScreenBinding
        .inflate(inflater, container, false)

    override fun onStart() {
        // parse the bundle
        arguments?.getString(EXTRA_BRAINTREE_TOKEN)?.let { token ->
            payPalClient = PayPalClient(
                this,
                BraintreeClient(requireContext(), token)
            )
            payPalClient?.setListener(this)
        }

        super.onStart()

        // Without a token the client stays null and no request is sent, so the loading screen
        // stays up. The flag stops a second request when the fragment starts again after checkout.
        if (payPalClient != null && !viewModel.payPalWaitingResult) {
            startBraintreePaypal()
        }
    }

    private fun startBraintreePaypal() {
        arguments?.let { bundle ->
            val useCredit = bundle.getBoolean(EXTRA_USE_CREDIT)
            val amount = bundle.getString(EXTRA_AMOUNT)
            // A null amount finishes the activity with no result set, so the caller gets
            // RESULT_CANCELED and reports nothing.
            if (amount != null) {
                val request = PayPalCheckoutRequest(amount).also {
                    it.currencyCode = "USD"
                    it.shouldOfferPayLater = useCredit
                    it.intent = PayPalPaymentIntent.ORDER
                    it.isShippingAddressRequired = true
                }
                payPalClient?.tokenizePayPalAccount(requireActivity(), request)
                // Marks checkout as pending, so later onStart calls and a recreated activity's
                // onCreate do not start it again.
                viewModel.payPalWaitingResult = true
            } else {
                // no amount to pay
                requireActivity().finish()
            }
        }
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        if (attachedActivity != null) {
            try {
                val intent = Intent()
                intent.putExtra(PayPalActivity.PAYPAL_RESULT, payPalAccountNonce)
                attachedActivity?.setResult(Activity.RESULT_OK, intent)
                attachedActivity?.finish()
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    override fun onPayPalFailure(error: Exception) {
        if (attachedActivity != null) {
            // A user cancellation sets no result, leaving RESULT_CANCELED, which the caller
            // ignores.
            if (error !is UserCanceledException) {
                try {
                    val intent = Intent()
                    // If localizedMessage is null, a null extra is stored and the caller's onError
                    // is not called.
                    intent.putExtra(PayPalActivity.PAYPAL_RESULT_ERROR, error.localizedMessage)
                    // Errors also use RESULT_OK; the caller tells them apart from success by which
                    // extra is present.
                    attachedActivity?.setResult(Activity.RESULT_OK, intent)
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Finished whether or not a request was sent, so a failed or cancelled checkout returns
            // to the caller.
            attachedActivity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            attachedActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        attachedActivity = null
    }

    companion object {

        const val EXTRA_BRAINTREE_TOKEN = "EXTRA_BRAINTREE_TOKEN"

    }
}

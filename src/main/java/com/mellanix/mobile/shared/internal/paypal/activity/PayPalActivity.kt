/*
 * Hosts the PayPal checkout screen and gives callers one entry point that reports the outcome
 * through callbacks. startPayment launches this activity for a result with the amount and credit
 * flag. onCreate waits for a Braintree token from the view model, then navigates to the PayPal
 * fragment with the token, amount and flag as arguments. The view model's payPalWaitingResult
 * flag, shared with that fragment, stops checkout being started again once it is under way. The
 * fragment finishes the activity with a result, and the registered callback turns that result into
 * onSuccess or onError.
 */
package com.mellanix.mobile.shared.internal.paypal.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.paypal.fragment.PayPalFragment
import com.mellanix.mobile.shared.internal.paypal.viewmodel.PayPalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PayPalActivity : NavigationActivity(R.navigation.navigation_paypal) {

    private val viewModel by viewModel<PayPalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // don't start intent if we are processing PayPal results
        if (!viewModel.payPalWaitingResult) {
            viewModel.updateBraintreeToken()
            // Navigation runs once for each token value the flow emits. The amount may be null
            // here; if so, the fragment finishes without starting checkout.
            collect(viewModel.braintreeToken) { braintreeToken ->
                val startArgs = bundleOf(
                    PayPalFragment.EXTRA_BRAINTREE_TOKEN to braintreeToken,
                    EXTRA_AMOUNT to intent?.getStringExtra(EXTRA_AMOUNT),
                    // false by default
                    EXTRA_USE_CREDIT to (intent?.getBooleanExtra(EXTRA_USE_CREDIT, false) ?: false),
                )
                navController.navigate(R.id.paypal, startArgs)
            }
        }
    }

    override fun onRestart() {
        // This is set before super, so the flag is already true when the fragment's onStart runs
        // on the way back from checkout, and a second checkout is not launched.
        viewModel.payPalWaitingResult = true
        super.onRestart()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so that later reads of its extras see the newest one.
        intent = newIntent
    }

    companion object {
        const val EXTRA_USE_CREDIT = "EXTRA_USE_CREDIT"
        const val EXTRA_AMOUNT = "EXTRA_AMOUNT"

        const val PAYPAL_RESULT = "PAYPAL_RESULT"
        const val PAYPAL_RESULT_ERROR = "PAYPAL_RESULT_ERROR"

        private const val PAYPAL_LISTENER_KEY = "PAYPAL_LISTENER_KEY"

        fun startPayment(
            activity: FragmentActivity,
            useCredit: Boolean,
            amount: String,
            onSuccess: (PayPalAccountNonce) -> Unit,
            onError: (String) -> Unit
        ) {
            val intent = Intent(activity, PayPalActivity::class.java)
                .putExtra(EXTRA_USE_CREDIT, useCredit)
                .putExtra(EXTRA_AMOUNT, amount)

            activity.activityResultRegistry.register(PAYPAL_LISTENER_KEY,
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                val data = result.data

                // Only RESULT_OK is handled. A cancelled checkout or a missing amount finishes the
                // activity without setting a result, so neither callback runs.
                if (result.resultCode == Activity.RESULT_OK) {
                    // The typed getParcelableExtra overload exists from API 33 (TIRAMISU); older
                    // versions use the deprecated untyped one.
                    val paypalAccountNonce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra(PAYPAL_RESULT, PayPalAccountNonce::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<PayPalAccountNonce>(PAYPAL_RESULT)
                    }

                    val paypalErrorMsg = data?.getStringExtra(PAYPAL_RESULT_ERROR)

                    // Success and error are handled independently; the fragment puts only one of
                    // the two extras into any result.
                    paypalAccountNonce?.let { onSuccess(it) }

                    // the error is delivered on the main thread after a short delay
                    paypalErrorMsg?.let {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                            onError(paypalErrorMsg)
                        }
                    }
                }
            }.launch(intent)
        }
    }

}

/*
 * Runs a payment flow in its own activity and reports the outcome to the caller through callbacks.
 * startPayment puts the price and the final-request flag into an intent, registers a result
 * listener on the caller's activityResultRegistry and launches the activity. The returned result
 * is read as a cancel, a nonce or an error. On creation the activity asks its view model to load
 * data and waits for a Braintree token. When the price is above zero, it navigates its graph to
 * the payment destination with the token and the price.
 */
package com.mellanix.mobile.shared.internal.appgooglepay.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.internal.activity.NavigationActivity
import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
import com.mellanix.mobile.shared.internal.ext.collect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GooglePayActivity : NavigationActivity(
    navigationRes = R.navigation.navigation_google_pay
) {

    private val viewModel by viewModel<GooglePayViewModel>()

    companion object {

        const val EXTRA_IS_FINAL_REQUEST = "EXTRA_IS_FINAL_REQUEST"
        const val EXTRA_FINAL_PRICE = "EXTRA_FINAL_PRICE"

        // Result extra keys: the cancel flag is checked first, and the nonce and error are read
        // only when the flag is absent or false.
        const val GOOGLE_PAY_RESULT_CANCEL = "GOOGLE_PAY_RESULT_CANCEL"
        const val GOOGLE_PAY_RESULT = "GOOGLE_PAY_RESULT"
        const val GOOGLE_PAY_RESULT_ERROR = "GOOGLE_PAY_RESULT_ERROR"

        // Every call reuses this one key, so a later registration takes the callback slot of an
        // earlier one.
        private const val GOOGLE_PAY_LISTENER_KEY = "GOOGLE_PAY_LISTENER_KEY"

        fun startPayment(
            activity: FragmentActivity,
            finalPrice: Double,
            finalRequest: Boolean,
            onSuccess: (PaymentNonce) -> Unit,
            onCancel: () -> Unit,
            onError: (String) -> Unit
        ) {

            val intent = Intent(activity, GooglePayActivity::class.java)
                .putExtra(EXTRA_FINAL_PRICE, finalPrice)
                .putExtra(EXTRA_IS_FINAL_REQUEST, finalRequest)

            // This register overload takes no lifecycle owner, so it can be called at any point in
            // the caller's lifecycle and launched at once.
            activity.activityResultRegistry
                .register(
                    GOOGLE_PAY_LISTENER_KEY,
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // Any result code other than RESULT_OK invokes no callback at all.
                    if (it.resultCode == Activity.RESULT_OK) {
                        if (it.data?.getBooleanExtra(
                                GOOGLE_PAY_RESULT_CANCEL,
                                false
                            ) == true
                        ) {
                            onCancel()
                        } else {
                            // API 33 added the typed getParcelableExtra; older versions fall back
                            // to the deprecated untyped form.
                            val nonceObject: PaymentNonce? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    it.data?.getParcelableExtra(
                                        GOOGLE_PAY_RESULT,
                                        PaymentNonce::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    it.data?.getParcelableExtra(GOOGLE_PAY_RESULT)
                                }

                            val errorMessage: String? =
                                it.data?.getStringExtra(GOOGLE_PAY_RESULT_ERROR)

                            // The nonce and the error are handled independently. If both extras
                            // are present, onSuccess and onError both run; if neither is present,
                            // no callback runs.
                            nonceObject?.let(onSuccess)

                            errorMessage?.let {
                                // The error callback is posted to the main thread 200 ms later, so
                                // it always runs after onSuccess and after this result callback
                                // returns.
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(200)
                                    onError.invoke(errorMessage)
                                }
                            }

                        }
                    }
                }.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, including recreation of the activity.
        viewModel.loadRequiredData()

        // A missing extra or a null intent gives 0.0, which blocks the navigation below.
        val finalPrice = intent?.getDoubleExtra(EXTRA_FINAL_PRICE, 0.0) ?: 0.0

        // Each emitted token triggers a navigation while the price is positive; a price of 0.0 or
        // less never navigates.
        collect(viewModel.braintreeToken) { token ->

            if (finalPrice > 0.0) {

                val bundle = Bundle().apply {
                    // The token key is a literal rather than a companion constant, so the
                    // destination must read this exact string.
                    putString("EXTRA_BRAINTREE_TOKEN", token)
                    putDouble(EXTRA_FINAL_PRICE, finalPrice)
                }

                navController.navigate(
                    R.id.google_pay,
                    bundle
                )
            }
        }
    }

    /**
     * Later intent reads see the newest extras, but onCreate has already captured the price, so a
     * new price does not reach the token collector.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
    }
}

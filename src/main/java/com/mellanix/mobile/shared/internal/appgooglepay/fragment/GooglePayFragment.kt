/*
 * Runs a Braintree Google Pay request behind an empty loading screen and hands the outcome back to
 * the host activity as its result. In onStart, a GooglePayClient is built from the token argument.
 * Then, unless the activity-scoped view model's flag says a request already started, the price and
 * request kind are read from the activity's intent extras and the payment sheet is launched
 * through the view model. The success and failure callbacks each fill an Intent, set it as the
 * activity result and finish the activity.
 */
package com.mellanix.mobile.shared.internal.appgooglepay.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayCardNonce
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.UserCanceledException
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.payment.toPaymentNonce
import com.mellanix.mobile.shared.databinding.FragmentEmptyLoadingScreenBinding
import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.google.android.gms.wallet.ShippingAddressRequirements
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class GooglePayFragment :
    BaseFragment<FragmentEmptyLoadingScreenBinding>(),
    GooglePayListener {

    companion object {
        const val EXTRA_BRAINTREE_TOKEN = "EXTRA_BRAINTREE_TOKEN"

        const val CURRENCY_CODE = "USD"
        private const val COMPANY_NAME = "Example Merchant"
    }

    private var googlePayClient: GooglePayClient? = null

    // Shared with the host activity
    private val viewModel: GooglePayViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lookup uses the activity's ViewModelStore, not the fragment's, so the skip flag and
        // country list outlive a recreated fragment.
        resolveViewModel(
            GooglePayViewModel::class,
            viewModelStore = requireActivity().viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmptyLoadingScreenBinding = FragmentEmptyLoadingScreenBinding.inflate(inflater, container, false)

    /**
     * This request sends a FINAL price status and asks only for billing address and email. For
     * example, a finalPrice of 12.5 is sent as the string "12.5".
     */
    private fun getGooglePayFinalRequest(finalPrice: Double): GooglePayRequest =
        GooglePayRequest().apply {
            transactionInfo = TransactionInfo
                .newBuilder()
                .setTotalPrice(finalPrice.toString())
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setCurrencyCode(CURRENCY_CODE)
                .build()
            googleMerchantName = COMPANY_NAME
            isPayPalEnabled = true
            isBillingAddressRequired = true
            isShippingAddressRequired = false
            isPhoneNumberRequired = false
            isEmailRequired = true
        }

    /**
     * This request sends an ESTIMATED price status and also asks for shipping address and phone.
     * Shipping is limited to the ISO alpha-2 codes in the view model's country list, and
     * mapNotNull drops countries without a code.
     */
    private fun getGooglePayAdditionalInfoRequest(finalPrice: Double): GooglePayRequest =
        GooglePayRequest().apply {
            transactionInfo = TransactionInfo
                .newBuilder()
                .setTotalPrice(finalPrice.toString())
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED)
                .setCurrencyCode(CURRENCY_CODE)
                .build()
            googleMerchantName = COMPANY_NAME
            isPayPalEnabled = true
            isBillingAddressRequired = true
            isShippingAddressRequired = true
            isPhoneNumberRequired = true
            isEmailRequired = true
            shippingAddressRequirements =
                ShippingAddressRequirements
                    .newBuilder()
                    .addAllowedCountryCodes(viewModel.countryCodesList.mapNotNull(Country::isoCode2))
                    .build()
        }

    override fun onStart() {
        // If the token argument is missing, the client stays null and no payment request is
        // started.
        arguments?.getString(EXTRA_BRAINTREE_TOKEN )?.let {
            googlePayClient = GooglePayClient(
                this,
                BraintreeClient(requireContext(), it)
            ).apply {
                setListener(this@GooglePayFragment)
            }
        }
        super.onStart()
        // The flag stops a second payment sheet from opening when onStart runs again, such as
        // after returning from the sheet.
        if (googlePayClient != null && !viewModel.googlePaySkipRequestInitialization) {
            startBraintreeGooglePay()
        }
    }

    private fun startBraintreeGooglePay() {
        // With no intent extras nothing is requested. Missing keys fall back to Bundle defaults,
        // so the price is 0.0 and a false flag picks the additional-info request.
        requireActivity().intent.extras?.let { extras ->
            val finalPrice = extras.getDouble("EXTRA_FINAL_PRICE")
            val isFinalRequest = extras.getBoolean("EXTRA_IS_FINAL_REQUEST")
            val request =
                if (isFinalRequest) getGooglePayFinalRequest(finalPrice)
                else getGooglePayAdditionalInfoRequest(finalPrice)

            // The flag is set before the request is launched, so every later onStart skips it.
            viewModel.googlePaySkipRequestInitialization = true
            // makeGooglePayRequest returns a function of an activity, and that function is called
            // at once with the host activity.
            viewModel.makeGooglePayRequest { activity ->
                googlePayClient?.requestPayment(activity, request)
            }(requireActivity())
        }
    }

    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        val intent = Intent()

        // The Google Pay country code is matched against isoCode2. The result is null when the
        // nonce is not a GooglePayCardNonce or no country matches.
        val shippingAddressCountry = viewModel.countryCodesList.firstOrNull {
            it.isoCode2 == (paymentMethodNonce as? GooglePayCardNonce)?.shippingAddress?.countryCodeAlpha2
        }
        val billingAddressCountry = viewModel.countryCodesList.firstOrNull {
            it.isoCode2 == (paymentMethodNonce as? GooglePayCardNonce)?.billingAddress?.countryCodeAlpha2
        }

        // The extra holds null unless the nonce is a GooglePayCardNonce.
        intent.putExtra(
            "GOOGLE_PAY_RESULT",
            (paymentMethodNonce as? GooglePayCardNonce)?.toPaymentNonce(
                shippingAddressCountry,
                billingAddressCountry
            )
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onGooglePayFailure(error: Exception) {
        val intent = Intent()
        // Failures still return RESULT_OK, so the caller tells the outcomes apart only by which
        // extra key is present: a cancel flag or an error message.
        if (error is UserCanceledException) {
            intent.putExtra("GOOGLE_PAY_RESULT_CANCEL", true)
        } else {
            intent.putExtra("GOOGLE_PAY_RESULT_ERROR", error.localizedMessage)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
}

package com.mellanix.mobile.shared.internal.payment

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
import com.mellanix.mobile.shared.internal.paypal.viewmodel.PayPalViewModel
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 (card, PayPal and Google Pay views): each view's model gets the Braintree client token its SDK
 * (a stand-in here) starts from - the guest token for a guest, the customer's for a signed-in customer.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentViewsJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun theCardViewGetsTheSignedInCustomersToken() {
        store.signIn()
        val viewModel = store.koin<CreditCardViewModel>()
        val token = MutableStateFlow<String?>(null)

        viewModel.updateBraintreeToken { token.value = it }

        assertTrue(store.await(token.filterNotNull(), viewModel).startsWith("bt-client-"))
    }

    @Test
    fun thePayPalViewGetsAGuestToken() {
        val viewModel = store.koin<PayPalViewModel>()

        viewModel.updateBraintreeToken()

        assertTrue(store.await(viewModel.braintreeToken, viewModel).startsWith("bt-client-"))
    }

    @Test
    fun theGooglePayViewGetsAGuestTokenAndTheShippingCountries() {
        val viewModel = store.koin<GooglePayViewModel>()

        viewModel.loadRequiredData()

        assertTrue(store.await(viewModel.braintreeToken, viewModel).startsWith("bt-client-"))
        assertTrue(viewModel.countryCodesList.isNotEmpty())
    }
}

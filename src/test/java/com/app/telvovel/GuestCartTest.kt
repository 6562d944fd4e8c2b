package com.app.telvovel

import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.repository.checkout.CheckoutRepository
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 4: a guest gets a key, puts a product in the cart and sees the totals the data gives. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestCartTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun guestPutsProductInCartAndSeesTotals() = runBlocking {
        val koin = GlobalContext.get()

        val session = koin.get<SessionRepository>().session()
        assertFalse(session.guestApiKey.isNullOrBlank())
        assertFalse(session.isCustomerSession)

        val cart = koin.get<CheckoutRepository>().addVariantToCart(Variant(sku = "CV-C1025")).first()

        assertEquals(listOf("CV-C1025" to 1), cart.items.map { it.sku to it.quantity })
        // store-data.json: CV-C1025 costs 79.99, Standard Ground ships free over 49, no address yet so no tax
        assertEquals(
            listOf("subtotal" to 79.99, "shipping" to 0.0, "grandtotal" to 79.99),
            cart.summary.items.map { it.type to it.value },
        )
    }
}

/*
 * An end-to-end Robolectric test: it launches the app, adds a product from its page, opens the
 * cart, and then checks that the guest key and cart key saved in the session preferences match
 * what both session data stores hold. The saved cart key is then looked up on the test server to
 * confirm the added SKU sits in that cart.
 */
package com.app.telvovel

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.telvovel.mobileapp.internal.application.TelvoVel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A first start (no stored key): both graphs fetch a guest key at once; the guest's cart is the one
 * that the session saved for the next start names.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestCartTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun afterAFirstStartTheCartSurvivesARestart() {
        app.launch()
        app.addOnProductPage("1002")
        val cart = app.viewYourCart()
        // Waiting for the product to appear in the cart lets the add finish before the stored keys
        // are read.
        app.waitFor("Clearview Compact 10x25 Binoculars")

        // what the next start reads: the session preferences both graphs keep
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("telvovel_session_v1", 0)
        val key = saved.getString("session_guest_api_key", null)
        val cartKey = saved.getString("session_guest_cart", null)
        // This session store is a private field of the application, so it is read by reflection.
        val dagger = (RuntimeEnvironment.getApplication() as TelvoVel).let { tv ->
            tv.javaClass.getDeclaredField("mSessionDataStore").apply { isAccessible = true }.get(tv)
                as com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
        }.session()
        // The second store is the one Koin resolves from its global context.
        val koin = GlobalContext.get().get<OpSessionDataStore>().session()
        assertEquals(listOf(key, cartKey), listOf(dagger.guestApiKey, dagger.guestSessionKey))
        assertEquals(listOf(key, cartKey), listOf(koin.guestApiKey, koin.guestSessionKey))
        // The non-null assertion throws, and so fails the test, if the server holds no cart under
        // the saved key.
        assertEquals(listOf("CV-C1025"), app.server.store().carts[cartKey]!!.lines.map { it.sku })
        cart.finish()
    }
}

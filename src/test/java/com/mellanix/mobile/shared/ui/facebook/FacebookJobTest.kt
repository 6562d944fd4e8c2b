package com.mellanix.mobile.shared.ui.facebook

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.repository.session.FacebookResponse
import com.mellanix.mobile.shared.core.session.ApplicationSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21 (Facebook sign-in), from the access token the Facebook SDK hands the Facebook screen's view model on:
 * the application session the view model calls with it (the SDK's own login UI is not driven here).
 */
@RunWith(RobolectricTestRunner::class)
class FacebookJobTest {

    @get:Rule
    val store = StoreRule()

    private val session get() = store.koin<OpSessionDataStore>().session()

    @Test
    fun aNewFacebookUserGetsAnAccountAndIsSignedIn() {
        val response = store.await(store.koin<ApplicationSession>().loginWithFacebook("fb-token-sam", true))

        assertTrue(response is FacebookResponse.Register)
        assertEquals("facebook", store.server.store().customerByEmail("sam.rivers@example.com")["provider"].asString)
        assertTrue(session.isCustomerSession)
    }

    @Test
    fun aFacebookUserWhoseEmailHasAnAccountIsAskedToLinkIt() {
        val response = store.await(store.koin<ApplicationSession>().loginWithFacebook("fb-token-jane", true))

        assertEquals(FacebookResponse.LinkAccount, response)
        assertFalse(session.isCustomerSession)
    }
}

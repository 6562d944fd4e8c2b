package com.mellanix.mobile.shared.ui.authorization.register

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.StoreRule.Companion.EMAIL
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19 (registration) through the registration dialog's view model of the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun aNewAccountIsCreatedAndSignedIn() {
        val viewModel = store.koin<RegisterViewModel>()

        // as the dialog's create button does
        viewModel.logSignInMethod("email")
        viewModel.createAccount("new.customer@example.com", "Password123")
        store.await(viewModel.onCreateSuccess, viewModel)

        assertNotNull(store.server.store().customerByEmail("new.customer@example.com"))
        assertNotNull(store.server.store().lastMail("new.customer@example.com", "Verify your email"))
        assertTrue(store.koin<OpSessionDataStore>().session().isCustomerSession)
    }

    @Test
    fun aRegisteredEmailIsRefused() {
        val viewModel = store.koin<RegisterViewModel>()

        viewModel.logSignInMethod("email")
        viewModel.createAccount(EMAIL, "Password123")
        val error = store.await(viewModel.error, viewModel)

        assertEquals("This email is already registered.", error.message)
        assertFalse(store.koin<OpSessionDataStore>().session().isCustomerSession)
    }
}

package com.mellanix.mobile.shared.ui.authorization.login

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.StoreRule.Companion.EMAIL
import com.mellanix.mobile.shared.StoreRule.Companion.PASSWORD
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17 (login, with the 2FA step) through the login dialog's view model of the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun aCustomerWith2faSignsInWithTheEmailedCode() {
        val viewModel = store.koin<LoginViewModel>()

        viewModel.login(EMAIL, PASSWORD)
        val challenge = store.await(viewModel.onConfirm2faRequired, viewModel)
        assertEquals("c-jane", challenge.customerId)
        assertEquals("email", challenge.channel)
        assertFalse(store.koin<OpSessionDataStore>().session().isCustomerSession)

        val code = store.server.store().tfaCodes[challenge.customerId]
        assertNotNull(code)
        viewModel.loginUsing2FACode(EMAIL, PASSWORD, code)
        store.await(viewModel.onLoginWithCodeSuccess, viewModel)

        assertTrue(store.koin<OpSessionDataStore>().session().isCustomerSession)
    }

    @Test
    fun aWrongPasswordIsReportedAndKeepsTheGuestSession() {
        val viewModel = store.koin<LoginViewModel>()

        viewModel.login(EMAIL, "wrong")
        val error = store.await(viewModel.uiError, viewModel)

        assertEquals("Invalid email or password.", error.message)
        assertFalse(store.koin<OpSessionDataStore>().session().isCustomerSession)
    }

    @Test
    fun aWrongCodeIsReported() {
        val viewModel = store.koin<LoginViewModel>()
        viewModel.login(EMAIL, PASSWORD)
        store.await(viewModel.onConfirm2faRequired, viewModel)

        viewModel.loginUsing2FACode(EMAIL, PASSWORD, "000000x")
        val error = store.await(viewModel.uiError, viewModel)

        assertEquals("The verification code is not valid.", error.message)
        assertFalse(store.koin<OpSessionDataStore>().session().isCustomerSession)
    }
}

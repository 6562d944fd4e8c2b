package com.telvovel.mobileapp.authorization.login

import com.app.telvovel.AppTestRunner
import androidx.lifecycle.LiveData
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModel
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 17: login with the 2FA step, through the 2FA dialog's view model as the app's Dagger graph builds it. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginJobTest {
    private lateinit var app: StoreApp
    private lateinit var dialog: TwoFactorAuthenticationDialogKt
    private lateinit var login: LoginViewModel

    @Before
    fun start() {
        app = StoreApp()
        // attached to a created (not started) cart screen: the dialog is injected in onAttach, its view is not made
        val host = app.create(ShoppingCartActivityKt::class.java)
        dialog = TwoFactorAuthenticationDialogKt()
        host.supportFragmentManager.beginTransaction().add(dialog, "2fa").commitNow()
        login = dialog.vmFactory.create(LoginViewModel::class.java)
        app.jvmHttp(dialog.vmFactory)
    }

    @After
    fun stop() = app.stop()

    private fun <T> LiveData<T>.values() = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

    private fun isCustomer() = dialog.vmFactory.applicationSession.isCustomer()

    @Test
    fun aCustomerWith2faSignsInWithTheEmailedCode() {
        val challenge = login.confirm2faRequired.values()
        val signedIn = login.login(EMAIL, PASSWORD).values()
        app.until("the 2FA challenge") { challenge.isNotEmpty() }
        assertEquals("c-jane", challenge[0].customerId)
        assertTrue(signedIn.isEmpty())
        assertFalse(isCustomer())

        val code = app.server.store().tfaCodes["c-jane"]
        val done = login.loginWithCode(EMAIL, PASSWORD, code).values()
        app.until("the login") { done.isNotEmpty() }

        assertTrue(isCustomer())
    }

    @Test
    fun aWrongCodeIsRefusedAndNoCustomerKeyIsKept() {
        val challenge = login.confirm2faRequired.values()
        login.login(EMAIL, PASSWORD).values()
        app.until("the 2FA challenge") { challenge.isNotEmpty() }

        val errors = login.error.values()
        val done = login.loginWithCode(EMAIL, PASSWORD, "000000x").values()
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("The verification code is not valid.", errors[0].message)
        assertTrue(done.isEmpty())
        assertFalse(isCustomer())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val errors = login.error.values()
        login.login(EMAIL, "wrong").values()
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("Invalid email or password.", errors[0].message)
        assertFalse(isCustomer())
    }

    companion object {
        const val EMAIL = "jane.doe@example.com"
        const val PASSWORD = "Secret123!"
    }
}

package com.mellanix.mobile.shared.ui.authorization.forgot

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.StoreRule.Companion.EMAIL
import com.mellanix.mobile.shared.ui.authorization.reset.ResetPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20 (forgot and reset password) through the two dialogs' view models of the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun theEmailedLinkSetsANewPasswordThatSignsIn() {
        val forgot = store.koin<ForgotPasswordViewModel>()
        forgot.sendForgotRequest(EMAIL)
        val message = store.await(forgot.getOnSuccess(), forgot)
        assertEquals("If an account exists for $EMAIL, we sent instructions to reset the password.", message)

        val token = store.server.store().lastMail(EMAIL, "Reset your password")["token"].asString
        val reset = store.koin<ResetPasswordViewModel>()
        reset.resetPassword(token, "NewPassword1")
        store.await(reset.onSuccess, reset)

        store.signIn(password = "NewPassword1")
    }

    @Test
    fun anUnknownLinkIsRefused() {
        val reset = store.koin<ResetPasswordViewModel>()

        reset.resetPassword("no-such-token", "NewPassword1")
        val error = store.await(reset.error, reset)

        assertEquals("The password reset link is not valid or has expired.", error.message)
    }
}

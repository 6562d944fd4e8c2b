package com.telvovel.mobileapp.account.order

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.JvmHttpClient
import com.mellanix.mobile.shared.ui.authorization.login.LoginViewModel
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

const val EMAIL = "jane.doe@example.com"
const val PASSWORD = "Secret123!"

fun <T> LiveData<T>.values() = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

/** The first value of a view model's flow, the main looper running meanwhile. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> StoreApp.first(what: String, flow: Flow<T>): T {
    val result = CoroutineScope(Dispatchers.IO).async { flow.first() }
    until(what) { result.isCompleted }
    return result.getCompleted()
}

/**
 * Signs the store's customer in on the login dialog's view model (Koin side) with the emailed 2FA
 * code, and waits until the Dagger side's session (joined by SessionBridge) is the customer's too.
 */
fun StoreApp.signIn(email: String = EMAIL, password: String = PASSWORD) {
    // the login answers 401 with a body (2FA needed), which the JDK's streaming connection drops
    GlobalContext.get().get<FuelManager>().client = JvmHttpClient()
    val host = create(ShoppingCartActivityKt::class.java)
    val dialog = TwoFactorAuthenticationDialogKt()
    host.supportFragmentManager.beginTransaction().add(dialog, "2fa").commitNow()
    val daggerSession = dialog.vmFactory.applicationSession

    // SessionBridge passes a change on at most once per 2 s: the start's guest keys come first
    val quiet = System.currentTimeMillis() + 2_500
    until("the start's session writes") { System.currentTimeMillis() > quiet }
    val login = GlobalContext.get().get<LoginViewModel>()
    login.login(email, password)
    val challenge = first("the 2FA challenge", login.onConfirm2faRequired)
    login.loginUsing2FACode(email, password, server.store().tfaCodes[challenge.customerId])
    first("the login", login.onLoginWithCodeSuccess)
    until("the customer session on the Dagger side") { daggerSession.isCustomer() }
    host.finish()
}

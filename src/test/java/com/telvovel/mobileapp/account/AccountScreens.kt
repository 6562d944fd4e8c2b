package com.telvovel.mobileapp.account

import android.content.Intent
import androidx.lifecycle.LiveData
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModel
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import rx.Observable

const val EMAIL = "jane.doe@example.com"
const val PASSWORD = "Secret123!"

fun <T> LiveData<T>.values() = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

/**
 * Signs the store's customer in through the app's login view model (Dagger side, as LoginJobTest) with the
 * emailed 2FA code; SessionBridge hands the session on to the Koin side.
 */
fun StoreApp.signInCustomer() {
    val host = create(ShoppingCartActivityKt::class.java)
    val dialog = TwoFactorAuthenticationDialogKt()
    host.supportFragmentManager.beginTransaction().add(dialog, "2fa").commitNow()
    jvmHttp(dialog.vmFactory)
    // SessionBridge passes a change on at most once per 2 s: the start's guest keys come first
    val quiet = System.currentTimeMillis() + 2_500
    until("the start's session writes") { System.currentTimeMillis() > quiet }
    val login = dialog.vmFactory.create(LoginViewModel::class.java)
    val challenge = login.confirm2faRequired.values()
    login.login(EMAIL, PASSWORD).values()
    until("the 2FA challenge") { challenge.isNotEmpty() }
    val done = login.loginWithCode(EMAIL, PASSWORD, server.store().tfaCodes[challenge[0].customerId]).values()
    until("the login") { done.isNotEmpty() }
    host.finish()
}

/** Signs the store's customer in and opens the Account screen on [section] (its "section" extra, as deep links give it). */
fun StoreApp.openAccount(section: String?): AccountActivity {
    signInCustomer()
    return open(AccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java)
        .putExtra(AccountActivity.EXTRA_SECTION, section))
}

/** Signs in, opens the Account screen and picks [section] from its menu. */
fun StoreApp.openAccount(section: AccountSection): AccountActivity =
    openAccount(null as String?).also { it.showSection(section); settle() }

inline fun <reified F> AccountActivity.section(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

/** Every value a view model stream gives from now on, as the screen's subscription sees them. */
fun <T> Observable<T>.values(): List<T> = mutableListOf<T>().also { list -> subscribe({ list.add(it) }, {}) }

/** Every value of a view model flow from now on (collected where it is emitted). */
fun <T> Flow<T>.values(): List<T> = mutableListOf<T>().also { list ->
    CoroutineScope(Dispatchers.Unconfined).launch { collect { list.add(it) } }
}

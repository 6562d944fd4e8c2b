/*
 * JUnit rule for tests that drive view models over the Koin graph the Application has already
 * started. before starts the server, installs JvmHttpClient and rewrites the session's base URL;
 * after stops the server, then Koin. signIn, io and await let a test call view models and read
 * their flows while the main looper is run.
 */
package com.mellanix.mobile.shared

import android.os.Looper
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import com.mellanix.mobile.shared.ui.authorization.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.store.StoreServer
import java.time.Duration

/**
 * Starts the store stand-in for one test and points the app's session at it (as the developer screen's
 * end point switch does); afterwards stops the server and the Koin graph the application started, since
 * Robolectric creates a new application for every test.
 */
class StoreRule : ExternalResource() {

    /**
     * Set in before, so it cannot be read before the rule has run.
     */
    lateinit var server: StoreServer

    override fun before() {
        server = StoreServer.start()
        // Installed before any request is made, so the login's 401 body reaches the view model.
        koin<FuelManager>().client = JvmHttpClient()
        val sessionDataStore = koin<OpSessionDataStore>()
        // The current session is changed in place and stored back through update.
        sessionDataStore.update(sessionDataStore.session().apply { baseApiUrl = server.baseUrl() })
    }

    override fun after() {
        server.stop()
        // Koin is stopped after the server.
        stopKoin()
    }

    /**
     * Resolves the type from the global Koin graph; it fails if Koin is not started.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Signs the store's customer in through the login dialog's view model, with the emailed 2FA code. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD) {
        val login = koin<LoginViewModel>()
        // The answer comes as the 2FA event awaited next, not as a return value.
        login.login(email, password)
        val challenge = await(login.onConfirm2faRequired, login)
        // The code is looked up by the challenge's customer id; if the server holds none, null is
        // passed.
        login.loginUsing2FACode(email, password, server.store().tfaCodes[challenge.customerId])
        await(login.onLoginWithCodeSuccess, login)
    }

    /** Runs a block off the main thread (Room refuses the main thread) and returns its result. */
    fun <T> io(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.IO, block)

    /**
     * The first value of [flow] matching [predicate]. The main looper is run meanwhile, since view models
     * start some of their work on the main dispatcher (its clock moves on with the wait, for debounces); on a timeout the view model's reported error is shown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> await(flow: Flow<T>, viewModel: BaseViewModel? = null, predicate: (T) -> Boolean = { true }): T {
        // Collects on the IO dispatcher, so the test thread stays free to run the main looper;
        // first completes with the first value that matches.
        val result = CoroutineScope(Dispatchers.IO).async { flow.first(predicate) }
        val end = System.currentTimeMillis() + TIMEOUT
        // Each round moves the looper's clock on by 10 ms and sleeps 10 ms of real time.
        while (!result.isCompleted) {
            if (System.currentTimeMillis() > end) {
                result.cancel()
                // The cause is the view model's pending error if one is queued, else null.
                throw AssertionError("no matching value in ${TIMEOUT}ms", viewModel?.errorChannel?.tryReceive()?.getOrNull())
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // getCompleted rethrows if the flow failed, including when it ended with no matching
        // value.
        return result.getCompleted()
    }

    companion object {
        const val EMAIL = "jane.doe@example.com"
        const val PASSWORD = "Secret123!"
        private const val TIMEOUT = 10_000L
    }
}

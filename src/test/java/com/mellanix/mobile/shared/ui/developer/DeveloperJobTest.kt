/*
 * Drives the developer screen through a StoreApp that start launches and stop shuts down for each
 * test. The screen is opened straight from the intent DeveloperActivity.newIntent builds, with the
 * network check's answer passed in, and what it shows is read back from the window through Screen.
 * The end-point test skips the window: it calls the DeveloperViewModel taken from Koin and reads
 * its flows with the first helper at the bottom. That helper collects a flow off the main thread
 * while the app's until keeps waiting.
 */
package com.mellanix.mobile.shared.ui.developer

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.reveal
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.ui.developer.activity.DeveloperActivity
import com.mellanix.mobile.shared.ui.developer.viewmodel.DeveloperViewModel
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The developer screen behind its password gate. The side menu's version row opens it with the
 * answer of the developer-network check (a probe of the store's own host, not made here), so the screen
 * is opened with the intent that check builds.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeveloperJobTest {
    private val app = StoreApp()

    @Before
    fun start() {
        app.launch()
    }

    @After
    fun stop() = app.stop()

    /**
     * Every test opens the screen through here; false leaves the password gate in place and true
     * skips it, as the first two tests show.
     */
    private fun open(onDevelopersNetwork: Boolean) =
        app.open(DeveloperActivity::class.java, DeveloperActivity.newIntent(RuntimeEnvironment.getApplication(), onDevelopersNetwork))

    @Test
    fun aWrongPasswordKeepsTheScreenLocked() {
        open(onDevelopersNetwork = false)
        assertTrue(Screen.texts().contains("Developer settings"))

        val password = Screen.view<EditText>(R.id.tv_password)
        // onEditorAction with IME_ACTION_GO submits the field as the keyboard's go key would, so
        // no button is tapped.
        password.setText("not the password")
        password.onEditorAction(EditorInfo.IME_ACTION_GO)
        app.settle()

        // A refused password empties the field, and the gated title stays while the end-point
        // list, headed "End points", never appears.
        assertEquals("", password.text.toString())
        assertTrue(Screen.texts().contains("Developer settings"))
        assertFalse(Screen.texts().contains("End points"))
    }

    @Test
    fun onTheDevelopersNetworkTheScreenOpensWithoutThePassword() {
        open(onDevelopersNetwork = true)
        // The list fills in after the screen opens, so the test waits for the "Main" row before
        // checking all three texts; the assertion message prints everything that was on screen.
        app.until("the end points") { Screen.texts().contains("Main") }

        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("End points", "Main", "Dev")))
    }

    @Test
    fun anImpersonationCodeSignsInAsTheCustomer() {
        open(onDevelopersNetwork = true)
        // The field is looked up in the last window root, then revealed and checked as on screen
        // before its text is set and Impersonate is tapped.
        val code = Screen.roots().last().findViewById<EditText>(R.id.impersonationCode)
        app.reveal(code)
        app.settle()
        assertTrue(Screen.isOnScreen(code))
        code.setText("IMP-424242")
        app.reveal("Impersonate")
        app.settle()
        Screen.tap("Impersonate")
        app.settle()

        // follow() gives the activity the tap started, and !! fails the test with a
        // NullPointerException if none was started.
        assertEquals(HomeActivity::class.java, app.follow()!!.javaClass)
        app.until("the warning") { Screen.texts().contains("You are currently impersonating jane.doe@example.com") }
    }

    /** Saving ends the process so that the app starts again on the new end point; here the view model is asked. */
    @Test
    fun savingAnEndPointSwitchesTheSessionsApi() {
        // The view model and the OpSessionDataStore read below both come from the same Koin
        // GlobalContext, and no screen is opened for this test.
        val viewModel = GlobalContext.get().get<DeveloperViewModel>()
        val url = app.server.baseUrl() + "staging/"

        viewModel.saveEndPoint(DeveloperEndPoint("staging", url, true, 0L))

        // The exit flow's first value must be true, and afterwards the session's base API URL must
        // be the saved url, with that url selected in the end-point list.
        assertEquals(true, app.first("the exit", viewModel.exit))
        assertEquals(url, GlobalContext.get().get<OpSessionDataStore>().session().baseApiUrl)
        assertTrue(app.first("the end points", viewModel.endPoints).any { it.url == url && it.selected })
    }
}

/** The first value of a view model's flow, the main looper running meanwhile. */
@OptIn(ExperimentalCoroutinesApi::class)
private fun <T> StoreApp.first(what: String, flow: Flow<T>): T {
    // The flow is collected on the IO dispatcher so the main thread stays free while until waits
    // for completion. getCompleted is the reason for the ExperimentalCoroutinesApi opt-in, and it
    // rethrows if the flow failed.
    val result = CoroutineScope(Dispatchers.IO).async { flow.first() }
    until(what) { result.isCompleted }
    return result.getCompleted()
}

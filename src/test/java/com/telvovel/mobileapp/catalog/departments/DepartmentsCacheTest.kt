/*
 * Checks the departments screen when the server stops answering. If data was fetched once, a
 * second screen still shows the three departments alongside the error. If nothing was fetched, the
 * error shows over an empty list. In both cases the loading container must be hidden once the
 * failure arrives. The serverUp flag records whether the server was stopped, so teardown can
 * match.
 */
package com.telvovel.mobileapp.catalog.departments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity
import com.telvovel.mobileapp.internal.dialog.ErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The departments view model shows the Room copy first and keeps it when the refresh fails. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class DepartmentsCacheTest {
    private val app = StoreApp()
    private var serverUp = true

    /**
     * After stopServer has run, teardown stops only the Koin global context instead of calling
     * app.stop.
     */
    @After
    fun stop() = if (serverUp) app.stop() else GlobalContext.stopKoin()

    private fun stopServer() {
        app.server.stop()
        serverUp = false
    }

    /**
     * The error counts as shown once a fragment is registered under the error dialog's tag.
     */
    private fun DepartmentsActivity.errorShown() = supportFragmentManager.findFragmentByTag(ErrorDialog.TAG) != null

    @Test
    fun cachedDepartmentsStayWhenTheRefreshFails() {
        val first = app.open(DepartmentsActivity::class.java)
        // Three rows on the first screen mean the departments were fetched and stored before the
        // server goes down.
        app.until("the departments") { first.findViewById<RecyclerView>(R.id.departments).adapter?.itemCount == 3 }
        stopServer()

        // This is a new screen, so its refresh is a fresh request, and that request now fails.
        val second = app.open(DepartmentsActivity::class.java)
        app.until("the error") { second.errorShown() }

        // The three rows come from the stored copy, because the refresh brought nothing.
        assertEquals(3, second.findViewById<RecyclerView>(R.id.departments).adapter?.itemCount)
        assertEquals(View.GONE, second.findViewById<View>(R.id.loadingContainer).visibility)
    }

    @Test
    fun withNothingCachedAFailureShowsTheErrorAndStopsLoading() {
        // The server is stopped before any screen opens, so nothing has been stored.
        stopServer()

        val activity = app.open(DepartmentsActivity::class.java)
        app.until("the error") { activity.errorShown() }

        // With no stored copy the list stays empty, yet loading must still end.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.departments).adapter?.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingContainer).visibility)
    }
}

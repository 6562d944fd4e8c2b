package com.mellanix.mobile.shared

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import stubs.store.StoreServer

/**
 * Starts the store stand-in for one test and points the app's session at it (as the developer screen's
 * end point switch does); afterwards stops the server and the Koin graph the application started, since
 * Robolectric creates a new application for every test.
 */
class StoreRule : ExternalResource() {

    lateinit var server: StoreServer

    override fun before() {
        server = StoreServer.start()
        val sessionDataStore = koin<OpSessionDataStore>()
        sessionDataStore.update(sessionDataStore.session().apply { baseApiUrl = server.baseUrl() })
    }

    override fun after() {
        server.stop()
        stopKoin()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
}

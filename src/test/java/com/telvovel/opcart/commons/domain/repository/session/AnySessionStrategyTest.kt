/*
 * Runs AnySessionStrategy against a local StoreServer, with real session storage and API classes
 * sharing one FuelManager. An interceptor on that client counts calls to the client-restrictions
 * path. After a first successful call the server revokes every key. The next handle must then send
 * the request twice: once rejected, then once more with a newly issued guest key that the server
 * knows.
 */
package com.telvovel.opcart.commons.domain.repository.session

import android.app.Application
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.data.datastore.api.ApiDataStoreImpl
import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSessionDataStoreImpl
import com.telvovel.opcart.commons.data.repository.SessionRepositoryImpl
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.encrypt.Encryption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.store.StoreServer

/** Rule: a 401 clears the session and the call is replayed once with a new guest key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnySessionStrategyTest {
    private val server = StoreServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun rejectedKeyIsClearedAndTheCallReplayedOnce() = runBlocking {
        val store = OpSessionDataStoreImpl(RuntimeEnvironment.getApplication(), Encryption(), server.baseUrl(), "0.2")
        val client = FuelManager()
        var sent = 0
        // The interceptor wraps the next handler and counts only client-restrictions requests, so
        // session calls made to obtain a new key do not add to the count.
        client.addRequestInterceptor { next -> { request -> if (request.url.path.endsWith("client-restrictions")) sent++; next(request) } }
        val api = ApiDataStoreImpl(client, store)
        val strategy = AnySessionStrategy(api, SessionRepositoryImpl(client, store))
        // The request is made inside the lambda, so each call of it builds a new Request; its
        // OpSession argument is not used.
        val restrictions: suspend (OpSession) -> Request = {
            api.get("/api/0.2/version/client-restrictions", listOf("client" to "app", "client_version" to "3.0.0"), null)
        }

        assertTrue(strategy.handle(restrictions) is Resource.Success)
        val staleKey = store.session().guestApiKey
        server.store().revokeKeys()
        // Reset after the first call so the count covers only the rejected call and its replay.
        sent = 0

        val replayed = strategy.handle(restrictions)

        // 2 is the rejected request plus one replay; 1 would mean no retry, 3 a second retry.
        assertEquals(2, sent)
        assertTrue(replayed is Resource.Success)
        // The stored key changed and the server holds the new one, so the session was cleared and
        // renewed rather than reused.
        assertNotEquals(staleKey, store.session().guestApiKey)
        assertTrue(server.store().keys.containsKey(store.session().guestApiKey))
    }
}

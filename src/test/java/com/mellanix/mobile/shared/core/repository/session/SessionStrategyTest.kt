/*
 * Runs SessionStrategyFactoryImpl's session, customer and cart strategies over real HTTP against a
 * local StoreServer, and checks what each one does to the stored Session when the server refuses
 * its keys. Each test builds one FuelManager. SessionRepositoryImpl and ApiDataStoreImpl share it,
 * and both read and write the same OpSessionDataStoreImpl, so a key that one of them fetches or
 * clears is the key the next call sees. A strategy runs a block that receives the current Session.
 * The tests record copies of those sessions, or count the calls, to learn how many attempts were
 * made and which keys each attempt carried. Revoking keys on the server is what drives the failure
 * paths.
 */
package com.mellanix.mobile.shared.core.repository.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.core.datastore.api.ApiDataStoreImpl
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStoreImpl
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.data.repository.session.SessionRepositoryImpl
import com.telvovel.opcart.commons.encrypt.Encryption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.store.StoreServer

/** The session strategies against the store stand-in: what a 401 or 403 does to the stored session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStrategyTest {

    /**
     * A new server is started for every test and stopped in tearDown, so revoked keys and customer
     * keys never carry over from one test to another.
     */
    private lateinit var server: StoreServer
    private lateinit var sessionStore: OpSessionDataStoreImpl
    private lateinit var repository: SessionRepositoryImpl
    private lateinit var api: ApiDataStoreImpl
    private lateinit var factory: SessionStrategyFactoryImpl

    @Before
    fun setUp() {
        server = StoreServer.start()
        val fuel = FuelManager()
        // The session store gets the server's base URL, so fetching a guest session goes to this
        // same local server.
        sessionStore = OpSessionDataStoreImpl(
            ApplicationProvider.getApplicationContext(), Encryption(), server.baseUrl(), "0.2"
        )
        repository = SessionRepositoryImpl(fuel, sessionStore)
        api = ApiDataStoreImpl(fuel, sessionStore)
        // The factory shares the api and the repository with the tests, so a session that a test
        // prepares through the repository is the one the strategies use.
        factory = SessionStrategyFactoryImpl(api, repository)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each attempt the session strategy makes adds one entry to sessions, so the list's size
     * counts attempts across every call made with the same list.
     */
    private fun departments(sessions: MutableList<Session>) = factory.session { session ->
        sessions += session.copyKeys()
        api.get("/api/0.5/navigation-menu/mobile")
    }

    /**
     * The copy keeps each entry's keys as they were when that attempt ran, whatever later happens
     * to the Session object that was handed in.
     */
    private fun Session.copyKeys() = Session().also {
        it.guestApiKey = guestApiKey
        it.customerApiKey = customerApiKey
        it.guestSessionKey = guestSessionKey
        it.customerSessionKey = customerSessionKey
    }

    @Test
    fun guestKeyIsFetchedOnceAndReused() {
        val sessions = mutableListOf<Session>()
        assertTrue(departments(sessions) is Resource.Success)
        assertTrue(departments(sessions) is Resource.Success)

        // Two calls, each succeeding on its first attempt, add one entry each: two in all. An
        // equal guest key in both shows the second call reused the stored key and did not fetch a
        // new one.
        assertEquals(2, sessions.size)
        assertNotNull(sessions[0].guestApiKey)
        assertEquals(sessions[0].guestApiKey, sessions[1].guestApiKey)
    }

    @Test
    fun unauthorizedClearsTheKeyAndRetriesOnceThenTheNextCallGetsANewKey() {
        val sessions = mutableListOf<Session>()
        departments(sessions)
        // Read after the first call has stored a key. This is the key the server is about to
        // revoke.
        val staleKey = sessionStore.session().guestApiKey
        server.store().revokeKeys()

        // The first call left entry 0. This call adds entry 1 with the revoked key and entry 2 for
        // the single retry after the key was cleared, which makes three.
        val result = departments(sessions)

        // first attempt with the stale key, one retry with the cleared session
        assertEquals(3, sessions.size)
        assertEquals(staleKey, sessions[1].guestApiKey)
        assertNull(sessions[2].guestApiKey)
        assertTrue((result as Resource.Failure).exception is AppException.Unauthorized)

        // The failed retry leaves no guest key stored, so this call fetches a new one from the
        // server, and it differs from the revoked key.
        assertTrue(departments(sessions) is Resource.Success)
        val freshKey = sessionStore.session().guestApiKey
        assertNotNull(freshKey)
        assertTrue(freshKey != staleKey)
    }

    @Test
    fun customerUnauthorizedLogsOutWithoutRetryAndKeepsTheGuestKey() {
        // Fetching the guest session first means a guest key exists before a customer key is added
        // beside it.
        repository.session()
        val customer = server.store().customers().first()
        sessionStore.update(sessionStore.session().apply {
            customerApiKey = server.store().newCustomerKey(customer)
        })
        val guestKey = sessionStore.session().guestApiKey
        server.store().revokeKeys()

        var attempts = 0
        val result = factory.customer {
            attempts++
            api.get("/api/0.2/customers/me/addresses")
        }

        // The customer strategy runs the block once and does not retry. On refusal it clears only
        // the customer key, and the guest key stays as it was.
        assertEquals(1, attempts)
        assertTrue((result as Resource.Failure).exception is AppException.Unauthorized)
        assertNull(sessionStore.session().customerApiKey)
        assertEquals(guestKey, sessionStore.session().guestApiKey)
    }

    @Test
    fun customerStrategyRefusesAGuestWithoutSendingAnything() {
        // This session has only a guest key, so the customer strategy fails before it runs the
        // block at all.
        repository.session()
        var attempts = 0

        val result = factory.customer {
            attempts++
            api.get("/api/0.2/customers/me/addresses")
        }

        assertEquals(0, attempts)
        assertTrue((result as Resource.Failure).exception is AppException.Unauthorized)
    }

    @Test
    fun cartUnauthorizedDropsOnlyTheCartKeyAndRetriesOnce() {
        repository.session()
        // A cart key the server does not know, so the first cart request is refused.
        sessionStore.update(sessionStore.session().apply { cartSessionKey = "unknown-cart" })
        val guestKey = sessionStore.session().guestApiKey
        val cartKeys = mutableListOf<String?>()

        factory.cart { session ->
            cartKeys += session.cartSessionKey
            api.get("/api/0.2/cart/item/list")
        }

        // Two attempts: the first with the unknown cart key, the second with the cart key cleared
        // to null. The guest key is never touched.
        assertEquals(listOf<String?>("unknown-cart", null), cartKeys)
        assertEquals(guestKey, sessionStore.session().guestApiKey)
    }
}

/*
 * Checks how DefaultConfigRepository layers values stored in DefaultPrefsDataStore over its
 * Firebase Remote Config source. A stored pref overrides the config field that it maps to, and
 * removing the pref brings back the default. fetch keeps that overlay, while
 * fetchWithoutLocalConfig leaves the prefs out. Each test builds the repository on a prefs store
 * backed by the Robolectric application context.
 */
package com.mellanix.mobile.shared.data.repository.configuration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mellanix.mobile.shared.data.datastore.DefaultPrefsDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A value stored in the prefs (the developer screen's overrides) wins over remote config and defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultConfigRepositoryTest {

    private lateinit var prefs: DefaultPrefsDataStore
    private lateinit var repository: DefaultConfigRepository

    @Before
    fun setUp() {
        prefs = DefaultPrefsDataStore(ApplicationProvider.getApplicationContext())
        repository = DefaultConfigRepository(FirebaseRemoteConfig.getInstance(), prefs)
    }

    @Test
    fun withoutStoredPrefsTheDefaultsStay() {
        val config = repository.config()

        // These are the values config() gives when no pref is stored: the wishlist is on and the
        // creative feature is off.
        assertTrue(config.isWishlistEnabled)
        assertFalse(config.featureAttentive)
    }

    @Test
    fun storedPrefsOverrideTheConfig() {
        // The pref keys are the names config() looks up. Each key sets one field, one of them a
        // string field and not a boolean.
        prefs.setBoolean("feature_wishlist", false)
        prefs.setBoolean("feature_attentive", true)
        prefs.setString("instant_rebate_text", "Stored rebate")

        val config = repository.config()

        assertFalse(config.isWishlistEnabled)
        assertTrue(config.featureAttentive)
        assertEquals("Stored rebate", config.instantRebateText)
    }

    @Test
    fun removingTheStoredPrefFallsBackToTheDefault() {
        prefs.setBoolean("feature_wishlist", false)
        // Removing the pref is different from storing true: with no stored value, config() goes
        // back to its default.
        prefs.removePref("feature_wishlist")

        assertTrue(repository.config().isWishlistEnabled)
    }

    @Test
    fun fetchKeepsThePrefsButFetchWithoutLocalConfigIgnoresThem() = runBlocking {
        prefs.setBoolean("feature_wishlist", false)

        // Both fetch calls suspend, which is why the test body runs inside runBlocking. Only fetch
        // applies the stored false.
        assertFalse(repository.fetch().isWishlistEnabled)
        assertTrue(repository.fetchWithoutLocalConfig().isWishlistEnabled)
    }
}

/*
 * Builds RemoteConfig values from Firebase Remote Config, merged with local preferences where
 * asked, and falls back to defaults when fetching fails. Every path starts from
 * getDefaultRemoteConfig and adds its sources through from.
 */
package com.mellanix.mobile.shared.data.repository.configuration

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.config.from
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

open class DefaultConfigRepository(
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val prefs: PrefsDataStore) : ConfigRepository {

    /**
     * fetchAndActivate is started but not awaited, so the result uses whatever values were already
     * active, not the ones this call fetches.
     */
    override fun config(): RemoteConfig {
        firebaseRemoteConfig.fetchAndActivate()
        return getDefaultRemoteConfig().from(firebaseRemoteConfig, prefs)
    }

    override suspend fun fetch(): RemoteConfig {
        try {
            firebaseRemoteConfig.fetchAndActivate().await()
            return getDefaultRemoteConfig().from(firebaseRemoteConfig, prefs)
        } catch (e: Exception) {
            return getDefaultRemoteConfig().from(null, prefs)
        }
    }

    /**
     * Passes null in place of prefs so that only remote values are applied; on any exception it
     * returns plain defaults with neither source.
     */
    override suspend fun fetchWithoutLocalConfig(): RemoteConfig {
        try {
            firebaseRemoteConfig.fetchAndActivate().await()
            return getDefaultRemoteConfig().from(firebaseRemoteConfig, null)
        } catch (e: Exception) {
            return getDefaultRemoteConfig()
        }
    }

    override fun getDefaultRemoteConfig(): RemoteConfig {

        return RemoteConfig()
    }
}

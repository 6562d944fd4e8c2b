/*
 * Gives non-suspending access to the current and default RemoteConfig, plus two suspending
 * fetches.
 */
package com.mellanix.mobile.shared.core.repository.configuration

import com.mellanix.mobile.shared.core.model.config.RemoteConfig

interface ConfigRepository {
    fun config(): RemoteConfig
    fun getDefaultRemoteConfig(): RemoteConfig
    suspend fun fetch(): RemoteConfig
    suspend fun fetchWithoutLocalConfig(): RemoteConfig
}

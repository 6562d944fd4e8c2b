package com.telvovel.opcart.commons.domain.repository.config

import androidx.lifecycle.LiveData
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig

interface ConfigurationRepository {

    /**
     * Returns the cached config without fetching, so it may be null before any fetch has
     * completed.
     */
    fun config(): RemoteConfig?

    fun fetch(): LiveData<RemoteConfig>
}

/*
 * Exposes remote configuration in two ways: synchronously through config(), and as observable
 * LiveData through fetch().
 */
package com.telvovel.opcart.commons.domain.repository.config

import androidx.lifecycle.LiveData
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig

interface ConfigurationRepository {

    fun config(): RemoteConfig

    fun fetch(): LiveData<RemoteConfig>
}

/*
 * Builds a RemoteConfig from Firebase Remote Config values plus shared preferences. It uses a
 * one-hour minimum fetch interval and activates fetched values before they are read.
 */
package com.telvovel.opcart.commons.data.repository.config

import androidx.lifecycle.LiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import javax.inject.Inject

class ConfigurationRepositoryImpl @Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig,
  private val prefs: SharedPrefsDataStore
) : ConfigurationRepository {

  // Minimum fetch interval, in seconds
  private val cacheExpiration = 60 * 60L

  /**
   * The fetch is only started here. RemoteConfig.from runs right away on whatever values are
   * already active, so newly fetched values reach later calls, not this one.
   */
  override fun config(): RemoteConfig =
    remoteConfig.fetch(cacheExpiration)
      .addOnCompleteListener { task ->
        if (task.isSuccessful) remoteConfig.activate()
      }
      .addOnFailureListener { remoteConfig.activate() }
      .run { RemoteConfig.from(this@ConfigurationRepositoryImpl.remoteConfig, prefs) }

  override fun fetch(): LiveData<RemoteConfig> {
    return object : LiveData<RemoteConfig>() {
      /**
       * This runs each time the LiveData gains an active observer, so each such change starts a
       * new fetch. Within the hour, Firebase can answer from its cache.
       */
      override fun onActive() {
        super.onActive()
        remoteConfig.fetch(cacheExpiration)
          .addOnCompleteListener { task ->
            if (task.isSuccessful)
              remoteConfig.activate().addOnCompleteListener {
                // A value is published only after activation succeeds. If the fetch succeeds but
                // activation fails, observers get nothing. A failed fetch publishes a default
                // RemoteConfig instead.
                if (it.isSuccessful)
                  value = RemoteConfig.from(remoteConfig, prefs)
              }
          }
          .addOnFailureListener { value = RemoteConfig() }
      }
    }
  }
}

/*
 * Provides a Koin module with a Remote Config singleton and a config repository built from scoped
 * dependencies. The Remote Config getter sets a one-hour minimum fetch interval and starts a
 * fetch-and-activate each time it is read; Koin's single caches the first result per container.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.configuration.DefaultConfigRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import org.koin.dsl.module

object RemoteConfigModule {
  /**
   * One hour, so 3600 seconds.
   */
  private val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(1)

  fun get() = module {
    single { firebaseRemoteConfig }
    single<ConfigRepository> { DefaultConfigRepository(get(), get()) }
  }

  val firebaseRemoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance().apply {
      val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(cacheExpiration)
          .build()
      setConfigSettingsAsync(firebaseRemoteConfigSettings)
      fetchAndActivate()
    }

}

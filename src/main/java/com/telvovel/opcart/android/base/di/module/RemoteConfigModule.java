/*
 * Declares Dagger bindings for remote configuration. A singleton FirebaseRemoteConfig is
 * configured and starts fetching when first provided. A boolean is read from it under one key, and
 * OpConfigurationRepository is bound to its implementation. The boolean needs the config instance,
 * but the fetch may still be running when the boolean is read.
 */
package com.telvovel.opcart.android.base.di.module;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telvovel.opcart.commons.data.repository.OpConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RemoteConfigModule {

    private static final String TAG = "RemoteConfigModule";
    /**
     * Minimum fetch interval in seconds: 900 seconds is 15 minutes, so fetches within that window
     * use the locally cached values.
     */
    private static final long CACHE_EXPIRATION = 900L;

    @Provides
    @Singleton
    public FirebaseRemoteConfig providesFirebaseRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION).build());
        // The instance is returned at once while the fetch runs in the background. The listener
        // only logs whether it succeeded.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e(TAG, "Firebase config fetch success");
            } else {
                Log.e(TAG, "Firebase config fetch error");
            }
        });
        return remoteConfig;
    }

    @Provides
    @Singleton
    public boolean providesFeatureGAToggle(FirebaseRemoteConfig remoteConfig) {
        // As a singleton this is read once. It holds whatever the config had at that moment,
        // either activated remote values or a default, and later activations do not change it.
        return remoteConfig.getBoolean("feature_ga4_custom_event");
    }

    @Provides
    @Singleton
    public OpConfigurationRepository providesConfigurationRepository(OpConfigurationRepositoryImpl repository) {
        return repository;
    }

}

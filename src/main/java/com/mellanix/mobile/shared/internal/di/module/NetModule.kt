/*
 * Gathers the app's network, repository and analytics singletons into one Koin module and holds
 * the factory functions that the definition files call. get() registers each definition as a
 * single. Koin creates a single on first request and reuses it after that, so the listing order
 * does not decide dependency order. The provide functions build the concrete clients: a Places
 * client that may be null, a Fuel HTTP manager that honours a stored base URL override, a
 * preconfigured Google Analytics tracker, and the Firebase instance.
 */
package com.mellanix.mobile.shared.internal.di.module

import android.content.Context
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.datastore.ssl.TrustedManager
import com.mellanix.mobile.shared.core.repository.apikeystore.ApiKeysStorage
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestAsCurlInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.analytics.FirebaseAnalytics
import javax.net.ssl.HostnameVerifier
import org.koin.core.module.Module
import org.koin.dsl.module

object NetModule {

    /**
     * Each call builds a new Module object, so callers should register the result only once.
     */
    fun get(): Module = module {
        single(definition = FuelManagerDefinition)
        single(definition = CheckoutRepositoryDefinition)
        single(definition = WishlistRepositoryDefinition)
        single(definition = AddressRepositoryDefinition)
        single(definition = ProductsRepositoryDefinition)
        single(definition = RestrictionRepositoryDefinition)
        single(definition = SearchRepositoryDefinition)
        single(definition = GoogleAnalyticsTrackerDefinition)
        single(definition = FirebaseAnalyticsDefinition)
        single(definition = AnalyticsRepositoryDefinition)
        single(definition = AttentiveAnalyticsDefinition)
        NetModuleGet(this)
    }

    /**
     * Initialises Places with the stored geo API key and then creates a client. If either step
     * throws, the stack trace is printed and the function returns null instead of failing.
     */
    internal fun providePlaceClient(context: Context, apiKeysStorage: ApiKeysStorage): PlacesClient? {
        return try {
            Places.initialize(context, apiKeysStorage.getGoogleGeoApiKey())
            Places.createClient(context)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun provideFuelManager(
        defaultBaseApiUrl: String,
        appVersion: String,
        context: Context,
    ): FuelManager {
        return FuelManager().apply {
            // A base URL saved under session_api_base_url overrides the injected default. If no
            // value is stored, getString falls back to the default.
            val prefs = context.getSharedPreferences("telvovel_session_v1", Context.MODE_PRIVATE)
            val baseApiUrl = prefs.getString("session_api_base_url", defaultBaseApiUrl)
            // If nothing is stored, or the stored URL equals the default, this is false. Any other
            // stored URL makes it true.
            val customUrlProvided = !baseApiUrl.equals(defaultBaseApiUrl)
            // Fuel resolves relative request paths against this base.
            basePath = baseApiUrl
            // These headers are sent with every request made through this manager.
            baseHeaders = mapOf(
                "X-BT" to "true",
                "x-app-version" to appVersion
            )
            // Each request is logged both as a curl command and as plain text, and each response
            // is logged as well.
            addRequestInterceptor(LogRequestAsCurlInterceptor)
            addRequestInterceptor(LogRequestInterceptor)
            addResponseInterceptor(LogResponseInterceptor)

            if (customUrlProvided) {
                // A non-default base URL accepts any host name and uses the custom socket factory
                hostnameVerifier = HostnameVerifier { _, _ -> true }
                TrustedManager.getSocketFactory()?.let { socketFactory = it }
            }
        }
    }

    internal fun provideGoogleAnalyticsTracker(context: Context): Tracker {
        // Calling setDryRun(false) on the shared GoogleAnalytics instance lets hits actually be
        // dispatched. The tracker is then built from the global_tracker XML resource.
        return GoogleAnalytics
            .getInstance(context)
            .apply {
                setDryRun(false)
            }
            .newTracker(R.xml.global_tracker)
            .apply {
                enableExceptionReporting(true)
                // A sample rate of 100.0 percent keeps every hit. Exceptions and activity screens
                // are reported automatically, and the advertising ID is collected.
                setSampleRate(100.0)
                enableAutoActivityTracking(true)
                enableAdvertisingIdCollection(true)
            }
    }

    /**
     * Returns the shared per-process instance for this context.
     */
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}

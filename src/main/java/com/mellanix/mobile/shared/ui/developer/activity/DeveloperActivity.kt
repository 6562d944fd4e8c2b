/*
 * Hosts the developer navigation graph and decides, without blocking, whether the developer area
 * may be offered. isDeveloperSpotAvailable first checks on the main thread the Wi-Fi name, the
 * emulator build fields and whether Espresso is on the classpath. Only if all of these fail does
 * it probe an HTTP endpoint on an IO thread. The result goes to the callback, and newIntent can
 * then pass it as an extra that onCreate reads to jump to the developer screen. All checks share
 * one companion-level scope, which a new check or onDestroy cancels.
 */
package com.mellanix.mobile.shared.ui.developer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DeveloperActivity : NavigationActivity(R.navigation.navigation_developer) {

    companion object {
        private const val IS_DEVELOPER_SPOT_AVAILABLE_KEY = "IS_DEVELOPER_SPOT_AVAILABLE_KEY"
        private const val WIFI = "devnet-internal"
        /**
         * This scope is shared by every check and by the network launch in isVpn. Replacing it
         * cancels the previous scope, so only the latest check reports a result.
         */
        private var checkingConnectionJob: CoroutineScope? = null

        @JvmStatic
        fun newIntent(context: Context, isSpotAvailable: Boolean) =
            Intent(context, DeveloperActivity::class.java).apply {
                putExtra(IS_DEVELOPER_SPOT_AVAILABLE_KEY, isSpotAvailable)
            }

        @SuppressLint("MissingPermission")
        fun isDeveloperSpotAvailable(context: Context, isAvailable: (Boolean) -> Unit) {
            checkingConnectionJob?.cancel()
            checkingConnectionJob = CoroutineScope(Dispatchers.Main)

            checkingConnectionJob?.launch main@{
                if (isDeveloperWifi(context) || isEmulator() || isTesting()) {
                    isAvailable(true)
                    return@main
                }

                // This line is reached only when none of the local checks matched, and it suspends
                // until the network probe resumes with its result.
                isAvailable(isVpn())
            }
        }

        @SuppressLint("MissingPermission", "WifiManagerPotentialLeak")
        private fun isDeveloperWifi(context: Context): Boolean {
            (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.let { wifiManager ->
                val connection = wifiManager.connectionInfo
                // A null connection info or SSID counts as not being on the developer network. The
                // match is a substring test, so an SSID that holds WIFI among other characters,
                // such as a quoted name, also matches.
                return connection?.ssid?.contains(WIFI) ?: false
            }

            return false
        }

        private fun isEmulator(): Boolean {
            return (Build.FINGERPRINT.startsWith("generic"))
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
        }

        // The developer endpoint answers with 200 only when reachable through the internal network
        private suspend fun isVpn(): Boolean = suspendCoroutine { continuation ->
            checkingConnectionJob?.launch(Dispatchers.IO) {
                try {
                    val url = URL("https://www.shop.example/app_dev.php/")
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    // Any status other than 200 gives false, and an IOException while connecting
                    // is caught below and also gives false.
                    continuation.resume(connection.responseCode == 200)
                } catch (e: IOException) {
                    e.printStackTrace()
                    continuation.resume(false)
                }
            }
        }

        private fun isTesting(): Boolean {
            return try {
                // Loading the Espresso class succeeds only when test dependencies are on the
                // classpath, as in instrumented runs.
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (ignored: ClassNotFoundException) {
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra defaults to false, so an intent built without newIntent stays on the graph's
        // start destination.
        val isSpotAvailable = intent.getBooleanExtra(IS_DEVELOPER_SPOT_AVAILABLE_KEY, false)
        if (isSpotAvailable) {
            navController.navigate(R.id.action_login_to_developer)
        }
    }

    override fun onDestroy() {
        checkingConnectionJob?.cancel()
        super.onDestroy()
    }
}

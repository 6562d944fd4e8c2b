/*
 * Builds a version string that names the app by its package name, using the long version code on
 * Android P and later.
 */
package com.telvovel.opcart.android.base.util

import android.content.pm.PackageInfo
import android.os.Build

fun PackageInfo?.getAppVersion(): String {
    val appName =
        when (this?.packageName) {
            "com.app.telvovel" -> "TelvoVel"
            "com.dvor.androidapp" -> "Dvor"
            else -> "UnsupportedStore"
        }
    // Below P the app name is dropped, giving for example "Android/1.2/34"; a null receiver prints
    // "null" in each part.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        "Android/${this?.versionName}/${this?.versionCode}"
    } else {
        "$appName/Android/${this?.versionName}/${this?.longVersionCode}"
    }
}

/*
 * Base application class that passes itself to the subclass-supplied KoinStarter once the
 * platform's own creation step has run.
 */
package com.mellanix.mobile.shared.internal.app

import android.app.Application
import com.mellanix.mobile.shared.internal.di.KoinStarter

abstract class SharedApp : Application() {

    abstract val koinStarter: KoinStarter

    open val version = "App Version 0.1"

    override fun onCreate() {
        super.onCreate()
        koinStarter.start(this)
    }
}

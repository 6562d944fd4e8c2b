package com.telvovel.mobileapp.internal.application

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.internal.app.SharedApp
import com.telvovel.mobileapp.internal.application.koin.OpKoinStarter
import org.koin.android.ext.android.inject

/**
 * This class is required to connect with Hydra project, it's server data flow and other configurations.
 */
abstract class TelvoVelHydra : SharedApp() {

    /**
     * The getter returns the OpKoinStarter object on every read, so subclasses share one starter
     * that supplies the app's Koin modules.
     */
    override val koinStarter get() = OpKoinStarter
    override val version = "ShopApp v2.17.0 (471)"

    /**
     * Resolved lazily through Koin on first access, so the Koin modules must be started before
     * subclasses read it.
     */
    protected val hydraSessionDataStore: OpSessionDataStore by inject()
}

package com.telvovel.mobileapp.internal.application

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore as HydraSessionDataStore

/**
 * A helper class to handle two different implementations of session data store classes.
 */
class SessionBridge(private val opDataStore: OpSessionDataStore, private val hydraDataStore: HydraSessionDataStore) {

    private var hydraStoreUpdatedRecently = 0L
    private var opDataStoreUpdatedRecently = 0L
    private val loopInterval = 2000L

    /**
     * Each store's session change refreshes the other store, at most once per two seconds per
     * direction.
     */
    fun handleSession() {
        opDataStore.ldSession().observeForever {
            // The two-second guard stops a refresh of one store from triggering a refresh of the
            // other without end; changes inside the window are dropped.
            if (hydraStoreUpdatedRecently + loopInterval < System.currentTimeMillis()) {
                hydraDataStore.refresh()
                hydraStoreUpdatedRecently = System.currentTimeMillis()
            }
        }

        hydraDataStore.ldSession().observeForever {
            if (opDataStoreUpdatedRecently + loopInterval < System.currentTimeMillis()) {
                opDataStore.refresh()
                opDataStoreUpdatedRecently = System.currentTimeMillis()
            }
        }
    }
}

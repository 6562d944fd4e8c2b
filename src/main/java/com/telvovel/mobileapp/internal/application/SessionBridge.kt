package com.telvovel.mobileapp.internal.application

import com.mellanix.mobile.shared.core.model.session.Session
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.model.OpSession
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore as HydraSessionDataStore

/**
 * A helper class to handle two different implementations of session data store classes.
 */
class SessionBridge(private val opDataStore: OpSessionDataStore, private val hydraDataStore: HydraSessionDataStore) {

    /**
     * Each store's session change refreshes the other store (both write the same preferences) when
     * the other holds other keys; a refresh that brings the same keys back ends there, so the
     * two stores don't refresh each other without end, and no change is dropped.
     */
    fun handleSession() {
        opDataStore.ldSession().observeForever {
            if (!sameKeys(it, hydraDataStore.session())) hydraDataStore.refresh()
        }

        hydraDataStore.ldSession().observeForever {
            if (!sameKeys(opDataStore.session(), it)) opDataStore.refresh()
        }
    }

    private fun sameKeys(op: OpSession?, hydra: Session?) =
        op?.guestApiKey == hydra?.guestApiKey && op?.customerApiKey == hydra?.customerApiKey &&
            op?.guestSessionKey == hydra?.guestSessionKey && op?.customerSessionKey == hydra?.customerSessionKey
}

/*
 * Contract for the app session store: observable and direct reads, a device id, writes through
 * update, reloading from storage, and two resets.
 */
package com.mellanix.mobile.shared.core.datastore.session

import androidx.lifecycle.LiveData
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.session.Session

interface OpSessionDataStore : PrefsDataStore {

    fun ldSession(): LiveData<Session?>

    fun session(): Session

    fun getDeviceId(): String

    fun update(session: Session?)

    fun refresh()

    fun invalidate()

    fun clear()
}

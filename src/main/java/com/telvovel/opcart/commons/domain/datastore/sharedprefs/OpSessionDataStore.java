/*
 * Holds the current OpSession as an Rx stream, LiveData and a direct value, with update, clear,
 * invalidate, refresh and device-id access.
 */
package com.telvovel.opcart.commons.domain.datastore.sharedprefs;

import androidx.lifecycle.LiveData;

import com.telvovel.opcart.commons.domain.model.OpSession;

import rx.Observable;

public interface OpSessionDataStore extends SharedPrefsDataStore {

    Observable<OpSession> stream();

    LiveData<OpSession> ldSession();

    OpSession session();

    void invalidate();

    String getDeviceId();

    void update(OpSession session);

    void clear();

    void refresh();
}

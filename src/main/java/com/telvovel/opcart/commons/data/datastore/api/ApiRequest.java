/*
 * One API call that takes a session and an API interface and emits a result.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import com.telvovel.opcart.commons.domain.model.OpSession;

import rx.Observable;

public interface ApiRequest<R, T> {

    Observable<R> call(OpSession session, T api);
}

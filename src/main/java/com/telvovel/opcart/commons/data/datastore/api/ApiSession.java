/*
 * Mutable pair of a session and an API interface instance. create is a static shortcut for the
 * constructor, with the type argument inferred.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import com.telvovel.opcart.commons.domain.model.OpSession;

public class ApiSession<T> {
    public OpSession session;
    public T api;

    public ApiSession(OpSession session, T api) {
        this.session = session;
        this.api = api;
    }

    public static <T> ApiSession<T> create(OpSession session, T api) {
        return new ApiSession<>(session, api);
    }
}

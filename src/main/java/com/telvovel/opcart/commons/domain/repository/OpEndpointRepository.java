/*
 * Declares listing, saving and deleting String endpoints, each emitting a List of String.
 */
package com.telvovel.opcart.commons.domain.repository;

import java.util.List;

import rx.Observable;

public interface OpEndpointRepository {
    Observable<List<String>> list();

    Observable<List<String>> save(String endpoint);

    Observable<List<String>> delete(String endpoint);
}

/*
 * Builds an API client of type T bound to the given base URL.
 */
package com.telvovel.opcart.commons.domain.datastore.api;

public interface OpApiDataStore<T> {
    T createApi(String baseUrl);
}

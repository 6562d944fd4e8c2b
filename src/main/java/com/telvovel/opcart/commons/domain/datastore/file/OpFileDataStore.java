/*
 * Reads a resource by integer id and emits its contents as a string.
 */
package com.telvovel.opcart.commons.domain.datastore.file;

import rx.Observable;

public interface OpFileDataStore {

	Observable<String> readResource(int fileId);

}

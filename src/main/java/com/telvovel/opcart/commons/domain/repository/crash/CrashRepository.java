/*
 * Takes a list of Crash entities and emits a list of Crash entities back.
 */
package com.telvovel.opcart.commons.domain.repository.crash;

import com.telvovel.opcart.commons.domain.entity.Crash;

import java.util.List;

import rx.Observable;

public interface CrashRepository {

    Observable<List<Crash>> error(List<Crash> crashes);
}

/*
 * Read-only lookups of reference data: countries, US states, Canadian provinces and timezones,
 * each returned as an RxJava 1 Observable of a single item or a list.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;

import java.util.List;

import rx.Observable;

public interface OpStaticRepository {
    Observable<State> province(String code);
    Observable<State> state(String code);
    Observable<Country> country(String code);
    /**
     * Overload of the string-code lookup that finds a country by numeric id instead.
     */
    Observable<Country> country(Integer id);

    Observable<List<Country>> countries();

    Observable<List<State>> usaStates();

    Observable<List<State>> canadaProvinces();

    /**
     * Timezones are looked up by an int code, unlike the String codes used for states and
     * countries.
     */
    Observable<Timezone> timeZone(int tzCode);

    Observable<List<Timezone>> timeZones();
}

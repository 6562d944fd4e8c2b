/*
 * Serves fixed reference data read from bundled raw resources: countries, U.S. states, Canadian
 * provinces and time zones. Each list method reads its resource through OpFileDataStore, parses
 * the text with Gson and maps it to models, so every subscription rereads and reparses the file.
 * The single-item lookups build on those list methods. Country and time zone lookups emit null
 * when nothing matches, while state and province lookups fall back to a State built from the given
 * code. Country lists drop the countries named as excluded in the remote configuration.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.gson.JsonParser;
import com.telvovel.opcart.commons.R;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepositoryKt;
import com.telvovel.opcart.commons.legacy.mapper.account.CountryJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.StateJsonMapper;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.models.rawmodels.TimezoneKt;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link OpStaticRepository} implementation
 */
public class OpStaticRepositoryImpl extends OpBaseRepository implements OpStaticRepository {

    private final OpFileDataStore fileDataStore;

    private final CountryJsonMapper countryMapper;
    private final StateJsonMapper stateMapper;

    /**
     * Taken once in the constructor from ConfigurationRepository; the country filter uses this
     * same object for the life of the repository.
     */
    private final RemoteConfig remoteConfig;

    @Inject public OpStaticRepositoryImpl(OpFileDataStore fileDataStore,
                                          StateJsonMapper stateMapper,
                                          CountryJsonMapper countryMapper,
                                          ConfigurationRepository configurationRepository) {

        this.fileDataStore = fileDataStore;
        this.stateMapper = stateMapper;
        this.countryMapper = countryMapper;

        remoteConfig = configurationRepository.config();
    }

    /**
     * Excluded countries are removed after mapping, so both country(...) lookups search only the
     * allowed list and emit null for an excluded country.
     */
    @Override public Observable<List<Country>> countries() {
        return fileDataStore
                .readResource(R.raw.opcart_country)
                .map(string -> new JsonParser().parse(string))
                .map(countryMapper::collectionFromJson)
                .map(countries -> StaticRepositoryKt.allowed(countries, remoteConfig.getExcludedCountries()))
                .compose(applySchedulers());
    }

    @Override public Observable<Country> country(Integer countryId) {
        return countries()
                .flatMap(countries -> {
                    for (Country country : countries) {
                        // A linear scan in which the first country with a matching id wins. A
                        // missing id emits a single null rather than an error or an empty stream.
                        if (country.getCountryId() == countryId) {
                            return Observable.just(country);
                        }
                    }

                    return Observable.<Country>just(null);
                })
                .compose(applySchedulers());
    }

    @Override public Observable<Country> country(String isoCode) {
        return countries()
                .flatMap(countries -> {
                    for (Country country : countries) {
                        // Objects.equals lets a null isoCode match a country whose two-letter code
                        // is also null.
                        if (Objects.equals(country.getIsoCode2(), isoCode)) {
                            return Observable.just(country);
                        }
                    }

                    return Observable.<Country>just(null);
                })
                .compose(applySchedulers());
    }

    @Override public Observable<List<State>> usaStates() {
        return fileDataStore
                .readResource(R.raw.opcart_usa_states)
                .map(string -> new JsonParser().parse(string))
                .map(stateMapper::collectionFromJson)
                .compose(applySchedulers());
    }

    @Override public Observable<State> state(String stateCode) {
        // Fallback result: a code that matches no entry's key or name emits this State made from
        // the code itself.
        final State defaultState = new State(stateCode);

        // Null keys and names are skipped before comparing. If more than one entry matches,
        // singleOrDefault signals an error instead of emitting.
        return usaStates()
                .flatMapIterable(states -> states)
                .filter(state -> (state.getKey() != null && state.getKey().equals(stateCode)) || (state.getName() != null && state.getName().equals(stateCode)))
                .defaultIfEmpty(defaultState)
                .singleOrDefault(defaultState)
                .compose(applySchedulers());
    }

    @Override public Observable<List<State>> canadaProvinces() {
        return fileDataStore
                .readResource(R.raw.opcart_canada_provinces)
                .map(string -> new JsonParser().parse(string))
                .map(stateMapper::collectionFromJson)
                .compose(applySchedulers());
    }

    @Override public Observable<State> province(String provinceCode) {
        // Same key-or-name matching and fallback rules as state(), applied to the Canadian
        // provinces resource.
        final State defaultState = new State(provinceCode);

        return canadaProvinces()
                .flatMapIterable(states -> states)
                .filter(state -> (state.getKey() != null && state.getKey().equals(provinceCode)) || (state.getName() != null && state.getName().equals(provinceCode)))
                .defaultIfEmpty(defaultState)
                .singleOrDefault(defaultState)
                .compose(applySchedulers());
    }

    @Override public Observable<List<Timezone>> timeZones() {
        // The parsed JSON must be an array; getAsJsonArray fails otherwise and the error reaches
        // the subscriber.
        return fileDataStore
                .readResource(R.raw.opcart_timezone)
                .map(string -> new JsonParser().parse(string))
                .map(json -> TimezoneKt.toTimezones(json.getAsJsonArray()))
                .compose(applySchedulers());
    }

    @Override public Observable<Timezone> timeZone(int timeZoneId) {
        return timeZones()
                .flatMap(zones -> {
                    for (Timezone timezone : zones) {
                        // Zones with a null id are skipped so that comparing against the int id
                        // never unboxes a null.
                        if (timezone.getId() != null && timezone.getId() == timeZoneId) {
                            return Observable.just(timezone);
                        }
                    }

                    return Observable.<Timezone>just(null);
                })
                .compose(applySchedulers());
    }

}

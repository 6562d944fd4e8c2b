/*
 * Keeps an editable list of endpoint strings in shared preferences as one JSON array, and falls
 * back to a list given at construction when nothing usable is stored. list reads and decodes the
 * array. save and delete each run list first, change the resulting list in memory, then write the
 * whole list back through saveToSharedPrefs and emit it. Each public method returns an Observable
 * that only reads or writes once subscribed.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpEndpointRepository;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OpEndpointRepositoryImpl extends OpBaseRepository implements OpEndpointRepository {

    private static final String SHARED_PREFS_ENDPOINTS = "opcart_endpoints";

    private final SharedPrefsDataStore sharedPrefsDataStore;
    /**
     * Fallback used whenever the stored list is absent or empty; its elements are copied into the
     * emitted list, so this list itself is never modified here.
     */
    private final List<String> initialEndpointList;
    private final Gson gson;

    public OpEndpointRepositoryImpl(SharedPrefsDataStore sharedPrefsDataStore, List<String> initialEndpointList) {
        this.sharedPrefsDataStore = sharedPrefsDataStore;
        this.initialEndpointList = initialEndpointList;
        gson = new GsonBuilder().create();
    }

    @Override
    public Observable<List<String>> list() {
        return Observable.create((Observable.OnSubscribe<List<String>>) subscriber -> {
            String endpoints = sharedPrefsDataStore.getString(SHARED_PREFS_ENDPOINTS);
            Type listType = new TypeToken<List<String>>() {}.getType();
            List<String> endpointList = (endpoints == null ? new ArrayList<>() : gson.fromJson(endpoints, listType));
            // An empty stored array counts as nothing stored. If delete removes the last endpoint,
            // the next list call returns the fallback again: stored [] with fallback [a, b] yields
            // [a, b].
            if (endpointList.size() == 0) {
                endpointList.addAll(initialEndpointList);
            }
            subscriber.onNext(endpointList);
            subscriber.onCompleted();
        }).compose(applySchedulers());
    }

    @Override
    public Observable<List<String>> save(String endpoint) {
        return list().flatMap(list -> {
            // Appends without checking for duplicates, so saving an existing endpoint twice stores
            // it twice.
            list.add(endpoint);
            return saveToSharedPrefs(list);
        }).compose(applySchedulers());
    }

    @Override
    public Observable<List<String>> delete(String endpoint) {
        return list().flatMap(list -> {
            // List.remove(Object) drops only the first equal entry and does nothing if the
            // endpoint is absent; the list is written back either way.
            list.remove(endpoint);
            return saveToSharedPrefs(list);
        }).compose(applySchedulers());
    }

    /**
     * Overwrites the whole key with the serialized list, then emits that same list to the caller.
     */
    private Observable<List<String>> saveToSharedPrefs(final List<String> list) {
        return Observable.create(subscriber -> {
            final Type collectionType = new TypeToken<List<String>>(){}.getType();
            final String json = gson.toJson(list, collectionType);
            sharedPrefsDataStore.setString(SHARED_PREFS_ENDPOINTS, json);
            subscriber.onNext(list);
            subscriber.onCompleted();
        });
    }
}

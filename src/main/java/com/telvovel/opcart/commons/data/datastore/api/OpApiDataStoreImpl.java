/*
 * Builds Retrofit 1 client objects for the main API at a given base URL. createApi picks an OkHttp
 * client depending on whether the URL contains originalHost, adds the X-BT and x-app-version
 * headers to every request, maps failures through OpApiErrorHandler and returns an implementation
 * of clazz. It matches OpAjaxDataStoreImpl except that it sends no XMLHttpRequest or Accept
 * headers.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import com.jakewharton.retrofit.Ok3Client;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit.RestAdapter;

/**
 * This class is used to connect to the API
 *
 * @param <T> request interface
 */
public class OpApiDataStoreImpl<T> implements OpApiDataStore<T> {

    private final String originalHost;
    private final Class<T> clazz;
    private final OkHttpClient unsafeOkHttpClient;
    private final OkHttpClient safeOkHttpClient;
    private final String appVersion;

    @Inject
    public OpApiDataStoreImpl(String originalHost, Class<T> clazz,
                              OkHttpClient unsafeOkHttpClient,
                              OkHttpClient safeOkHttpClient,
                              String appVersion) {
        this.originalHost = originalHost;
        this.clazz = clazz;
        this.unsafeOkHttpClient = unsafeOkHttpClient;
        this.safeOkHttpClient = safeOkHttpClient;
        this.appVersion = appVersion;
    }

    @Override
    public T createApi(String baseApiUrl) {
        // A null URL, or one without originalHost, gets unsafeOkHttpClient; a URL that contains
        // originalHost gets safeOkHttpClient.
        OkHttpClient okHttpClient = isLive(baseApiUrl) ? safeOkHttpClient : unsafeOkHttpClient;

        return new RestAdapter.Builder()
                .setEndpoint(baseApiUrl)
                .setClient(new Ok3Client(okHttpClient))
                .setRequestInterceptor(request -> {
                    request.addHeader("X-BT", "true");
                    request.addHeader("x-app-version", appVersion);
                })
                .setErrorHandler(new OpApiErrorHandler())
                .build()
                .create(clazz);
    }

    /**
     * This is a substring test, so originalHost anywhere in the URL, in the host or in the path,
     * makes it live.
     */
    private boolean isLive(String baseApiUrl) {
        return baseApiUrl != null && baseApiUrl.contains(originalHost);
    }
}

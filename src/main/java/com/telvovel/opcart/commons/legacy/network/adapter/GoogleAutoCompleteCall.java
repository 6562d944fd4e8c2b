/*
 * Call variant for the Places autocomplete host: it ignores the shared endpoint, sends only Accept
 * and Cache-Control headers, and uses a plain OkHttp builder, so no API key, session id, signature
 * or custom timeouts apply.
 */
package com.telvovel.opcart.commons.legacy.network.adapter;

import android.app.Application;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;

public class GoogleAutoCompleteCall extends Call{

    public final String AUTOCOMPLETEENDPOINT = "https://maps.googleapis.com/maps/api/place";

    public GoogleAutoCompleteCall(Application application) {
        super(application);
    }

    @Override
    protected RequestInterceptor setDefaultUserHeaders() {
        return facade -> {
            facade.addHeader("Accept", "application/json");
            facade.addHeader("Cache-Control", "public, max-age=60");
        };
    }

    @Override
    protected OkHttpClient.Builder returnClient() {
        return new OkHttpClient.Builder();
    }

    @Override
    public String getHost() {
        return AUTOCOMPLETEENDPOINT;
    }
}

/*
 * Call variant that keeps the shared endpoint and client setup but sends only Accept and
 * Cache-Control headers, leaving out user agent, signature, session id and API key.
 */
package com.telvovel.opcart.commons.legacy.network.adapter;

import android.app.Application;

import retrofit.RequestInterceptor;

public class SearchCall extends Call {

    public SearchCall(Application application) {
        super(application);
    }

    @Override
    protected RequestInterceptor setDefaultUserHeaders() {
        return facade -> {
            facade.addHeader("Accept", "application/json");
            facade.addHeader("Cache-Control", "public, max-age=60");
        };
    }
}

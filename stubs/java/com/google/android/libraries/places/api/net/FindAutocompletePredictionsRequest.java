// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// an address search.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike the Places SDK's request, this stub has no getters, so the query, countries, type filter
 * and session token it stores are never read.
 */
public final class FindAutocompletePredictionsRequest {

    private final String mQuery;
    private final List<String> mCountries;
    private final List<String> mTypesFilter;
    private final AutocompleteSessionToken mSessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        mQuery = builder.mQuery;
        mCountries = builder.mCountries;
        mTypesFilter = builder.mTypesFilter;
        mSessionToken = builder.mSessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String mQuery;
        private List<String> mCountries;
        private List<String> mTypesFilter;
        private AutocompleteSessionToken mSessionToken;

        public Builder setQuery(String query) {
            mQuery = query;
            return this;
        }

        public Builder setCountries(String... countries) {
            mCountries = Arrays.asList(countries);
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            mTypesFilter = typesFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            mSessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}

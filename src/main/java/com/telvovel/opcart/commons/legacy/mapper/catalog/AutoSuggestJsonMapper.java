/*
 * Turns an autosuggest reply from the server into a SearchResult by passing the raw Retrofit
 * response body to Gson. The JsonElement entry point of the base mapper yields nothing, so
 * fromResponse is the only way to get a result. Gson reads only fields that carry the Expose
 * annotation and are not final, transient or static, and it parses dates with the given pattern.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.search.SearchResult;

import java.lang.reflect.Modifier;

import javax.inject.Inject;

import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

/**
 * This class has been created in order to parse autosuggestions from the JSON retrieved from the server.
 */

public class AutoSuggestJsonMapper extends OpJsonMapper<SearchResult> {

    @Inject
    public AutoSuggestJsonMapper() {
    }

    @Override
    public SearchResult fromJson(JsonElement element) {

        if (element != null && element.isJsonObject()) {
            // parsing from a JsonElement is not supported; results come from fromResponse
        }

        // Returns null for every input, whatever the element holds.
        return null;
    }

    @Override
    public JsonElement toJson(SearchResult object) {
        throw new UnsupportedOperationException();
    }

    public SearchResult fromResponse(Response response) {

        // A new Gson and converter are built on each call, so these settings affect only this
        // method.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        GsonConverter gsonConverter = new GsonConverter(gson);
        try {
            return (SearchResult) gsonConverter.fromBody(response.getBody(), SearchResult.class);
        } catch (ConversionException e) {
            // A body that fails conversion yields null instead of an exception, so callers must
            // check the result.
            return null;
        }
    }

}

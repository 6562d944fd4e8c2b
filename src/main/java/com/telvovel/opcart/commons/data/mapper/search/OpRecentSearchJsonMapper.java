/*
 * Converts a recent-search entry between its JSON form and the OpRecentSearch model, using helper
 * methods inherited from OpJsonMapper. Reading takes keyword from the top level and id, name and
 * type from a nested scope object. Writing emits keyword plus a scope object holding only type and
 * id, so the scope name is not written back. An Unknown scope type is written as an empty JSON
 * array instead of a scope object.
 */
package com.telvovel.opcart.commons.data.mapper.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;

import javax.inject.Inject;

public class OpRecentSearchJsonMapper extends OpJsonMapper<OpRecentSearch> {

    @Inject
    public OpRecentSearchJsonMapper() {
    }

    @Override
    public OpRecentSearch fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        // The nested scope element is fetched once and reused for the three scope fields below.
        JsonElement scopeElement = getJsonElement(jsonElement, "scope");

        OpRecentSearch opRecentSearch = new OpRecentSearch();
        opRecentSearch.setKeyword(getString(jsonElement, "keyword"));
        opRecentSearch.setScopeId(getString(scopeElement, "id"));
        opRecentSearch.setScopeName(getString(scopeElement, "name"));
        // The raw type string is resolved through ScopeType.lookup, which decides what an absent
        // or unmatched value becomes.
        opRecentSearch.setScopeType(OpRecentSearch.ScopeType.lookup(getString(scopeElement, "type")));

        return opRecentSearch;
    }

    @Override
    public JsonElement toJson(OpRecentSearch opRecentSearch) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", opRecentSearch.getKeyword());

        OpRecentSearch.ScopeType scopeType = opRecentSearch.getScopeType();
        // Only a known scope type gets a scope object; Unknown falls to the empty-array branch.
        if (scopeType != OpRecentSearch.ScopeType.Unknown) {
            JsonObject scopeObject = new JsonObject();
            scopeObject.addProperty("type", scopeType.getValue());
            scopeObject.addProperty("id", opRecentSearch.getScopeId());
            jsonObject.add("scope", scopeObject);
        } else {
            jsonObject.add("scope", new JsonArray());
        }

        return jsonObject;
    }

}

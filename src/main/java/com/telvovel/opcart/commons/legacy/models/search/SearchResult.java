/*
 * Gson model for a search suggestion response: the query string, a Suggested object holding the
 * suggestion lists, and the "is_default_scope" flag.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResult {

    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("suggested")
    @Expose
    private Suggested suggested;
    /**
     * This is a primitive boolean, so it stays false when the key is missing from the JSON.
     */
    @SerializedName("is_default_scope")
    @Expose
    private boolean isDefaultScope;

    /**
     * 
     * @return
     *     The query
     */
    public String getQuery() {
        return query;
    }

    /**
     * 
     * @return
     *     The suggested
     */
    public Suggested getSuggested() {
        return suggested;
    }

    public boolean isIsDefaultScope() {
        return isDefaultScope;
    }

    public void setIsDefaultScope(boolean isDefaultScope) {
        this.isDefaultScope = isDefaultScope;
    }

    /**
     * 
     * @param query
     *     The query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * 
     * @param suggested
     *     The suggested
     */
    public void setSuggested(Suggested suggested) {
        this.suggested = suggested;
    }

}

/*
 * Adds no fields or behaviour to UserSearch; it differs from it only as a type.
 */
package com.telvovel.opcart.commons.legacy.models.search;

/**
 * A suggested category or brand of the search suggestions, shown like a suggested search.
 */
public class Taxonomy extends UserSearch {

    public Taxonomy() {
    }
}

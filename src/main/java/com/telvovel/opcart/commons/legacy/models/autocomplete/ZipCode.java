/*
 * Keeps a lookup result fixed at construction; found is a boxed Boolean, so it may also be null.
 */
package com.telvovel.opcart.commons.legacy.models.autocomplete;

/**
 * Result of looking up a zip code: whether it was found and the state it lies in.
 */
public class ZipCode {

    private final Boolean found;
    private final String state;

    public ZipCode(Boolean found, String state) {
        this.found = found;
        this.state = state;
    }
}

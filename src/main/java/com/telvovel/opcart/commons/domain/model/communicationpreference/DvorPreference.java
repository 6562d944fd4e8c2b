/*
 * Mutable holder filled by setters; value and min are plain ints stored as given.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * One option of a preferences widget: a share from 0 to 100 that cannot go below min.
 */
public class DvorPreference {

    private String name;
    private String slug;
    private int value;
    private int min;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public int getValue() {
        return value;
    }

    public int getMin() {
        return min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Stored as given, so keeping it within 0 to 100 and at least min is up to the caller; for
     * example, setValue(5) with min 10 keeps 5.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public void setMin(int min) {
        this.min = min;
    }
}

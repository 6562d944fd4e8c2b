/*
 * Immutable option whose values are set once in the constructor. Nothing here makes selected
 * unique within a widget's list of options.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * One option of a frequency widget and whether it is the chosen one.
 */
public class DvorFrequency {

    private final String slug;
    private final String name;
    private final boolean selected;

    public DvorFrequency(String slug, String name, boolean selected) {
        this.slug = slug;
        this.name = name;
        this.selected = selected;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isSelected() {
        return selected;
    }
}

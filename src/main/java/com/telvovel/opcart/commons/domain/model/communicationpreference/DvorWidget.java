/*
 * Holds one control's settings, filled by setters. type comes from WidgetType, and the options
 * live in two separate lists of DvorFrequency and DvorPreference items, each null until set.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

import java.util.List;

/**
 * The control of a preference channel: a toggle, a frequency choice or a set of preferences.
 */
public class DvorWidget {

    /**
     * Can hold UNKNOWN, so code that branches on it needs a case for that kind.
     */
    private WidgetType type;
    private boolean enabled;
    private String slug;
    private String name;
    private List<DvorFrequency> frequencies;
    private List<DvorPreference> preferences;

    public WidgetType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSlug() {
        return slug;
    }

    public List<DvorFrequency> getFrequencies() {
        return frequencies;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this widget.
     */
    public List<DvorPreference> getPreferences() {
        return preferences;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFrequencies(List<DvorFrequency> frequencies) {
        this.frequencies = frequencies;
    }

    public void setPreferences(List<DvorPreference> preferences) {
        this.preferences = preferences;
    }
}

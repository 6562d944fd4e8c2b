/*
 * Maps text values to widget kinds, with UNKNOWN as the fallback, so byValue never returns null.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * Kinds of preference widgets, by the type value the server names them with.
 */
public enum WidgetType {
    TOGGLE("toggle"),
    FREQUENCY("frequency"),
    PREFERENCES("preferences"),
    UNKNOWN("");

    private final String value;

    WidgetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * A value no kind has, including null, gives UNKNOWN.
     */
    public static WidgetType byValue(String value) {
        // An exact, case-sensitive match over the constants in declaration order, so "Toggle" or "
        // toggle" gives UNKNOWN.
        for (WidgetType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

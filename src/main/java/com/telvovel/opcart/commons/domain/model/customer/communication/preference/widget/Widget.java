/*
 * Base widget whose identity is its Type alone. equals requires the exact same runtime class plus
 * the same type, and copy() returns a plain Widget carrying that type. Type maps raw strings to
 * constants, falling back to UNKNOWN.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget;

import java.util.Objects;

public class Widget {

    public static Widget UNKNOWN = new Widget(Type.UNKNOWN);
    private Type mType;

    /**
     * Leaves the type null until setType is called.
     */
    public Widget() {
        super();
    }

    protected Widget(Type type) {
        mType = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Widget that = (Widget) o;
        return mType == that.mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType);
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    public Widget copy() {
        // Always builds a base Widget, so each subclass overrides this to keep its own class and
        // fields.
        Widget copy = new Widget();
        copy.mType = mType;
        return copy;
    }

    public enum Type {
        DISCOVERY("discovery"),
        INTERESTS("interests"),
        TOGGLE("toggle"),
        FREQUENCY("frequency"),
        UNKNOWN("");

        private String mRawType;

        Type(String rawType) {
            mRawType = rawType;
        }

        /**
         * Matching is exact and case-sensitive: lookup("toggle") gives TOGGLE, while
         * lookup("Toggle") and lookup(null) both give UNKNOWN.
         */
        public static Type lookup(String rawType) {
            for (Type type : Type.values()) {
                if (Objects.equals(type.getRawType(), rawType)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public String getRawType() {
            return mRawType;
        }
    }
}

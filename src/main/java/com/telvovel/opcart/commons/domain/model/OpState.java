/*
 * Immutable pair of a state code and name; without equals or hashCode overrides, two instances
 * with the same values are still distinct.
 */
package com.telvovel.opcart.commons.domain.model;

public class OpState {

    private final String code;
    private final String name;

    public OpState(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return "OpState{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * Maps ribbon priority strings to constants, each paired with a color name. get scans values() and
 * compares value exactly and case-sensitively, so "high-priority" gives HIGH, while "HIGH" or null
 * gives UNKNOWN.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

public enum RibbonPriority {

    UNKNOWN("", "unknown"),
    HIGH("red", "high-priority"),
    MEDIUM("blue", "medium-priority"),
    MEDIUM_LOW("green", "medium-low-priority"),
    LOW("grey", "low-priority");

    private String color;
    private String value;

    RibbonPriority(String ribbonPriorityColor, String ribbonPriorityValue) {
        color = ribbonPriorityColor;
        this.value = ribbonPriorityValue;
    }

    public static RibbonPriority get(String ribbonPriorityValue) {
        for (RibbonPriority rp : values()) {
            if (rp.value.equals(ribbonPriorityValue)) {
                return rp;
            }
        }
        return UNKNOWN;
    }

    /**
     * Each constant has a distinct value, so get(p.value()) returns p for every constant.
     */
    public String value() {
        return this.value;
    }
}

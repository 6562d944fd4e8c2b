/*
 * Models one name and value option and keeps the option names that callers can test against. The
 * constants are the strings to compare, and the static list gathers them for one membership check.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Bundle Options model item
 */
@Parcel
public class BundleOptions implements Serializable {

    /**
     * A constant's value can differ from its name, for example SATG holds "OPSATG", so comparisons
     * must use the constant.
     */
    public static final String SATG = "OPSATG";
    public static final String P_DATA = "PDATA";
    public static final String BUNDLE_CHILD = "OPBC";
    public static final String BUNDLE_PARENT = "OPBP";
    public static final String SPECIAL_DISCOUNT = "Special Discount";
    public static final String AVAILABILITY = "Availability";
    public static final String HAS_BUNDLE = "hasBundle";
    public static final String ORIGINAL_HASH = "originalHash";

    /**
     * Filled once when the class loads with the eight constants above; contains uses exact,
     * case-sensitive equality, so "availability" in lower case would not match.
     */
    public static List<String> nonDisplayableOptions = new ArrayList<String>() {
        {
            add(BUNDLE_CHILD);
            add(BUNDLE_PARENT);
            add(SATG);
            add(P_DATA);
            add(SPECIAL_DISCOUNT);
            add(HAS_BUNDLE);
            add(ORIGINAL_HASH);
            add(AVAILABILITY);
        }
    };

    @Expose
    String name;

    @Expose
    String value;

    public BundleOptions() {

    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

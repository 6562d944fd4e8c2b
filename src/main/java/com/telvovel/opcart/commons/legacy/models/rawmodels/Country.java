/*
 * A country record holding a numeric id, a two-letter ISO code and a display name. Gson fills it
 * using the JSON names country_id and iso_code_2, and it is parceled as a bean through its getters
 * and setters. Identity rests on the id alone: equals and hashCode use only countryId.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Country {

    /**
     * These are prebuilt instances. Because equals compares ids only, a Country parsed from JSON
     * with country_id 223 equals USA even if its name differs.
     */
    public static final Country USA = new Country(223, "United States", "US");
    public static final Country CANADA = new Country(38, "Canada", "CA");

    @SerializedName("country_id") private int countryId;
    @SerializedName("iso_code_2") private String isoCode2;

    @Expose private String name;

    public Country() {
    }

    public Country(int countryId, String name, String isoCode2) {
        this.countryId = countryId;
        this.name = name;
        this.isoCode2 = isoCode2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Country country = (Country) o;

        // Two countries with the same countryId but different names or codes count as equal, so
        // sets and maps keep only one of them.
        return countryId == country.countryId;
    }

    /**
     * Builds a new instance with the same three field values. The String references are shared,
     * not duplicated.
     */
    public Country copy() {
        Country country = new Country();
        country.countryId = countryId;
        country.name = name;
        country.isoCode2 = isoCode2;
        return country;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getIsoCode2() {
        return isoCode2;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, which also compares only
        // countryId.
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setIsoCode2(String isoCode2) {
        this.isoCode2 = isoCode2;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the bare name, which is null for a Country built with the no-arg constructor and
        // never given a name.
        return name;
    }
}

/*
 * Holds a country's numeric id, name and ISO code, all set once in the constructor with no
 * setters; equality and hashing rest on the id alone.
 */
package com.telvovel.opcart.commons.domain.model;

import java.util.Objects;

public class OpCountry {

    private Integer countryId;
    private String name;
    private String isoCode;

    public OpCountry(Integer countryId, String name, String isoCode) {
        this.countryId = countryId;
        this.name = name;
        this.isoCode = isoCode;
    }

    /**
     * Two countries are equal when their ids match even if name or ISO code differ, and two null
     * ids also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpCountry country = (OpCountry) o;
        return Objects.equals(countryId, country.countryId);
    }

    /**
     * Hashes only the id so that it agrees with equals when countries are used as map keys or set
     * members.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(countryId);
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }
}

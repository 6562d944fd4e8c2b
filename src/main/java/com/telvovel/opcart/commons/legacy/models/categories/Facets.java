/*
 * Holds four lists (options, brands, categories and status) that are filled through setters, by
 * Gson through the exposed fields, or by the parcel wrapper. Each list getter sorts the stored
 * list in place before returning it. Every read therefore reorders the shared list, and later
 * iteration or parcel writing sees the sorted order.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel(Parcel.Serialization.BEAN)
public class Facets {
    @Expose
    private List<Option> options = new ArrayList<>();

    @Expose
    private List<DvorBrand> brands = new ArrayList<>();

    @Expose
    private List<DvorCategory> categories = new ArrayList<>();

    @Expose
    private List<Status> status = new ArrayList<>();

    /**
     * Returns a new empty list when the field is null. Otherwise it sorts the stored list by
     * category and returns that same list, not a copy.
     */
    public List<Option> getOptions() {
        if (options == null) {
            return new ArrayList<Option>();
        }
        Collections.sort(options, new Comparator<Option>() {
            @Override
            public int compare(final Option object1, final Option object2) {
                return object1.getCategory().compareTo(object2.getCategory());
            }
        });
        return options;
    }

    /**
     * Returns the first option whose category equals the argument. A null argument, a null list or
     * no match yields a new empty Option rather than null, so callers need no null check.
     */
    public Option getOptionByName(String category) {
        if (options == null || category == null) {
            return new Option();
        }

        for (Option option : options) {
            if (option.getCategory().equals(category)) {
                return option;
            }
        }
        return new Option();
    }


    public List<DvorBrand> getBrands() {
        if (brands == null) {
            return new ArrayList<DvorBrand>();
        }
        // Orders brands by title with String.compareTo, which is case-sensitive: "Zeta" sorts
        // before "apple".
        Collections.sort(brands, (lhs, rhs) -> lhs.getTitle().compareTo(rhs.getTitle()));
        return brands;
    }

    public List<DvorCategory> getCategories() {
        if (categories == null) {
            return new ArrayList<DvorCategory>();
        }
        Collections.sort(categories, (lhs, rhs) -> lhs.getTitle().compareTo(rhs.getTitle()));
        return categories;
    }

    /**
     * Unlike the other getters, this one returns a null list as null, which the parcel writer
     * encodes as count -1.
     */
    public List<Status> getStatus() {
        if (status == null) {
            return status;
        }
        Collections.sort(status, new Comparator<Status>() {
            @Override
            public int compare(final Status object1, final Status object2) {
                return object1.getTitle().compareTo(object2.getTitle());
            }
        });
        return status;
    }

    public void setBrands(List<DvorBrand> brands) {
        this.brands = brands;
    }

    public void setCategories(List<DvorCategory> categories) {
        this.categories = categories;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setStatus(List<Status> status) {
        this.status = status;
    }
}

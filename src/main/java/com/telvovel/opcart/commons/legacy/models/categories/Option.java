/*
 * Groups a category string and an id with a list of specs. It offers the specs sorted by title and
 * a lookup of a spec's values by numeric id.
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
public class Option {
    @Expose
    private List<Spec> specs = new ArrayList<>();

    @Expose
    private String category;

    @Expose
    private String id;

    /**
     * Sorts the stored list in place and returns it, not a copy, so callers see and change the
     * same list.
     */
    public List<Spec> getSpecs() {
        Collections.sort(specs, new Comparator<Spec>() {
            @Override
            public int compare(final Spec object1, final Spec object2) {
                return object1.getTitle().compareTo(object2.getTitle());
            }
        });
        return specs;
    }

    /**
     * Scans the specs in stored order and returns the values of the first one with a matching id.
     * With no match it returns a new empty list.
     */
    public List<Value> getValueById(int id) {
        for (Spec spec : specs) {
            if (spec.getId() == id) {
                return spec.getValues();
            }
        }
        return new ArrayList<>();
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }
}

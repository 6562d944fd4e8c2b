/*
 * Holds one page of product results from JSON: the total and filtered counts, the product list and
 * its facets. With bean serialization, the parcel wrapper reaches this state only through the
 * getters and setters. products starts as an empty list, while facets stays null until set.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AllProducts {
    @Expose
    private Facets facets;
    @Expose
    private int filtered;
    @Expose
    private int total;
    @Expose
    private List<Product> products = new ArrayList<>();



    public Facets getFacets() {
        return facets;
    }

    public int getFiltered() {
        return filtered;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }

    public void setFacets(Facets facets) {
        this.facets = facets;
    }

    public void setFiltered(int filtered) {
        this.filtered = filtered;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

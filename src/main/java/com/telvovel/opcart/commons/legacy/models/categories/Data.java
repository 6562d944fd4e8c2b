/*
 * Pairs a product result with its Page. The JSON key is data, from the field name, while the
 * accessors the parcel wrapper uses are named getProduct and setProduct.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Data {
    @Expose
    private AllProducts data;
    @Expose
    private Page page;

    public Page getPage() {
        return page;
    }

    public AllProducts getProduct() {
        return data;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setProduct(AllProducts product) {
        this.data = product;
    }
}

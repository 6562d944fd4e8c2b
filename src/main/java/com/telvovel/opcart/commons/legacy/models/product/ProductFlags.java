/*
 * Carries a product's list of AfterOption entries, read from the JSON key after-options and
 * parceled as that one field.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProductFlags implements Serializable {

    @SerializedName("after-options")
    @Expose
    List<AfterOption> afterOptions = new ArrayList<>();

    /**
     * Stores the given list as is, replacing the default empty list; a null argument is kept.
     */
    public ProductFlags(List<AfterOption> afterOptions) {
        this.afterOptions = afterOptions;
    }

    public ProductFlags() {
    }

    public List<AfterOption> getAfterOptions() {
        return afterOptions;
    }
}

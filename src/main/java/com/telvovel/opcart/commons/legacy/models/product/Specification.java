/*
 * Describes a product specification with an id, a name, a title, a slug, filterable and model
 * flags, and two lists of Value items. Gson fills the fields through the SerializedName
 * annotations, and Specification$$Parcelable writes and reads them directly. getName and getValues
 * choose between paired fields. equals and hashCode depend only on specificationId.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Specification implements Serializable {

    @Expose
    @SerializedName("specification_id")
    Integer specificationId;

    @Expose
    @SerializedName("specification_name")
    String specificationName;

    @Expose
    @SerializedName(value = "title", alternate = "name")
    String title;

    @Expose
    @SerializedName("slug")
    String slug;

    @Expose
    @SerializedName("is_filterable")
    boolean isFilterable;

    @Expose
    @SerializedName("is_model")
    boolean isModel;

    /**
     * Both lists start empty, not null, which getValues relies on until a setter or a parcel read
     * replaces them.
     */
    @Expose
    @SerializedName("values")
    List<Value> values = new ArrayList<>();

    @Expose
    @SerializedName("values_extended")
    List<Value> valuesExtended = new ArrayList<>();

    /**
     * Returns specificationName unless TextUtilities.isEmpty reports it as empty, in which case it
     * falls back to title.
     */
    public String getName() {
        if (!TextUtilities.isEmpty(specificationName)) return specificationName;
        return title;
    }

    /**
     * values must be non-null here. When values is empty, valuesExtended is returned instead, even
     * if that list is also empty.
     */
    public List<Value> getValues() {
        return values.isEmpty() ? valuesExtended : values;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Only specificationId is compared. Two specifications with different names or values but the
     * same id are equal, and two with null ids are also equal. hashCode returns 0 for a null id to
     * stay consistent with this.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Specification)) return false;

        Specification that = (Specification) object;

        return specificationId != null ? specificationId.equals(that.specificationId) : that.specificationId == null;
    }

    @Override
    public int hashCode() {
        return specificationId != null ? specificationId.hashCode() : 0;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getSpecificationId() {
        return specificationId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFilterable() {
        return isFilterable;
    }

    public boolean isModel() {
        return isModel;
    }

    public void setFilterable(boolean filterable) {
        isFilterable = filterable;
    }

    public void setModel(boolean model) {
        isModel = model;
    }

    /**
     * Sets title, not specificationName, so getName returns this name only while specificationName
     * is empty.
     */
    public void setName(String name) {
        this.title = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpecificationId(Integer specificationId) {
        this.specificationId = specificationId;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    public void setValuesExtended(List<Value> valuesExtended) {
        this.valuesExtended = valuesExtended;
    }

}

/*
 * Holds one specification value: an id, a display value, a slug and a unit of measure. Gson fills
 * these fields from the SerializedName keys, and Value$$Parcelable writes and reads them directly.
 * equals, hashCode and toString are built from the id, the value and the unit.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Value implements Serializable {

    /**
     * Builds a Value that carries only a slug. Its id is 0, and its value and uom are null.
     */
    public static Value withSlug(String slug) {
        Value value = new Value();
        value.setSlug(slug);
        return value;
    }

    @SerializedName("specification_value_id")
    @Expose
    int specificationValueId;

    /**
     * Gson accepts either "title" or "value" as the key for this field.
     */
    @SerializedName(value = "title", alternate = "value")
    @Expose
    String value;

    @SerializedName("slug")
    @Expose
    String slug;

    @SerializedName("uom")
    @Expose
    String uom;

    public Value() {
    }

    public Value(String value) {
        this.value = value;
    }

    /**
     * The slug is not compared. For example, two Values built by withSlug with different slugs are
     * equal, because both have id 0, a null value and a null uom.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Value)) return false;

        Value value1 = (Value) o;
        return specificationValueId == value1.specificationValueId && Objects.equals(value, value1.value) && Objects.equals(uom, value1.uom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(specificationValueId, value, uom);
    }

    @Override
    public String toString() {
        // Appends a space and the unit only when uom is non-empty. For example, value "16" with
        // uom "GB" gives "16 GB", and a null value gives "null".
        return value + (uom != null && !uom.isEmpty() ? " " + uom : "");
    }

    public String getSlug() {
        return slug;
    }

    public int getSpecificationValueId() {
        return specificationValueId;
    }

    public String getUom() {
        return uom;
    }

    public String getValue() {
        return value;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSpecificationValueId(int specificationValueId) {
        this.specificationValueId = specificationValueId;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

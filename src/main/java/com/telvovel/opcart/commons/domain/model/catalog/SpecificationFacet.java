/*
 * Describes a filterable product specification: its name, slug, sorting type, member ids and a
 * list of nested Value options. Both classes travel through Android Parcels positionally: each
 * Parcel constructor reads fields in the exact order the matching writeToParcel writes them. The
 * facet hands its values list to Value.CREATOR, so the two layouts nest. Keep the orders matched
 * when adding fields, since one mismatch shifts every later read.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecificationFacet implements Parcelable {

    public static final Parcelable.Creator<SpecificationFacet> CREATOR = new Parcelable.Creator<SpecificationFacet>() {
        @Override
        public SpecificationFacet createFromParcel(Parcel source) {
            return new SpecificationFacet(source);
        }

        @Override
        public SpecificationFacet[] newArray(int size) {
            return new SpecificationFacet[size];
        }
    };
    private String name;
    private String slug;
    private String sortingType;
    /**
     * Written with writeTypedList, so a null list arrives as null and an empty one as empty.
     */
    private List<Value> values;
    /**
     * writeStringList and createStringArrayList also keep null apart from empty.
     */
    private List<String> memberIds;

    public SpecificationFacet() {
    }

    protected SpecificationFacet(Parcel in) {
        this.name = in.readString();
        this.slug = in.readString();
        this.sortingType = in.readString();
        // The elements carry no class name, so the creator passed here decides how they are read
        // back.
        this.values = in.createTypedArrayList(Value.CREATOR);
        this.memberIds = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.sortingType);
        // Calls each Value's own writeToParcel in turn after the list size.
        dest.writeTypedList(this.values);
        dest.writeStringList(this.memberIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getMemberIds() {
        return this.memberIds;
    }

    public String getName() {
        return this.name;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getSortingType() {
        return this.sortingType;
    }

    public List<Value> getValues() {
        return this.values;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSortingType(String sortingType) {
        this.sortingType = sortingType;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    /**
     * One selectable option of a facet: display name, url, product count, priority, unit of
     * measurement, minimum numeric value and slug.
     */
    public static class Value implements Parcelable {

        public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel source) {
                return new Value(source);
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };
        private String name;
        private String url;
        private int productCount;
        private int priority;
        private String unitOfMeasurement;
        private float minValue;
        private String slug;

        public Value() {
        }

        /**
         * Sets only url; the other strings stay null, the ints 0 and minValue 0f.
         */
        public Value(String url) {
            this.url = url;
        }

        /**
         * Reads name, url, productCount, priority, unitOfMeasurement, minValue and slug, the same
         * order writeToParcel uses.
         */
        protected Value(Parcel in) {
            this.name = in.readString();
            this.url = in.readString();
            this.productCount = in.readInt();
            this.priority = in.readInt();
            this.unitOfMeasurement = in.readString();
            // minValue is the only float. It sits between the unit and the slug on both sides, so
            // moving it in one method alone breaks the slug read.
            this.minValue = in.readFloat();
            this.slug = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.url);
            dest.writeInt(this.productCount);
            dest.writeInt(this.priority);
            dest.writeString(this.unitOfMeasurement);
            dest.writeFloat(this.minValue);
            dest.writeString(this.slug);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public float getMinValue() {
            return this.minValue;
        }

        public String getName() {
            return this.name;
        }

        public int getPriority() {
            return this.priority;
        }

        public int getProductCount() {
            return this.productCount;
        }

        public String getSlug() {
            return this.slug;
        }

        public String getUnitOfMeasurement() {
            return this.unitOfMeasurement;
        }

        public String getUrl() {
            return this.url;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setUnitOfMeasurement(String unitOfMeasurement) {
            this.unitOfMeasurement = unitOfMeasurement;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

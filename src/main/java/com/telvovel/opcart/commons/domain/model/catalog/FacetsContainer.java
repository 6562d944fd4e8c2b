/*
 * Holds the filter facets and product counts for a catalog listing and carries them across an
 * Android Parcel by hand. writeToParcel and the private parcel constructor must list the same
 * fields in the same order with matching calls, since the parcel has no field names. Changing one
 * without the other scrambles every value after the change. The three lookup methods scan the
 * brand, category or deal list for a facet whose slug equals a given string, ignoring case.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacetsContainer implements Parcelable {
    public static final Creator<FacetsContainer> CREATOR = new Creator<FacetsContainer>() {

        public FacetsContainer createFromParcel(Parcel parcel) {
            return new FacetsContainer(parcel);
        }

        public FacetsContainer[] newArray(int size) {
            return new FacetsContainer[size];
        }
    };
    private List<Facet> brands;
    private List<Facet> categories;
    private List<Facet> deals;
    private int filteredProducts;
    private Facet madeInUsa;
    /**
     * Starts as a fixed in-stock facet, so a container built with the no-arg constructor has one
     * without any setter call; a parceled container takes whatever was written instead.
     */
    private Facet availability = new Facet("Show In Stock Only", "in-stock", "availability");
    private List<PriceRangeFacet> priceRangeFacets;
    private PricesFacet pricesFacet;
    /**
     * Written as a count followed by key and value pairs, so writeToParcel needs this map set:
     * calling size on null throws.
     */
    private Map<String, Integer> ratings;
    private List<SpecificationFacet> specifications;
    private int totalProducts;

    public FacetsContainer() {
    }

    /**
     * Reads in the exact order writeToParcel writes: two counts, the price facets, the ratings
     * map, the three facet lists, the two single facets and the specifications.
     */
    private FacetsContainer(Parcel parcel) {
        this.totalProducts = parcel.readInt();
        this.filteredProducts = parcel.readInt();
        this.pricesFacet = (PricesFacet) parcel.readParcelable(PricesFacet.class.getClassLoader());
        this.priceRangeFacets = parcel.createTypedArrayList(PriceRangeFacet.CREATOR);
        int readInt = parcel.readInt();
        // Sized from the written count; a count of zero gives an empty map, not null.
        this.ratings = new HashMap(readInt);
        for (int i = 0; i < readInt; i++) {
            // readValue undoes writeValue's type tag, so a null rating written for a key comes
            // back as null.
            this.ratings.put(parcel.readString(), (Integer) parcel.readValue(Integer.class.getClassLoader()));
        }
        this.deals = parcel.createTypedArrayList(Facet.CREATOR);
        this.categories = parcel.createTypedArrayList(Facet.CREATOR);
        this.brands = parcel.createTypedArrayList(Facet.CREATOR);
        this.madeInUsa = (Facet) parcel.readParcelable(Facet.class.getClassLoader());
        this.availability = (Facet) parcel.readParcelable(Facet.class.getClassLoader());
        this.specifications = parcel.createTypedArrayList(SpecificationFacet.CREATOR);
    }

    /**
     * Returns the first brand whose slug matches ignoring case, or null when none does; for
     * example a url of "acme" matches a slug of "ACME". The brand list must be set, since
     * iterating over a null list throws.
     */
    public Facet getBrandByUrl(String url) {
        for (Facet facet : this.brands) {
            if (facet.getSlug().equalsIgnoreCase(url)) {
                return facet;
            }
        }
        return null;
    }

    /**
     * Same scan as getBrandByUrl over the categories, with the same null result and the same need
     * for a set list.
     */
    public Facet getCategoryByUrl(String url) {
        for (Facet facet : this.categories) {
            if (facet.getSlug().equalsIgnoreCase(url)) {
                return facet;
            }
        }
        return null;
    }

    /**
     * Same scan over the deals.
     */
    public Facet getDealByUrl(String url) {
        for (Facet facet : this.deals) {
            if (facet.getSlug().equalsIgnoreCase(url)) {
                return facet;
            }
        }
        return null;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.totalProducts);
        parcel.writeInt(this.filteredProducts);
        parcel.writeParcelable(this.pricesFacet, flags);
        parcel.writeTypedList(this.priceRangeFacets);
        parcel.writeInt(this.ratings.size());
        for (Map.Entry<String, Integer> entry : this.ratings.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeValue(entry.getValue());
        }
        parcel.writeTypedList(this.deals);
        parcel.writeTypedList(this.categories);
        parcel.writeTypedList(this.brands);
        parcel.writeParcelable(this.madeInUsa, flags);
        parcel.writeParcelable(this.availability, flags);
        parcel.writeTypedList(this.specifications);
    }

    public int describeContents() {
        return 0;
    }

    public Facet getAvailability() {
        return this.availability;
    }

    public List<Facet> getBrands() {
        return this.brands;
    }

    public List<Facet> getCategories() {
        return this.categories;
    }

    public List<Facet> getDeals() {
        return this.deals;
    }

    public int getFilteredProducts() {
        return this.filteredProducts;
    }

    public Facet getMadeInUsa() {
        return this.madeInUsa;
    }

    public List<PriceRangeFacet> getPriceRangeFacets() {
        return this.priceRangeFacets;
    }

    public PricesFacet getPricesFacet() {
        return this.pricesFacet;
    }

    public Map<String, Integer> getRatings() {
        return this.ratings;
    }

    public List<SpecificationFacet> getSpecifications() {
        return this.specifications;
    }

    public int getTotalProducts() {
        return this.totalProducts;
    }

    public void setBrands(List<Facet> brands) {
        this.brands = brands;
    }

    public void setCategories(List<Facet> categories) {
        this.categories = categories;
    }

    public void setDeals(List<Facet> deals) {
        this.deals = deals;
    }

    public void setFilteredProducts(int filteredProducts) {
        this.filteredProducts = filteredProducts;
    }

    public void setMadeInUsa(Facet madeInUsa) {
        this.madeInUsa = madeInUsa;
    }

    public void setPriceRangeFacets(List<PriceRangeFacet> priceRangeFacets) {
        this.priceRangeFacets = priceRangeFacets;
    }

    public void setPricesFacet(PricesFacet pricesFacet) {
        this.pricesFacet = pricesFacet;
    }

    public void setRatings(Map<String, Integer> ratings) {
        this.ratings = ratings;
    }

    public void setSpecifications(List<SpecificationFacet> specifications) {
        this.specifications = specifications;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }
}

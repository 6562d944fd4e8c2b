/*
 * Holds one result page of a product search: several counts, the grid products, a corrected query,
 * direct matches, related searches and non-product results. Parcel values are positional, so
 * writeToParcel and the Parcel constructor must move fields in the same order; CREATOR routes
 * every unparcelling through that constructor. The nested lists delegate to the GridProduct and
 * SearchListItem parcel code. Every getter returns the stored reference itself, so callers who
 * change a returned list change this container.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductsContainer implements Parcelable {

    public static final Parcelable.Creator<ProductsContainer> CREATOR = new Parcelable.Creator<ProductsContainer>() {
        @Override
        public ProductsContainer createFromParcel(Parcel source) {
            return new ProductsContainer(source);
        }

        @Override
        public ProductsContainer[] newArray(int size) {
            return new ProductsContainer[size];
        }
    };
    /**
     * The count fields are set independently, and nothing here ties them to each other or to the
     * size of products.
     */
    private int totalProducts;
    private int filteredProducts;
    private int totalVariants;
    private int gridSize;
    private List<GridProduct> products;
    private String correctedSearchQuery;
    private List<SearchListItem> directMatches;
    private List<SearchListItem> relatedSearches;
    private NonProductResults mNonProductResults;

    public ProductsContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalProducts);
        dest.writeInt(this.filteredProducts);
        dest.writeInt(this.totalVariants);
        dest.writeInt(this.gridSize);
        // writeTypedList writes -1 for a null list, and otherwise the size followed by each
        // element. createTypedArrayList turns -1 back into null, so a null list and an empty list
        // stay distinct after the round trip.
        dest.writeTypedList(this.products);
        // writeString accepts null, and readString then returns null on the other side.
        dest.writeString(this.correctedSearchQuery);
        dest.writeTypedList(this.directMatches);
        dest.writeTypedList(this.relatedSearches);
    }

    /**
     * Reads in exactly the write order. Adding a field to only one of the two methods shifts every
     * read after it and corrupts the rest of the object.
     */
    protected ProductsContainer(Parcel in) {
        this.totalProducts = in.readInt();
        this.filteredProducts = in.readInt();
        this.totalVariants = in.readInt();
        this.gridSize = in.readInt();
        // The creator given here decides how each element is rebuilt, because writeTypedList
        // stores no class name for the elements.
        this.products = in.createTypedArrayList(GridProduct.CREATOR);
        this.correctedSearchQuery = in.readString();
        this.directMatches = in.createTypedArrayList(SearchListItem.CREATOR);
        this.relatedSearches = in.createTypedArrayList(SearchListItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCorrectedSearchQuery() {
        return correctedSearchQuery;
    }

    public List<SearchListItem> getDirectMatches() {
        return directMatches;
    }

    public int getFilteredProducts() {
        return filteredProducts;
    }

    public int getGridSize() {
        return gridSize;
    }

    public NonProductResults getNonProductResults() {
        return mNonProductResults;
    }

    public List<GridProduct> getProducts() {
        return products;
    }

    public List<SearchListItem> getRelatedSearches() {
        return relatedSearches;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public int getTotalVariants() {
        return this.totalVariants;
    }

    public void setCorrectedSearchQuery(String correctedSearchQuery) {
        this.correctedSearchQuery = correctedSearchQuery;
    }

    public void setDirectMatches(List<SearchListItem> directMatches) {
        this.directMatches = directMatches;
    }

    public void setFilteredProducts(int filteredProducts) {
        this.filteredProducts = filteredProducts;
    }

    public void setGridSize(int gridSize) {
        this.gridSize = gridSize;
    }

    public void setNonProductResults(NonProductResults nonProductResults) {
        mNonProductResults = nonProductResults;
    }

    public void setProducts(List<GridProduct> products) {
        this.products = products;
    }

    public void setRelatedSearches(List<SearchListItem> relatedSearches) {
        this.relatedSearches = relatedSearches;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public void setTotalVariants(int totalVariants) {
        this.totalVariants = totalVariants;
    }
}

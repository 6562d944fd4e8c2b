/*
 * A bean that pairs page details with a product results container. In Parceler's BEAN mode the
 * wrapper reads and writes through the getters and setters, so renaming or dropping a getter and
 * setter pair changes what is parcelled.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class ProductsListPage {

    private PageDetails mPageDetails;
    private ProductsContainer productsContainer;

    /**
     * The wrapper's read builds an instance with this constructor, then fills it through the
     * setters.
     */
    public ProductsListPage() {
    }

    public ProductsListPage(PageDetails pageDetails, ProductsContainer productsContainer) {
        mPageDetails = pageDetails;
        this.productsContainer = productsContainer;
    }

    public PageDetails getPageDetails() {
        return mPageDetails;
    }

    public ProductsContainer getProductsContainer() {
        return productsContainer;
    }

    public void setPageDetails(PageDetails pageDetails) {
        mPageDetails = pageDetails;
    }

    public void setProductsContainer(ProductsContainer productsContainer) {
        this.productsContainer = productsContainer;
    }
}

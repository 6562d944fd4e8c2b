/*
 * Mutable holder filled through setters. totalProducts is set on its own and is not derived from
 * the list's size, so the two values can differ.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.util.List;

/**
 * The best-selling products and how many there are in all.
 */
public class BestSellersContainer {

    private List<Product> products;
    private int totalProducts;

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }
}

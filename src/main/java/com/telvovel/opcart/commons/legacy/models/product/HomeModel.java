/*
 * Holds home screen data: a fixed list of product blocks given at construction and a replaceable
 * list of popular categories. The no-arg constructor starts with an empty block list. Under
 * bean-style parceling only the popular categories travel, through their getter and setter, since
 * the blocks have no setter. ProductBlock groups a title, an optional url and products, and hasUrl
 * tells whether that url is set.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

/**
 * Model representing home screen data
 */
@Deprecated
@Parcel(Parcel.Serialization.BEAN)
public class HomeModel {
    private final List<ProductBlock> mBlocks;
    private List<Category> mPopularCategories;

    public HomeModel() {
        this(Collections.<ProductBlock>emptyList());
    }

    public HomeModel(List<ProductBlock> blocks) {
        // Keeps the caller's list reference as given; a null list stays null.
        mBlocks = blocks;
    }

    public List<ProductBlock> getBlocks() {
        return mBlocks;
    }

    public List<Category> getPopularCategories() {
        return mPopularCategories;
    }

    public void setPopularCategories(List<Category> popularCategories) {
        mPopularCategories = popularCategories;
    }

    /**
     * data block in a home page view
     */
    public static class ProductBlock {
        private final String mTitle;
        private final String mUrl;
        private final List<ProductInfo> mProducts;

        public ProductBlock(String title, String url, List<ProductInfo> products) {
            mTitle = title;
            mUrl = url;
            mProducts = products;
        }

        public boolean hasUrl() {
            return !TextUtilities.isEmpty(mUrl);
        }

        public List<ProductInfo> getProducts() {
            return mProducts;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getUrl() {
            return mUrl;
        }
    }

}

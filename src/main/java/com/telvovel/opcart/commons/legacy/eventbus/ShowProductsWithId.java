/*
 * Groups two enums that tie each sort order to the exact text the server expects and to a string
 * resource for its label. The outer class holds no state. The static option arrays decide which
 * orders a screen offers and in what sequence, so reordering them changes the default and the menu
 * order.
 */
package com.telvovel.opcart.commons.legacy.eventbus;

import androidx.annotation.StringRes;

import com.telvovel.opcart.commons.R;

/**
 * Orderings of the product and review lists: each carries the value sent to the server and the
 * label shown for it.
 */
public class ShowProductsWithId {

    public enum ProductSort {
        /**
         * Relevance appears only in searchResultSortOptions, so category, brand and deal lists
         * start at Popularity instead.
         */
        Relevance("relevance", R.string.sort_relevance),
        Popularity("popularity", R.string.sort_popularity),
        PriceLowToHigh("price-asc", R.string.sort_price_low_to_high),
        PriceHighToLow("price-desc", R.string.sort_price_high_to_low),
        Rating("rating", R.string.sort_rating);

        /**
         * Options of the category, brand and deal lists; the first is the default.
         */
        public static final ProductSort[] defaultSortOptions =
                {Popularity, PriceLowToHigh, PriceHighToLow, Rating};

        /**
         * Options of the search results; the first is the default.
         */
        public static final ProductSort[] searchResultSortOptions =
                {Relevance, Popularity, PriceLowToHigh, PriceHighToLow, Rating};

        private final String value;
        private final int resourceId;

        ProductSort(String value, @StringRes int resourceId) {
            this.value = value;
            this.resourceId = resourceId;
        }

        public String getValue() {
            return value;
        }

        @StringRes
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Review orders use snake_case values such as "highest_rated", unlike the hyphenated
     * "price-asc" of products; each must be sent exactly as written.
     */
    public enum ReviewsSort {
        Newest("newest", R.string.sort_reviews_newest),
        Oldest("oldest", R.string.sort_reviews_oldest),
        HighestRated("highest_rated", R.string.sort_reviews_highest_rated),
        LowestRated("lowest_rated", R.string.sort_reviews_lowest_rated),
        MostHelpful("most_helpful", R.string.sort_reviews_most_helpful);

        /**
         * Holds every constant in declaration order, the same sequence values() gives.
         */
        public static final ReviewsSort[] reviewsSortOptions =
                {Newest, Oldest, HighestRated, LowestRated, MostHelpful};

        private final String value;
        private final int resourceId;

        ReviewsSort(String value, @StringRes int resourceId) {
            this.value = value;
            this.resourceId = resourceId;
        }

        public String getValue() {
            return value;
        }

        @StringRes
        public int getResourceId() {
            return resourceId;
        }
    }
}

/*
 * Enumerates four kinds of product listing page, including search results.
 */
package com.mellanix.mobile.shared.ui.product.list

enum class ProductListPageType {
    PRODUCT_LIST, SEARCH_RESULTS, DLP, RECENTLY_VIEWED
}

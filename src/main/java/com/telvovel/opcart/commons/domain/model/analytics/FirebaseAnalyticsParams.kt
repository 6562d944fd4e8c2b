package com.telvovel.opcart.commons.domain.model.analytics

object FirebaseAnalyticsParams {
    /**
     * The constant name differs from the key actually sent; reports see "mellanix_id".
     */
    const val CUSTOMER_UUID = "mellanix_id"
    const val PROMO_VIEWED = "promo_viewed"
    const val PAGE_LOCATION = "page_location"
    const val ORDER_NUMBER = "order_number"
    const val ITEM_SKU = "item_sku"
    /**
     * Unlike the other keys, PRODUCT and PAGE are capitalized; analytics keys are case-sensitive.
     */
    const val PRODUCT = "Product"
    const val PAGE = "Page"
    const val DEVICE_TYPE="device_type"
    const val IS_UMBRELLA="is_umbrella"
    const val SEARCH_SCOPE="search_scope"
    const val TYPE="type"
    const val PDATA="pdata"


}

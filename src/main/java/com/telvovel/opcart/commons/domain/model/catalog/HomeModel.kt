package com.telvovel.opcart.commons.domain.model.catalog

import org.parceler.Parcel

/**
 * BEAN serialization builds instances through the no-argument constructor, which the defaults on
 * every property provide.
 */
@Parcel(Parcel.Serialization.BEAN)
data class HomeModel(
    val categories: List<Category> = listOf(),
    val blocks: List<ProductBlock> = listOf()
) {

    @Parcel(Parcel.Serialization.BEAN)
    data class ProductBlock(
        val title: String? = null,
        val url: String? = null,
        val products: List<ProductInfo> = listOf()
    )

}

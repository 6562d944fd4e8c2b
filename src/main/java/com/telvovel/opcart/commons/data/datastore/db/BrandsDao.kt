package com.telvovel.opcart.commons.data.datastore.db

import com.telvovel.opcart.commons.domain.model.catalog.Brand

/**
 * Local store for catalog brands, read back all together or as the featured subset.
 */
interface BrandsDao {
    fun insertAll(brands: List<Brand>)

    fun all(): List<Brand>

    fun featured(): List<Brand>

    fun count(): Int

    fun deleteAll()
}

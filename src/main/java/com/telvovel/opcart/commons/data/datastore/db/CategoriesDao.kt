package com.telvovel.opcart.commons.data.datastore.db

import com.telvovel.opcart.commons.domain.model.catalog.Category

/**
 * Local store for catalog categories, also queryable by parent entries and by the featured ones.
 */
interface CategoriesDao {
    fun insertAll(categories: List<Category>)

    fun all(): List<Category>

    fun parent(): List<Category>

    fun featured(): List<Category>

    fun count(): Int

    fun deleteAll()
}

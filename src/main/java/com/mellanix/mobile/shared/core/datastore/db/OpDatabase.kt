/*
 * Declares the Room database over five entity tables and exposes one DAO per table, whose
 * implementations Room generates. Any change to a listed entity's schema needs a higher version
 * than 4.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.search.RecentSearch

@Database(entities = [ProductInfo::class, Category::class, Brand::class, Department::class, RecentSearch::class], version = 4,)
abstract class OpDatabase : RoomDatabase() {

    abstract fun productInfoDao(): ProductInfoDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun brandsDao(): BrandsDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun departmentsDao(): DepartmentsDao
}

/*
 * Keeps a short recently viewed product list in product_info. insert replaces a row with a
 * clashing primary key, reads return the ten newest by created_time, and deleteOldData trims the
 * rest.
 */
package com.mellanix.mobile.shared.core.datastore.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo

@Dao
interface ProductInfoDao {
    @Query("SELECT * FROM product_info WHERE product_id ORDER BY created_time DESC LIMIT 10")
    fun getRecentlyViewedSmallList(): List<ProductInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ProductInfo)

    @Query("SELECT COUNT(*) FROM product_info")
    fun getRowCount(): Int

    // Keeps only the 10 most recently viewed entries
    @Query("DELETE FROM product_info WHERE product_id IN (SELECT product_id FROM product_info ORDER BY created_time DESC LIMIT (SELECT COUNT(*) FROM product_info) OFFSET 10)")
    fun deleteOldData()
}

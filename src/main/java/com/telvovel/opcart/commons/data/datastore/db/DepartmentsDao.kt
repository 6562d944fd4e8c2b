package com.telvovel.opcart.commons.data.datastore.db

import com.mellanix.mobile.shared.core.model.catalog.Department

/**
 * Local store for departments, replaced only as a whole set.
 */
interface DepartmentsDao {
    fun insertAll(departments: List<Department>)

    fun all(): List<Department>

    fun deleteAll()
}

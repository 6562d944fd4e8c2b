/*
 * Manages a list of DeveloperEndPoint entries. Save, select and delete each emit the resulting
 * list, in the same form getEndPoints does.
 */
package com.mellanix.mobile.shared.core.repository.developer

import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import kotlinx.coroutines.flow.Flow

interface DeveloperRepository {
    fun getEndPoints(): Flow<List<DeveloperEndPoint>>
    fun save(newEndPoint: DeveloperEndPoint): Flow<List<DeveloperEndPoint>>
    fun select(selectedEndPoint: DeveloperEndPoint): Flow<List<DeveloperEndPoint>>
    fun delete(deleteEndPoint: DeveloperEndPoint): Flow<List<DeveloperEndPoint>>
}

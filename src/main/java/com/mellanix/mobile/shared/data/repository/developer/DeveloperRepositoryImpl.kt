/*
 * Keeps a list of developer endpoints stored as JSON under a single session key, falling back to
 * the config's default list when nothing is stored. The select, save and delete methods each read
 * the current list through getEndPoints when collected, change selected flags and opening times on
 * its entries, write the whole list back under the same key and emit it once. Because these flows
 * are cold, nothing is read or written until they are collected.
 */
package com.mellanix.mobile.shared.data.repository.developer

import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.core.model.developer.getListOfDeveloperEndPointFromJson
import com.mellanix.mobile.shared.core.model.developer.toJson
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.repository.developer.DeveloperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class DeveloperRepositoryImpl(
    private val sessionDataStore: OpSessionDataStore,
    private val configRepository: ConfigRepository
) : DeveloperRepository {

    override fun getEndPoints(): Flow<List<DeveloperEndPoint>> {
        // The store is read when this method is called, not when the returned flow is collected,
        // so the flow emits that one snapshot.
        val endPointsJson = sessionDataStore.getString("DeveloperEndPoint")
        val endPoints =
            endPointsJson?.getListOfDeveloperEndPointFromJson()
                ?: configRepository.config().defaultListOfEndPoints
        return flowOf(endPoints)
    }

    override fun select(selectedEndPoint: DeveloperEndPoint): Flow<List<DeveloperEndPoint>> =
        flow {
            // The copy is shallow, so the flag and time changes below are made on the element
            // objects themselves.
            val endPoints = getEndPoints().first().toMutableList()
            endPoints.forEach { endPoint ->
                if (endPoint.url == selectedEndPoint.url) {
                    endPoint.selected = true
                    endPoint.lastTimeOpened = System.currentTimeMillis()
                } else {
                    endPoint.selected = false
                }

                // The default end point gets an opening time just before now unless it is the one selected
                configRepository.config().apply {
                    if (endPoint.url == defaultEndPointUrl && selectedEndPoint.url != defaultEndPointUrl) {
                        // With now at 1_000_000 ms the default entry gets 999_900, just below the
                        // selected entry's stamp.
                        endPoint.lastTimeOpened = System.currentTimeMillis() - 100
                    }
                }
            }
            sessionDataStore.setString("DeveloperEndPoint", endPoints.toJson())
            emit(endPoints)
        }

    override fun save(newEndPoint: DeveloperEndPoint): Flow<List<DeveloperEndPoint>> = flow {
        val endPoints = getEndPoints().first().toMutableList()
        // No url check is made, so saving a url already present leaves two entries with it.
        endPoints.add(newEndPoint)
        endPoints.forEach { endPoint ->
            if (endPoint.url != newEndPoint.url) {
                endPoint.selected = false
            }

            // The default end point gets an opening time just before now unless it is the one saved
            configRepository.config().apply {
                if (endPoint.url == defaultEndPointUrl && newEndPoint.url != defaultEndPointUrl) {
                    endPoint.lastTimeOpened = System.currentTimeMillis() - 100
                }
            }
        }
        sessionDataStore.setString("DeveloperEndPoint", endPoints.toJson())
        emit(endPoints)
    }

    override fun delete(
        deleteEndPoint: DeveloperEndPoint
    ): Flow<List<DeveloperEndPoint>> = flow {
        val endPoints = getEndPoints().first().toMutableList()
        // Only the first element equal to the argument is removed; if none is equal the list is
        // still rewritten unchanged.
        endPoints.remove(deleteEndPoint)

        // Deleting the selected end point falls back to the default one
        if (deleteEndPoint.selected) {
            endPoints.forEach { endPoint ->
                val config = configRepository.config()
                // If the deleted entry had the default url, no entry ends up selected.
                if (endPoint.url == config.defaultEndPointUrl) {
                    endPoint.selected = true
                    endPoint.lastTimeOpened = System.currentTimeMillis()
                } else {
                    endPoint.selected = false
                }
            }
        }
        sessionDataStore.setString("DeveloperEndPoint", endPoints.toJson())
        emit(endPoints)
    }
}

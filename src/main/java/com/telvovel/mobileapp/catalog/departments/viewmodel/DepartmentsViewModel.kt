/*
 * Loads the department list once, when the view model is created, and exposes it through
 * departments. Cached rows from departmentsDao are posted first if there are any; then
 * catalogRepository's result replaces them and is written back to the DAO. The loading and error
 * values inherited from BaseViewModelKt report progress and failures to observers.
 */
package com.telvovel.mobileapp.catalog.departments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DepartmentsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    config: ConfigRepository,
    private val catalogRepository: CatalogRepository,
    private val departmentsDao: DepartmentsDao
) :
    BaseViewModelKt(coroutineDispatcher, config) {
    /**
     * Written only from the init coroutine with postValue, so it is safe off the main thread; the
     * UI observes the read-only departments view.
     */
    private val _departments = MutableLiveData<List<Department>>()

    val departments: LiveData<List<Department>> get() = _departments

    init {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            // Show cached departments right away, then refresh them from the repository
            val list = departmentsDao.all()
            if (list.isNotEmpty()) {
                _departments.postValue(list)
                // With cached data on screen, loading is cleared early, so the network refresh
                // runs without showing progress.
                loading.postValue(false)
            }
            val response = catalogRepository.departments()
            when (response) {
                is Resource.Success -> {
                    // A success with a null value shows an empty list instead of leaving the
                    // cached one on screen.
                    _departments.postValue(response.value ?: emptyList())
                    departmentsDao.insertAll(response.value)
                }
                is Resource.Failure -> {
                    error.postValue(response.exception)
                }
                is Resource.Loading -> {

                }
            }
            // Runs after every branch, so loading ends false whether the refresh succeeded or
            // failed, or the result was Resource.Loading.
            loading.postValue(false)
        }
    }
}

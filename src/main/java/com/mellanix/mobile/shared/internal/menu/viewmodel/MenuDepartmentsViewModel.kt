/*
 * Loads the menu's department list when the view model is created, publishing the stored copy
 * first and then each result from the repository's stream. One coroutine in init sets the
 * inherited loading flag, reads the DAO, publishes a non-empty result at once and then collects
 * repository.departments().
 */
package com.mellanix.mobile.shared.internal.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class MenuDepartmentsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: CatalogRepository,
    private val dao: DepartmentsDao
) : MenuCatalogViewModel(coroutineDispatcher, repository) {

    private val _departments = MutableLiveData<List<Department>>()
    val departments: LiveData<List<Department>> get() = _departments

    override fun scope(): String = "default"

    init {
        viewModelScope.launch(coroutineContext) {
            loading.value = true

            val allDepartments = dao.all()
            // If the DAO returns an empty list, nothing is published here and loading stays true
            // until the repository flow finishes.
            if (allDepartments.isNotEmpty()) {
                // Cached departments are posted with postValue rather than setValue.
                _departments.postValue(allDepartments)
                loading.value = false
            }

            // onCompletion sits before catch, so loading is cleared on both success and failure;
            // catch then hands the exception to errorChannel, and the flow ends without
            // rethrowing.
            repository.departments()
                .onCompletion { loading.value = false }
                .catch { errorChannel.trySend(it) }
                .collect { _departments.postValue(it) }
        }
    }

}

/*
 * Shows the home department grid and switches between a progress bar, the grid and an error,
 * depending on the Resource state passed to setup. The views and adapter are resolved lazily from
 * parent, so the first setup call is what decorates the grid and attaches the adapter. Errors are
 * shown through the injected ErrorDelegate via interface delegation.
 */
package com.telvovel.mobileapp.home.delegate

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.DepartmentsAdapter
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.android.base.delegate.ErrorDelegate
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import javax.inject.Inject

class DepartmentsDelegate @Inject constructor(
    private val errorDelegate: ErrorDelegate,
    parent: View?,
    navigation: NavigationController
) : ErrorDelegate by errorDelegate {

    private val loading: ProgressBar? by lazy { parent?.findViewById<ProgressBar>(R.id.departmentsLoading) }
    /**
     * The decoration and adapter are added inside the lazy initializer, so they are attached
     * exactly once, on first access; parent!! is reached only when the RecyclerView was found,
     * which implies parent is non-null.
     */
    private val view: RecyclerView? by lazy {
        parent?.findViewById<RecyclerView>(R.id.departments).also {
            it?.addItemDecoration(
                OpGridItemDecoration.defaultInstance(parent!!.context)
            )
            it?.adapter = adapter
        }
    }
    /**
     * Null when parent or its context is null, and then setItems in setup does nothing; clicks on
     * a department go to its product list, and navigation::brands and navigation::categories are
     * passed as the other two callbacks.
     */
    private val adapter by lazy {
        parent?.context?.let {
            DepartmentsAdapter(
                it,
                { department -> navigation.productList(department) },
                navigation::brands,
                navigation::categories
            )
        }
    }

    fun setup(resource: Resource<List<Department>>) {
        when (resource) {
            is Resource.Loading -> {
                loading?.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            is Resource.Failure -> {
                loading?.visibility = View.GONE
                view?.visibility = View.GONE
                showError(resource.exception)
            }
            is Resource.Success -> {
                loading?.visibility = View.GONE
                view?.visibility = View.VISIBLE
                adapter?.setItems(resource.value)
            }
        }
    }
}

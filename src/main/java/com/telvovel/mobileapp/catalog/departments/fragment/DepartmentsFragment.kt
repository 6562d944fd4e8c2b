/*
 * Lists the departments from the activity-scoped DepartmentsViewModel in a vertical RecyclerView.
 * onViewCreated wires the list and then observes three streams: errors and loading go to the base
 * fragment's handlers, and each new department list replaces the adapter's items. Rows show a
 * department's short name, and a tap passes that department to navigation.productList.
 */
package com.telvovel.mobileapp.catalog.departments.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModel
import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

/**
 * Full-screen list of departments; choosing one opens its product list.
 */
class DepartmentsFragment : OpBaseFragmentKt(R.layout.departments_dialog_layout) {

    @Inject
    lateinit var factory: DepartmentsViewModelFactory

    /**
     * Scoped to the activity, like the departments dialog, so the list survives this fragment.
     */
    private val viewModel: DepartmentsViewModel by activityViewModels { factory }

    /**
     * The list is found on first access, which onViewCreated makes, and the result is cached from
     * then on. If no view exists at that point it stays null, and the ?. calls below do nothing.
     */
    private val departments by lazy { view?.findViewById<RecyclerView?>(R.id.departments) }

    private val adapter by lazy {
        // bind fills each row, and the click lambda receives the row's Department.
        SimpleAdapterKt(R.layout.item_department, ::bind, { department ->
            navigation.productList(department)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        departments?.addItemDecoration(OpGridItemDecoration.defaultInstance(context))
        departments?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        departments?.adapter = adapter

        observe(viewModel.error, ::showError)
        observe(viewModel.loading, ::showLoading)
        observe(viewModel.departments) { adapter.setItems(it) }
    }

    /**
     * The adapter calls this for every row; a layout without a title view leaves the row blank
     * instead of failing.
     */
    fun bind(holder: SimpleAdapterKt<Department>.SimpleViewHolder, department: Department) {
        holder.itemView.findViewById<TextView?>(R.id.title)?.text = department.shortName
    }
}

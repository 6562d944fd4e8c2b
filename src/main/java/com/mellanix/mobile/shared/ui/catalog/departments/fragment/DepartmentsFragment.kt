/*
 * Gives BaseFragment the departments view binding; the fragment does nothing beyond inflating that
 * layout.
 */
package com.mellanix.mobile.shared.ui.catalog.departments.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mellanix.mobile.shared.databinding.FragmentDepartmentsBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment

class DepartmentsFragment : BaseFragment<FragmentDepartmentsBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDepartmentsBinding {
        // Passing false keeps the inflater from attaching the view, leaving that to the fragment
        // machinery.
        return FragmentDepartmentsBinding.inflate(inflater, container, false)
    }
}

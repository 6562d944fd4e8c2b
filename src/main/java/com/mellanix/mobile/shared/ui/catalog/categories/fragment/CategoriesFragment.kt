/*
 * Categories fragment that only supplies its view binding to BaseFragment, inflating without
 * attaching so the fragment framework adds the view.
 */
package com.mellanix.mobile.shared.ui.catalog.categories.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mellanix.mobile.shared.databinding.FragmentCategoriesBinding
import com.mellanix.mobile.shared.internal.fragment.BaseFragment

class CategoriesFragment :  BaseFragment<FragmentCategoriesBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategoriesBinding {
        return FragmentCategoriesBinding.inflate(inflater,container,false)
    }
}

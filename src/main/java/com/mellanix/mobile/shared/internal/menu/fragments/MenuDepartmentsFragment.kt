/*
 * Shows a department menu that switches between an expandable department tree, a drill-down list
 * of sub-departments and a list of search suggestions fed by the view model. The sub-department
 * adapter's list works as a stack: the department picked in the tree is its first entry, and each
 * child tapped is pushed on top. View-model observers and click listeners move between these
 * states by toggling view visibility. A leaf department, a leaf sub-department, the view-all
 * button or a search suggestion leads to navigation, while the main-menu button pops one level of
 * the stack or leaves the screen.
 */
package com.mellanix.mobile.shared.internal.menu.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.MenuSearchSuggest
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.FragmentMenuDepartmentBinding
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.observe
import com.mellanix.mobile.shared.internal.ext.onTextChanged
import com.mellanix.mobile.shared.internal.ext.setRelativeSize
import com.mellanix.mobile.shared.internal.ext.toGone
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.menu.adapter.MenuDepartmentsExpandableAdapter
import com.mellanix.mobile.shared.internal.menu.adapter.MenuSubDepartmentAdapter
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuDepartmentsViewModel
import kotlin.collections.lastOrNull
import kotlin.collections.listOf
import kotlin.collections.toMutableList
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuDepartmentsFragment : BaseFragment<FragmentMenuDepartmentBinding>() {

    /**
     * Lazy because requireContext() needs an attached fragment; the adapter is first created in
     * setupViews, after the view exists.
     */
    private val expandableAdapter: MenuDepartmentsExpandableAdapter by lazy {
        MenuDepartmentsExpandableAdapter(requireContext())
    }
    private val subDepartmentsAdapter by lazy { MenuSubDepartmentAdapter() }
    /**
     * Each row is filled by bindSearch, and a tap on a row goes to onSearchClicked.
     */
    private val searchAdapter: SimpleAdapterKt<MenuSearchSuggest> by lazy {
        SimpleAdapterKt(
            R.layout.item_catalog_menu_item,
            ::bindSearch,
            ::onSearchClicked,
        )
    }
    private val viewModel: MenuDepartmentsViewModel by viewModel()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMenuDepartmentBinding = FragmentMenuDepartmentBinding.inflate(
        inflater,
        container,
        false
    )

    /**
     * setupViews runs first so the adapters are attached to their lists before the observers and
     * listeners start pushing data into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    private fun setupViews() {
        binding.search.adapter = searchAdapter
        binding.expandableList.setAdapter(expandableAdapter)
        expandableAdapter.setupScrollingOnClick(
            binding.expandableList,
            binding.menuDepartmentsContainer
        )
        binding.subDepartmentsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.subDepartmentsList.adapter = subDepartmentsAdapter
    }

    private fun setupViewModel() {
        collect(viewModel.error, ::error)
        collect(viewModel.loading) { binding.progressBar.isVisible = it }
        observe(viewModel.departments) { expandableAdapter.departments = (it) }
        // A null list leaves the adapter unchanged, and the no-results view appears only for a
        // non-null empty list.
        observe(viewModel.searchItems()) { items ->
            items?.let { searchAdapter.setItems(it) }
            binding.noResultsFoundView.root.isVisible = items?.isEmpty() == true
        }
        // The no-results view is hidden here on leaving search, because the searchItems observer
        // only sets it from incoming lists.
        observe(viewModel.searched) { searched ->
            binding.search.isVisible = searched
            binding.expandableList.isVisible = !searched
            binding.viewAll.isVisible = !searched
            if (!searched) {
                binding.noResultsFoundView.root.isVisible = false
            }
        }
    }

    private fun setupListeners() {
        // Each text change is passed straight to the view model's search property.
        binding.filter.onTextChanged { viewModel.search = (it) }

        // Steps back one sub-department level, or leaves the menu when already at the top
        binding.mainMenu.setOnClickListener {
            // Stack example: with [A, B] on screen a tap leaves [A]; with only [A] the titles are
            // reset and the tree is shown again.
            if (binding.subDepartmentsList.isVisible) {
                // A copy is edited and then assigned back, so the adapter's setter receives a new
                // list.
                val subDepartments = subDepartmentsAdapter.subDepartments.toMutableList()
                if (subDepartments.size > 1) {
                    subDepartments.removeAt(subDepartments.lastIndex)
                    subDepartmentsAdapter.subDepartments = (subDepartments)
                } else {
                    binding.mainMenu.text = getText(R.string.main_menu)
                    binding.mainMenuTitle.text = getText(R.string.all_departments)
                    showSubDepartments(false)
                }
            } else {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
        binding.viewAll.setOnClickListener {
            AnalyticsOpenedFrom.data = ("Department Products")
            // Opens the URL of the deepest entry on the stack; nothing happens if the stack is
            // empty or that URL is null.
            subDepartmentsAdapter.subDepartments.lastOrNull()?.url?.let {
                navigation.navigate(Uri.parse(it))
            }
        }
        // A department without children goes straight to its product list, while one with children
        // starts a new stack, with the tapped label as the base label.
        expandableAdapter.onClick = { label, department ->
            if (department.children.isEmpty()) {
                AnalyticsOpenedFrom.data = ("Department Products")
                navigation.productList(
                    department = department
                )
            } else {
                subDepartmentsAdapter.baseDepartmentLabel = (label)
                subDepartmentsAdapter.subDepartments = (listOf(department))
                showSubDepartments(true)
            }
        }
        // A child that has its own children is pushed onto the stack; a leaf opens its URL.
        subDepartmentsAdapter.onClick = {
            if (it.children.isNotEmpty()) {
                subDepartmentsAdapter.subDepartments = (
                    subDepartmentsAdapter.subDepartments.toMutableList().apply {
                        add(it)
                    }
                )
            } else {
                navigation.navigate(Uri.parse(it.url))
            }
        }
        // The adapter reports label changes, and these callbacks copy them into the back button
        // and the title.
        subDepartmentsAdapter.onBackLabelChanged = { binding.mainMenu.text = it }
        subDepartmentsAdapter.onLabelChanged = { binding.mainMenuTitle.text = it }
    }

    /**
     * Scrolls the outer container back to its top-left corner.
     */
    fun resetScrollPosition() {
        binding.menuDepartmentsContainer.scrollTo(0, 0)
    }

    /**
     * The same flag goes through toVisible for the drill-down views and through toGone for the
     * tree, the search list and the filter field, so the two groups switch in opposite directions.
     */
    private fun showSubDepartments(show: Boolean) {
        binding.subDepartmentsList.visibility = show.toVisible()
        binding.viewAll.visibility = show.toVisible()
        binding.expandableList.visibility = show.toGone()
        binding.search.visibility = show.toGone()
        binding.filter.visibility = show.toGone()
    }

    /**
     * Example: text "shoes", scopeName "Men", count 12 gives "shoes in Men (12)", and a blank
     * scope gives "shoes (12)"; the scope and count parts are tinted and shrunk to 0.85 size.
     */
    private fun bindSearch(holder: SimpleAdapterKt<MenuSearchSuggest>.SimpleViewHolder, data: MenuSearchSuggest) {
        val name = holder.itemView.findViewById<TextView>(R.id.tv_catalog_item)
        val productsCount = "(${data.count})"
        val scopeSuggest = if (data.scopeName.isNullOrBlank()) "" else "in ${data.scopeName} "
        val text = "${data.text} $scopeSuggest$productsCount"
        name?.text = text
        if (scopeSuggest.isNotBlank()) {
            name?.colorize(scopeSuggest, R.color.third_text_color)
                ?.setRelativeSize(scopeSuggest, 0.85f)
        }
        name?.colorize(productsCount, R.color.third_text_color)
            ?.setRelativeSize(productsCount, 0.85f)
    }

    /**
     * A suggestion whose url is null does nothing when tapped.
     */
    private fun onSearchClicked(data: MenuSearchSuggest) {
        data.url?.let { navigation.navigate(Uri.parse(it)) }
    }

    companion object {
        const val TAG = "MenuDepartmentsFragment"
    }
}

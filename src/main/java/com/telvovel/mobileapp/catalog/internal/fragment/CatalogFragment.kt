/*
 * Base fragment for a catalog screen that shows a filterable grid of all items beside a featured
 * list, with subclasses supplying the view model, item binding and the display name. onViewCreated
 * builds both adapters and subscribes to the view model's streams, which push the filtered and
 * featured lists into the adapters and show or hide sections while a filter is active. Typing in
 * the filter field writes back to viewModel.query. The featured span count depends on measured
 * width, so the fragment registers itself as a one-pass global layout listener to recompute it.
 */
package com.telvovel.mobileapp.catalog.internal.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogAdapter
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogFeaturedAdapter
import com.telvovel.mobileapp.catalog.internal.viewmodel.CatalogViewModel
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.utils.onTextChanged
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.mobileapp.internal.view.filter.FilterTextField
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter
import com.telvovel.opcart.commons.legacy.utility.observe

abstract class CatalogFragment<T> : OpBaseFragmentKt(R.layout.activity_catalog), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Views are looked up on each access and are null before the view exists or after it is
     * destroyed, so every use is null-safe.
     */
    private val content get() = view?.findViewById<View>(R.id.catalogContent)
    private val rvItems get() = view?.findViewById<RecyclerView>(R.id.list)
    private val rvFeatured get() = view?.findViewById<RecyclerView>(R.id.featured)
    private val filter get() = view?.findViewById<FilterTextField>(R.id.filter)
    private val title get() = view?.findViewById<TextView>(R.id.title)
    private val tvFeatured get() = view?.findViewById<TextView>(R.id.tvFeatured)

    abstract val viewModel: CatalogViewModel<T>

    /**
     * Both adapters are created in setupViews, and reading them before onViewCreated throws.
     */
    private lateinit var items: CatalogAdapter<T>
    private lateinit var featured: CatalogFeaturedAdapter<T>

    abstract fun bind(holder: CatalogAdapter.ViewHolder, itemOrNull: T?)
    abstract fun bindFeatured(holder: CatalogFeaturedAdapter.ViewHolder, itemOrNull: T?)
    abstract fun title(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        patchGridColumnCount()
    }

    private fun setupViews(state: Bundle?) {
        items = CatalogAdapter(this::bind)
        rvItems?.addItemDecoration(OpGridItemDecoration.defaultInstance(context))
        rvItems?.adapter = items

        featured = CatalogFeaturedAdapter(this::bindFeatured)
        // On phones the featured list is a single horizontal row; elsewhere it is a vertical grid
        // whose first span count may come from an unmeasured width, which onGlobalLayout corrects.
        rvFeatured?.layoutManager = GridLayoutManager(context, spanCount, if (isPhone()) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        rvFeatured?.adapter = featured

        filter?.onTextChanged { viewModel.query = it }

        observe(viewModel.error, this::showError)
        observe(viewModel.loading, this::showLoading)
        observe(viewModel.items) { content?.visibility = View.VISIBLE }
        observe(viewModel.filteredItems) {
            tvFeatured?.text = getString(R.string.featured_somethings, title())
            // The count uses the filtered list's size, so the heading reflects the current
            // matches.
            title?.text = getString(R.string.all_somethings, IntegerFormatter.format(it.size), title())
            filter?.hint = getString(R.string.filter_something, title())
            items.setItems(it)
        }
        observe(viewModel.featuredItems) {
            featured.setItems(it)
            patchGridColumnCount()
        }
        // While a query is active the heading is always hidden, but the featured section is hidden
        // only on phones.
        observe(viewModel.filtered) { isFiltered ->
            rvFeatured?.visibility = if (isFiltered && isPhone()) View.GONE else View.VISIBLE
            tvFeatured?.visibility = if (isFiltered && isPhone()) View.GONE else View.VISIBLE
            title?.visibility = if (isFiltered) View.GONE else View.VISIBLE
        }
    }

    // Span count is recomputed in onGlobalLayout once the featured list has been measured.
    private fun patchGridColumnCount() =
        content?.viewTreeObserver?.addOnGlobalLayoutListener(this)

    override fun onGlobalLayout() {
        (rvFeatured?.layoutManager as? GridLayoutManager)?.spanCount = spanCount
        // The count check stops repeated layout passes from stacking another decoration each time.
        if (rvFeatured?.itemDecorationCount == 0 && isPhone()) {
            rvFeatured?.addItemDecoration(OpGridItemDecoration.defaultInstance(context))
        }
        // Removing the listener after one pass means each patchGridColumnCount call yields exactly
        // one recomputation.
        content?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    /**
     * For example, with a featured width of 1080 px and a row width of 320 px, the span count is
     * 1080 / 320 = 3; an unmeasured width of 0 gives 0, which is raised to 1.
     */
    private val spanCount: Int
        get() = if (isPhone()) 1 else
            (rvFeatured?.measuredWidth ?: 0).div(resources.getDimensionPixelSize(R.dimen.catalog_featured_row_width))
                .coerceAtLeast(1)
}

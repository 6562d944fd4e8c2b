/*
 * Shows brands in a two-column grid with a featured section, a full list and a search mode, all
 * drawn by one generic catalog adapter. The view model's streams (errors, loading, all brands,
 * featured brands, search results and the searched flag) are pushed into adapter properties, and
 * then a brand load is requested. Adapter callbacks either navigate or set the view model's search
 * query. Per-item bind lambdas fill in text and images and send taps to the product list after
 * recording an analytics source. setupViews runs first, so the layout, adapter and bind lambdas
 * exist before any data arrives.
 */
package com.mellanix.mobile.shared.internal.menu.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.FragmentMenuCatalogBinding
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.observe
import com.mellanix.mobile.shared.internal.ext.setRelativeSize
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.menu.adapter.MenuCatalogAdapterKt
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuBrandsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuBrandsFragment : BaseFragment<FragmentMenuCatalogBinding>() {

    companion object {
        const val TAG = "MenuBrandsFragment"
    }

    private val imageLoader: ImageLoader by inject()
    /**
     * Lazy, so one adapter instance is shared by the span lookup, the setup methods and the bind
     * lambdas. The two string resource ids are handed to it.
     */
    private val adapter by lazy {
        MenuCatalogAdapterKt<Brand>(
            R.string.all_brands,
            R.string.find_or_filter_brands
        )
    }
    private val viewModel: MenuBrandsViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMenuCatalogBinding {
        return FragmentMenuCatalogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    fun resetScrollPosition() {
        binding.list.scrollToPosition(0)
    }

    private fun setupViews() {
        // Two spans in total, so featured cells (span 1) sit two to a row, while every other row
        // takes both spans.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 2 takes a single column, every other type spans the whole row
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == MenuCatalogAdapterKt.VIEW_TYPE_FEATURED) 1 else 2
            }
        }
        // RecyclerView throws if stable ids are changed after the adapter has observers, so this
        // call must come before the adapter is attached below.
        adapter.setHasStableIds(true)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        adapter.bindFeatured = (bindFeatured())
        adapter.bindItem = (bindItem())
    }

    private fun setupViewModel() {
        collect(viewModel.error, ::error)
        collect(viewModel.loading) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        observe(viewModel.allBrands()) {
            adapter.items = (it)
        }
        observe(viewModel.featuredBrands()) {
            adapter.featuredItems = (it)
        }
        observe(viewModel.searchItems()) {
            // A null result is skipped, so the previous search results stay on screen.
            if (it != null) {
                adapter.searchItems = (it)
            }
        }
        observe(viewModel.searched) {
            adapter.showSearch = (it)
        }
        // Called only after every observer above is registered, so the first results reach the
        // adapter.
        viewModel.getMenuBrands()
    }

    private fun setupListeners() {
        // The keyboard is hidden first so it does not stay open after leaving this screen.
        adapter.onBackPressed = {
            hideKeyboard()
            requireActivity().onBackPressed()
        }
        adapter.onViewAll = {
            navigation.brands()
        }
        // The filter text from the adapter becomes the view model's search query.
        adapter.onFilter = {
            viewModel.search = (it)
        }
        adapter.onNavigateByUrl = {
            navigation.navigate(Uri.parse(it))
        }
    }

    /**
     * For a brand named Acme with count 12, the text reads "Acme (12)", with "(12)" tinted and
     * shrunk to 0.8 of the size. A null brand leaves the holder as it was, including any earlier
     * click listener.
     */
    private fun bindItem(): (MenuCatalogAdapterKt.ItemViewHolder, Brand?) -> Unit = { holder, brand ->
        if (brand != null) {
            holder.text?.let {
                val countText = "(${brand.count})"
                it.text = "${brand.shortName} $countText"
                it.colorize(countText, R.color.third_text_color).setRelativeSize(countText, 0.8f)
            }
            holder.itemView.setOnClickListener {
                // The analytics source is set before navigating, so it is already in place when
                // the product list opens.
                AnalyticsOpenedFrom.data = ("Brand Category Products")
                navigation.productList(brand)
            }
        }
    }

    private fun bindFeatured(): (MenuCatalogAdapterKt.FeaturedViewHolder, Brand?) -> Unit = { holder, brand ->
        if (brand != null) {
            holder.text?.let {
                val countText = "(${brand.count})"
                // Featured cells show only the tinted count, kept to one line.
                it.setLines(1)
                it.text = countText
                it.colorize(countText, R.color.third_text_color)
            }
            holder.itemView.setOnClickListener {
                AnalyticsOpenedFrom.data = ("Brand Category Products")
                navigation.productList(brand)
            }
            // A null or empty image uses the placeholder directly. Otherwise the loader gets the
            // same drawable as its fallback.
            if (brand.image.isNullOrEmpty()) {
                holder.image?.setImageResource(R.drawable.ic_no_photo_bg_white)
            } else {
                holder.image?.let {
                    imageLoader.loadSquareImage(
                        it,
                        brand.image,
                        R.drawable.ic_no_photo_bg_white,
                        true,
                        false
                    )
                }
            }
        }
    }
}

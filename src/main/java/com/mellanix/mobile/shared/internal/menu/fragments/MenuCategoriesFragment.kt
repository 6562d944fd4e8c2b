/*
 * Shows catalog categories in a two-column grid that mixes featured tiles, full-width rows and
 * search results, and lets the user drill down through them. The fragment pushes each stream from
 * MenuCategoriesViewModel into a matching property of a MenuCatalogAdapterKt. The adapter's
 * callbacks lead back into the view model, to reload a level, or to the navigation object.
 * onViewCreated first wires the list and the row binders, then subscribes and requests the first
 * load, and only then attaches the adapter callbacks.
 */
package com.mellanix.mobile.shared.internal.menu.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Category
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
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuCategoriesViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuCategoriesFragment : BaseFragment<FragmentMenuCatalogBinding>() {

    companion object {
        const val TAG = "MenuCategoriesFragment"
    }

    private val imageLoader: ImageLoader by inject()
    private val viewModel: MenuCategoriesViewModel by viewModel()

    /**
     * Created on first use and held by the fragment instance, so the same adapter and its data
     * survive when the view is destroyed and recreated.
     */
    private val adapter by lazy {
        MenuCatalogAdapterKt<Category>(
            R.string.all_categories,
            R.string.find_or_filter_categories
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMenuCatalogBinding {
        return FragmentMenuCatalogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    /**
     * Jumps instantly, unlike the smooth scroll after a reload, and needs the view binding, so it
     * is valid only while the view exists.
     */
    fun resetScrollPosition() {
        binding.list.scrollToPosition(0)
    }

    private fun setupViews() {
        // With two spans, featured tiles take one span each and sit two per row, while every other
        // row takes both spans.
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 2 (featured) takes one column, everything else spans the full row
                return if (adapter.getItemViewType(position) == MenuCatalogAdapterKt.VIEW_TYPE_FEATURED) 1
                else 2
            }
        }
        // RecyclerView throws if stable ids are changed while the adapter has observers, and the
        // reused adapter may still have them after the view is recreated.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        binding.list.layoutManager = manager
        binding.list.adapter = adapter
        adapter.bindFeatured = bindFeatured()
        adapter.bindItem = bindItem()
    }

    private fun setupViewModel() {
        collect(viewModel.error, ::error)
        collect(viewModel.loading) {
            binding.progressBar.isVisible = it
        }
        // A non-empty reload scrolls back to the top, but an empty list leaves the scroll position
        // where it is.
        observe(viewModel.allCategories()) {
            adapter.items = (it)
            if (it.isNotEmpty()) {
                binding.list.smoothScrollToPosition(0)
            }
        }
        observe(viewModel.selectedCategory()) {
            adapter.mainCategory = it
        }
        observe(viewModel.previousCategoryName()) {
            adapter.previousCategoryName = it
        }
        observe(viewModel.dealSubCategory()) {
            adapter.dealSubCategory = it
        }
        observe(viewModel.featuredCategories()) {
            adapter.featuredItems = (it)
        }
        // Null search results are ignored, so the adapter keeps showing the previous results.
        observe(viewModel.searchItems()) {
            it?.let { items ->
                adapter.searchItems = (items)
            }
        }
        observe(viewModel.searched) {
            adapter.showSearch = (it)
        }
        // Loads the top level with no id; later calls pass a category id to load its children.
        viewModel.getCategories()
    }

    private fun setupListeners() {
        // A non-null category means the user is below the top level, so its parent's children are
        // reloaded. Null means the top level, so the keyboard is hidden and the activity handles
        // back.
        adapter.onBackPressed = {
            if (it != null) {
                viewModel.getCategories(it.parentId)
            } else {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
        // A null or empty value opens the full categories screen; anything else opens that product
        // list.
        adapter.onViewAll = {
            if (it.isNullOrEmpty()) navigation.categories()
            else navigation.productList(it)
        }
        adapter.onFilter = {
            viewModel.search = (it)
        }
        adapter.onNavigateByUrl = {
            navigation.navigate(Uri.parse(it))
        }
    }

    /**
     * For shortName "Shoes" and count 12 the row reads "Shoes (12)", with "(12)" recolored and
     * drawn at 80% size. A trailing chevron appears only when the category has children. A null
     * category leaves the holder as it was, including any earlier click listener.
     */
    private fun bindItem(): (MenuCatalogAdapterKt.ItemViewHolder, data: Category?) -> Unit =
        { holder, data ->
            if (data != null) {
                holder.text?.let {
                    val count = "(${data.count})"
                    val text = "${data.shortName} $count"
                    val icon =
                        if (data.hasChildren) ContextCompat.getDrawable(requireContext(), R.drawable.ic_next_small) else null
                    it.text = text
                    it.colorize(count, R.color.third_text_color)
                    it.setRelativeSize(count, 0.8f)
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                }

                holder.itemView.setOnClickListener {
                    // The shared analytics origin is set before every tap, whichever branch
                    // follows.
                    AnalyticsOpenedFrom.data = ("Category Products")
                    if (data.hasChildren) {
                        viewModel.getCategories(data.id)
                    } else {
                        navigation.productList(data)
                    }
                }
            }
        }

    /**
     * Featured tiles put the count on its own line ("Shoes\n(12)") at full size. A tap always
     * opens the product list, even for a category with children.
     */
    private fun bindFeatured(): (MenuCatalogAdapterKt.FeaturedViewHolder, data: Category?) -> Unit =
        { holder, data ->
            if (data != null) {
                holder.text?.let {
                    val count = "(${data.count})"
                    val text = "${data.shortName}\n$count"
                    it.text = text
                    it.colorize(count, R.color.third_text_color)
                }

                holder.itemView.setOnClickListener {
                    AnalyticsOpenedFrom.data = ("Category Products")
                    navigation.productList(data)
                }

                // A null or empty image sets the placeholder directly. Otherwise the loader
                // receives the same placeholder as its fallback.
                if (data.image.isNullOrEmpty()) {
                    holder.image?.setImageResource(R.drawable.ic_no_photo_bg_white)
                } else {
                    holder.image?.let {
                        imageLoader.loadSquareImage(
                            it,
                            data.image,
                            R.drawable.ic_no_photo_bg_white,
                            true,
                            false
                        )
                    }
                }
            }
        }

}

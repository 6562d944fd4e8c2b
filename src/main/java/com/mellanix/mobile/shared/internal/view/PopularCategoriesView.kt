/*
 * Shows a horizontally scrolling list of categories with a loading indicator and a "view all"
 * control. The item adapter is built once, during construction, and is filled through setData.
 * Tapping an item records the analytics origin and then passes the category through navigate to
 * the navigation controller given in setup. Until setup is called the controller is null, so item
 * taps only set the analytics value and open nothing.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.ViewPopularCategoriesBinding
import com.mellanix.mobile.shared.internal.adapter.PopularCategoriesAdapter
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.OpGridItemDecoration
import org.koin.java.KoinJavaComponent

/**
 * A custom composite view which is responsible for rendering popular categories list
 */
class PopularCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)
    private var navController: NavigationController? = null
    /**
     * Property initializers and the init block run in textual order, so the binding exists by the
     * time init configures its RecyclerView.
     */
    private val binding = ViewPopularCategoriesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * First accessed in the init block, so it is created during construction; the click callback
     * writes the analytics origin before navigating so the value is already set when navigation
     * runs.
     */
    private val adapter by lazy {
        PopularCategoriesAdapter(imageLoader) { category ->
            AnalyticsOpenedFrom.data = ("Category Products")
            navigate(category)
        }
    }

    /**
     * Setup the view.
     */
    fun setup(navController: NavigationController) {
        this.navController = navController
        binding.popularCategoriesViewAll.setOnClickListener { navController.categories() }
    }

    /**
     * To fill the view with data you have to call this method.
     */
    fun setData(categories: List<Category>?) {
        // Null input is shown as an empty list, and the loading indicator is hidden either way, so
        // an empty result still ends the loading state.
        binding.categoriesLoading.visibility = View.GONE
        adapter.setItems(categories ?: emptyList())
    }

    internal fun navigate(category: Category) {
        navController?.productList(category)
    }

    init {
        binding.categoriesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(OpGridItemDecoration.defaultInstance(context))
            adapter = this@PopularCategoriesView.adapter
        }
    }
}

/*
 * Shows a horizontal scrolling row of brands with a loading indicator and a view-all link, and
 * opens a brand's product list on tap. The recycler and its adapter are wired at construction,
 * setup supplies the navigation controller, and setData replaces the adapter's items.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.ViewBrandsBinding
import com.mellanix.mobile.shared.internal.adapter.BrandsAdapter
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.OpGridItemDecoration
import org.koin.java.KoinJavaComponent

internal class BrandsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)

    private val binding = ViewBrandsBinding.inflate(LayoutInflater.from(context), this)

    private var navController: NavigationController? = null

    /**
     * Created in init when the recycler is wired, so it exists before setData; each tap records
     * the analytics origin in the shared AnalyticsOpenedFrom.data before navigating.
     */
    private val adapter by lazy {
        BrandsAdapter(
            picturesManager = imageLoader,
            onClick = { brand ->
                AnalyticsOpenedFrom.data = "Brand Category Products"
                navigate(brand)
            }
        )
    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(OpGridItemDecoration.defaultInstance(context))
            adapter = this@BrandsView.adapter
        }
    }

    fun setup(navController: NavigationController) {
        this.navController = navController
        binding.brandsViewAll.setOnClickListener { navController.brands() }
    }

    /**
     * Null is shown as an empty list; the loading indicator is hidden in either case.
     */
    fun setData(brands: List<Brand>?) = with(binding) {
        brandsLoading.visibility = View.GONE
        adapter.setItems(brands.orEmpty())
    }

    /**
     * Returns null without navigating until setup has supplied a controller.
     */
    internal fun navigate(brand: Brand) = navController?.productList(brand)
}

/*
 * Shows categories in the shared catalog screens. Plain rows get the short name, and featured
 * cards also get an image. Tapping either opens the product list for that category. The view model
 * is created lazily by the injected factory, so injection must finish before viewModel is first
 * read.
 */
package com.telvovel.mobileapp.catalog.categories.fragment

import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModel
import com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogAdapter
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogFeaturedAdapter
import com.telvovel.mobileapp.catalog.internal.fragment.CatalogFragment
import com.telvovel.mobileapp.internal.utils.toHydraCategory
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.Category
import javax.inject.Inject

internal class CategoriesFragment : CatalogFragment<Category>() {

    @Inject
    lateinit var factory: CategoriesViewModelFactory

    @Inject
    lateinit var picturesManager: PicturesManager

    override val viewModel by viewModels<CategoriesViewModel> { factory }

    override fun title() = getString(R.string.categories)

    override fun bind(holder: CatalogAdapter.ViewHolder, itemOrNull: Category?): Unit = with(holder) {
        // A null item leaves the holder untouched, keeping whatever text and click listener it
        // already had.
        if (itemOrNull == null) return

        text?.text = itemOrNull.shortName

        itemView.setOnClickListener {
            // The analytics origin is set before navigating. If toHydraCategory returns null, the
            // tap opens nothing, but the origin has already been overwritten.
            AnalyticsOpenedFrom.data = "Category Products"
            navigation.productList(itemOrNull.toHydraCategory() ?: return@setOnClickListener)
        }
    }

    override fun bindFeatured(holder: CatalogFeaturedAdapter.ViewHolder, itemOrNull: Category?): Unit = with(holder) {
        if (itemOrNull == null) return

        text?.text = itemOrNull.shortName

        itemView.setOnClickListener {
            AnalyticsOpenedFrom.data = "Category Products"
            navigation.productList(itemOrNull.toHydraCategory() ?: return@setOnClickListener)
        }

        // A null or empty image shows the placeholder directly instead of going through
        // picturesManager.
        if (itemOrNull.image.isNullOrEmpty())
            image?.setImageResource(R.drawable.placeholder)
        else picturesManager.loadSquareImage(image, itemOrNull.image, R.drawable.placeholder, true, false)
    }
}

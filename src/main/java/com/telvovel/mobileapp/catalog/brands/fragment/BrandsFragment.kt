/*
 * Brand catalog screen built on CatalogFragment. It supplies the title, asks the view model for
 * brands once the view exists, and binds each Brand into both plain and featured rows. Both row
 * kinds show the short name. On tap, they record "Brand Products" as the analytics origin before
 * opening the brand's product list. Featured rows also load a square image or fall back to a
 * placeholder.
 */
package com.telvovel.mobileapp.catalog.brands.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModel
import com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogAdapter
import com.telvovel.mobileapp.catalog.internal.adapter.CatalogFeaturedAdapter
import com.telvovel.mobileapp.catalog.internal.fragment.CatalogFragment
import com.telvovel.mobileapp.internal.utils.toHydraBrand
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.Brand
import javax.inject.Inject

class BrandsFragment : CatalogFragment<Brand>() {

    @Inject lateinit var factory: BrandsViewModelFactory
    /**
     * The view model is built lazily through the injected factory, so injection must finish before
     * viewModel is first read.
     */
    override val viewModel: BrandsViewModel by viewModels { factory }
    @Inject lateinit var picturesManager: PicturesManager

    override fun title() = getString(R.string.brands)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view requests brands again.
        viewModel.getBrands()
    }

    override fun bind(holder: CatalogAdapter.ViewHolder, itemOrNull: Brand?) {
        // A null item leaves the holder untouched and sets no click listener.
        val item = itemOrNull ?: return
        holder.text?.text = item.shortName
        holder.itemView.setOnClickListener {
            AnalyticsOpenedFrom.data = "Brand Products"
            // The analytics origin is set even when toHydraBrand returns null and no navigation
            // happens.
            item.toHydraBrand()?.let { navigation.productList(it) }
        }
    }

    override fun bindFeatured(holder: CatalogFeaturedAdapter.ViewHolder, itemOrNull: Brand?) {
        val item = itemOrNull ?: return
        holder.text?.text = item.shortName
        holder.itemView.setOnClickListener {
            AnalyticsOpenedFrom.data = "Brand Products"
            item.toHydraBrand()?.let { navigation.productList(it) }
        }
        // A null or empty image skips the loader and shows the placeholder directly.
        if (!item.image.isNullOrEmpty()) {
            picturesManager.loadSquareImage(
                holder.image, item.image, R.drawable.placeholder, true, false
            )
        } else {
            holder.image?.setImageResource(R.drawable.placeholder)
        }
    }

}

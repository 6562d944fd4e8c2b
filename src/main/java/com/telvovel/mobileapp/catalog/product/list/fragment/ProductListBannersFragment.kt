/*
 * Shows product list banners in a vertical grid with one column on phones and three otherwise, and
 * tapping a banner navigates to its link. The banners field must be assigned before onViewCreated
 * runs. That method builds the layout manager, decoration and adapter, and takes each item's span
 * size from the adapter. After a configuration change, the adapter is attached again once the next
 * layout pass completes.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.catalog.product.list.adapter.ProductListBannersAdapter
import com.telvovel.mobileapp.catalog.product.list.view.ProductListBannersItemDecoration
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner
import javax.inject.Inject

class ProductListBannersFragment : OpBaseFragmentKt(R.layout.fragment_product_list_banners) {
    companion object {
        const val TAG = "ProductListBannersFragment"
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var banners: List<ProductListBanner>

    @Inject
    lateinit var picturesManager: PicturesManager

    /**
     * Looked up on each access and null while the fragment has no view, hence the safe calls.
     */
    private val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.rvProductListBanners)

    private lateinit var layoutManager: GridLayoutManager

    private lateinit var adapter: ProductListBannersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Span sizes returned by the adapter must lie between 1 and this count.
        val picsCount = if (isPhone()) 1 else 3
        layoutManager = GridLayoutManager(context, picsCount, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // adapter is assigned later in this method, before the layout pass that asks for span
            // sizes.
            override fun getSpanSize(position: Int) = adapter.lookupBannerSpanSize(position)
        }
        recyclerView?.let {
            it.layoutManager = layoutManager
            // Avoids stacking a second decoration onto a RecyclerView that already has one.
            if (it.getItemDecorationCount() == 0) {
                it.addItemDecoration(ProductListBannersItemDecoration(context))
            }
        }
        adapter = ProductListBannersAdapter(banners, picturesManager, isPhone()) {
            val uri = Uri.parse(it.link)
            navigation.navigate(uri)
        }
        // An adapter that is already attached is kept.
        if (recyclerView?.adapter == null) {
            recyclerView?.adapter = adapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // re-attach the adapter once after the next layout pass
        recyclerView?.viewTreeObserver?.let {
            it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Fetches the observer anew rather than using the captured one, which may no
                    // longer be alive.
                    recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Setting the adapter again makes the RecyclerView drop its current views and
                    // rebind every item under the new configuration.
                    recyclerView?.adapter = adapter
                }
            })
        }
    }
}

package com.telvovel.mobileapp.catalog.product.list

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId.ProductSort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 8: the product list screen (ProductsListActivity and its view model) with sort and filters, against the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductListJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun open(identifier: String, type: ProductListPageType = ProductListPageType.PRODUCT_LIST): ProductListViewModel {
        val intent = Intent().putExtra(ProductsListActivity.EXTRA_PAGE_TYPE, type).putExtra(ProductsListActivity.IDENTIFIER, identifier)
        val activity = app.open(ProductsListActivity::class.java, intent)
        val list = ViewModelProvider(activity)[ProductListViewModel::class.java]
        app.until("the products of $identifier") { list.hasProducts() }
        return list
    }

    private fun ProductListViewModel.ids() = products.map { it.productId }

    @Test
    fun sortAndTheInStockFilterChangeTheListAsTheServerComputesIt() {
        // store-data.json: the camping department holds 1004 (289.00), 1005 (349.99), 1006 (159.00) and 1008 (34.50, out of stock)
        val list = open("camping")
        assertEquals(4, list.totalProducts)

        list.setSort(ProductSort.PriceLowToHigh)
        app.until("the price order") { list.ids().first() == 1008 }
        assertEquals(listOf(1008, 1006, 1004, 1005), list.ids())

        list.availabilityToggle(true)
        app.until("the in-stock list") { list.ids().size == 3 }
        assertEquals(listOf(1006, 1004, 1005), list.ids())
        assertEquals(3, list.filteredProducts)
    }
}

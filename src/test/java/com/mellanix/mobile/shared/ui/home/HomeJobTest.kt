package com.mellanix.mobile.shared.ui.home

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1 (home) and job 41 (recently viewed) through the home view model the app's Koin graph builds. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun homeShowsTheStoresDepartmentsAndProductBlocks() {
        val viewModel = store.koin<HomeViewModel>()

        val departments = store.await(viewModel.departments, viewModel) { it.isNotEmpty() }
        assertEquals(listOf("Optics", "Camping", "Apparel"), departments.map { it.shortName })

        val home = store.await(viewModel.homeModel.filterNotNull(), viewModel)
        assertEquals(listOf("Best Sellers", "New Arrivals"), home.blocks.map { it.title })
        assertEquals(listOf("1001", "1004", "1006"), home.blocks[0].products.map { it.id })
        assertEquals(3, home.categories.size)

        // the departments are cached for the next start
        val cached = store.io { store.koin<DepartmentsDao>().all() }
        assertEquals(departments.map { it.shortName }, cached.map { it.shortName })
    }

    @Test
    fun homeListsTheRecentlyViewedProductsNewestFirst() {
        // products opened from the home screen's first block
        val home = store.koin<HomeViewModel>()
        val products = store.await(home.homeModel.filterNotNull(), home).blocks[0].products
        val dao = store.koin<ProductInfoDao>()
        store.io {
            // as the product page stores a viewed product
            products.forEachIndexed { i, product -> dao.insert(product.apply { saveDateInMillis = 1_000L + i }) }
            // viewing the first one again replaces its row and moves it to the front
            dao.insert(products[0].apply { saveDateInMillis = 2_000L })
        }

        // back on the home screen
        val viewModel = store.koin<HomeViewModel>()
        val recentlyViewed = store.await(viewModel.recentlyViewedProducts.filterNotNull(), viewModel)

        assertEquals(listOf(products[0].id, products[2].id, products[1].id), recentlyViewed.map { it.id })
        assertEquals(products[0].fullNameLong, recentlyViewed[0].fullNameLong)
    }
}

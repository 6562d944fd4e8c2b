package com.mellanix.mobile.shared.ui.home

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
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
    fun homeShowsTheStoresDepartmentsAndProductBlocks() = runBlocking {
        val viewModel = store.koin<HomeViewModel>()

        val departments = withTimeout(TIMEOUT) { viewModel.departments.first { it.isNotEmpty() } }
        assertEquals(listOf("Optics", "Camping", "Apparel"), departments.map { it.shortName })

        val home = withTimeout(TIMEOUT) { viewModel.homeModel.filterNotNull().first() }
        assertEquals(listOf("Best Sellers", "New Arrivals"), home.blocks.map { it.title })
        assertEquals(listOf("1001", "1004", "1006"), home.blocks[0].products.map { it.id })
        assertEquals(3, home.categories.size)

        // the departments are cached for the next start
        val cached = withContext(Dispatchers.IO) { store.koin<DepartmentsDao>().all() }
        assertEquals(departments.map { it.shortName }, cached.map { it.shortName })
    }

    @Test
    fun homeListsTheRecentlyViewedProductsNewestFirst() = runBlocking {
        val products = withTimeout(TIMEOUT) {
            store.koin<CatalogRepository>().getSimilarProducts("1001").first()
        }
        val dao = store.koin<ProductInfoDao>()
        withContext(Dispatchers.IO) {
            // as the product page stores a viewed product
            products.take(3).forEachIndexed { i, product ->
                dao.insert(product.apply { saveDateInMillis = 1_000L + i })
            }
            // viewing the first one again replaces its row and moves it to the front
            dao.insert(products[0].apply { saveDateInMillis = 2_000L })
        }

        val viewModel = store.koin<HomeViewModel>()
        val recentlyViewed = withTimeout(TIMEOUT) { viewModel.recentlyViewedProducts.filterNotNull().first() }

        assertEquals(listOf(products[0].id, products[2].id, products[1].id), recentlyViewed.map { it.id })
        assertEquals(products[0].fullNameLong, recentlyViewed[0].fullNameLong)
    }

    private companion object {
        const val TIMEOUT = 10_000L
    }
}

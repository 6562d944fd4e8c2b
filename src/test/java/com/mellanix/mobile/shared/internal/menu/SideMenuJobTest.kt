package com.mellanix.mobile.shared.internal.menu

import androidx.lifecycle.asFlow
import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt.CatalogCounts
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuDepartmentsViewModel
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3 (side menu) through the menu view models of the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class SideMenuJobTest {

    @get:Rule
    val store = StoreRule()

    @Test
    fun theMenuListsTheStoresDepartments() {
        val viewModel = store.koin<MenuDepartmentsViewModel>()

        val departments = store.await(viewModel.departments.asFlow(), viewModel)

        assertEquals(listOf("Optics", "Camping", "Apparel"), departments.map { it.shortName })
    }

    @Test
    fun theMenuShowsAGuestTheCatalogCountsTheHomeScreenCached() {
        // the home screen caches brands and categories when it opens
        store.koin<HomeViewModel>()
        val brandsDao = store.koin<BrandsDao>()
        val categoriesDao = store.koin<CategoriesDao>()
        val cached = flow {
            while (true) {
                emit(CatalogCounts(brandsDao.count(), categoriesDao.count()))
                delay(20)
            }
        }
        store.await(cached) { it.brands > 0 && it.categories > 0 }

        val menu = store.koin<NavigationViewModel>()
        menu.loadMenu()
        val data = store.await(menu.menuData, menu) { it.counts.brands > 0 }

        assertEquals(CatalogCounts(brands = 3, categories = 6), data.counts)
        assertNull(data.customer)
        assertFalse(menu.isCustomer)
    }
}

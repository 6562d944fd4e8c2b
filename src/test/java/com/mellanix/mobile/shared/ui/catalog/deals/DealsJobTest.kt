package com.mellanix.mobile.shared.ui.catalog.deals

import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7 (deals) through the deals view model the app's Koin graph builds. */
@RunWith(RobolectricTestRunner::class)
class DealsJobTest {

    @get:Rule
    val store = StoreRule()

    private fun List<DealsPromo>.sections() =
        filterIsInstance<DealsPromo.DealSection>().map { it.dealType }

    private fun List<DealsPromo>.promoNames() =
        filterIsInstance<DealsPromo.RegularDealPromo>().map { it.dealPromo.fullName }

    @Test
    fun allDealsAreListedBySectionWithTheirPromotions() {
        val viewModel = store.koin<DealsViewModel>()

        viewModel.reloadDeals()
        val deals = store.await(viewModel.deals, viewModel)

        assertTrue(viewModel.dealFragmentState.isAllDealsFragment)
        assertTrue(deals.sections().containsAll(listOf(DealType.SeasonalPromotions, DealType.Coupons)))
        assertTrue(deals.promoNames().containsAll(listOf("Spring Camping Sale", "10% Off Optics")))
        // the filter offers every section of the page
        val filter = store.await(viewModel.filterDealType, viewModel)
        assertEquals(deals.sections(), filter.map { it.dealType }.filter { it in deals.sections() })
    }

    @Test
    fun aSelectedFilterKeepsOnlyItsSection() {
        val viewModel = store.koin<DealsViewModel>()
        viewModel.reloadDeals()
        val all = store.await(viewModel.deals, viewModel)

        val filter = viewModel.getFilterDealTypes().onEach { it.selected = it.dealType == DealType.Coupons }
        viewModel.updateFilter(filter)
        val filtered = store.await(viewModel.deals, viewModel) { it !== all }

        assertEquals(listOf(DealType.Coupons), filtered.sections())
        assertEquals(listOf("10% Off Optics"), filtered.promoNames())
    }
}

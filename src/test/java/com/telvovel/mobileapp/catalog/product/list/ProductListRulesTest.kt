/*
 * Opens the product list directly with intents and checks its view model. A deal type passed in
 * the intent becomes the list's deal filter, and a landing-page type loads both products and page
 * details. Filter-screen edits stay on a candidate until they are applied, and an unknown
 * identifier shows the server's message. Each test builds the intent with list, opens the
 * activity, and waits in loaded until products arrive.
 */
package com.telvovel.mobileapp.catalog.product.list

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel
import com.telvovel.mobileapp.internal.dialog.ErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Product list rules: deal types given by the caller, landing pages, the filter screen's candidate, an unknown page. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductListRulesTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun open(intent: Intent): ProductsListActivity = app.open(ProductsListActivity::class.java, intent)

    /**
     * The page type defaults to a plain product list, and both extras use the activity's own keys.
     */
    private fun list(identifier: String, type: ProductListPageType = ProductListPageType.PRODUCT_LIST) =
        Intent().putExtra(ProductsListActivity.EXTRA_PAGE_TYPE, type).putExtra(ProductsListActivity.IDENTIFIER, identifier)

    /**
     * ViewModelProvider on the activity yields the screen's own view model, which also returns
     * once products are present.
     */
    private fun loaded(activity: ProductsListActivity) = ViewModelProvider(activity)[ProductListViewModel::class.java]
        .also { vm -> app.until("the products") { vm.hasProducts() } }

    /**
     * Sorting the ids makes the checks independent of the list's own order.
     */
    private fun ProductListViewModel.ids() = products.map { it.productId }.sorted()

    @Test
    fun aDealTypeGivenByTheCallerFiltersTheList() {
        // the camping department less the products outside the seasonal promotion (1008)
        val vm = loaded(open(list("camping").putParcelableArrayListExtra(ProductsListActivity.EXTRA_DEAL_TYPE, arrayListOf(DealType.SeasonalPromotions))))

        // The SeasonalPromotions deal type reaches the filter as the slug "seasonal-promotions".
        assertEquals(listOf("seasonal-promotions"), vm.filter!!.deals)
        // Camping's four products less 1008 leave 1004, 1005 and 1006.
        assertEquals(listOf(1004, 1005, 1006), vm.ids())
    }

    @Test
    fun aLandingPageLoadsItsProductsAndItsPageDetails() {
        val vm = loaded(open(list("summer-camping", ProductListPageType.DLP)))
        // Page details arrive separately from the products, so they are waited for on their own.
        app.until("the page details") { vm.pageDetails != null }

        assertEquals(listOf(1004, 1006, 1008), vm.ids())
        // The page title comes from the landing page's details, not from its identifier.
        assertEquals("Summer Camping", vm.pageDetails.pageTitle)
    }

    @Test
    fun filterScreenEditsChangeTheListOnlyWhenApplied() {
        val vm = loaded(open(list("camping")))
        app.until("the facets") { vm.facetsValue() != null }

        // Edits go to the candidate created here, and the list's own filter is left unchanged.
        vm.createFacetCandidate()
        vm.filterCandidate.addBrand(vm.facetsValue().brands.first { it.slug == "trailcraft" })
        vm.reloadFacetCandidate()
        // The candidate's facets count the two Trailcraft products, while the list still holds all
        // four.
        app.until("the candidate's facets") { vm.facetCandidate.filteredProducts == 2 }
        assertEquals(listOf(1004, 1005, 1006, 1008), vm.ids())

        // Applying the candidate reloads the list with the brand filter, leaving 1006 and 1008.
        vm.applyCandidateFilter()
        app.until("the brand's products") { vm.products.size == 2 }
        assertEquals(listOf(1006, 1008), vm.ids())
    }

    @Test
    fun anUnknownPageShowsTheServerMessage() {
        val activity = open(list("no-such-page"))
        // The unknown identifier gets a failure whose message fills the error dialog.
        app.until("the error dialog") { activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG) != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG)!!
        assertEquals("Page not found.", dialog.requireArguments().getCharSequence("message").toString())
    }
}

/*
 * Opens product pages by id and checks rules through the page's view model and views. A product
 * with one variant has that variant chosen without a picker. Submitting a variant with no stock
 * brings the server's refusal in an error dialog. The similar products are the ones the server
 * returns for the opened product. The open helper sets activity and product, so every test calls
 * it first.
 */
package com.telvovel.mobileapp.catalog.product.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.app.telvovel.navigation
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel
import com.telvovel.mobileapp.internal.dialog.ErrorDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Product page rules: a single variant needs no choice; the server refuses a variant out of stock; similar products. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsRulesTest {
    private val app = StoreApp()
    private lateinit var activity: ProductDetailsActivity
    private lateinit var product: ProductDetailViewModel

    @After
    fun stop() = app.stop()

    /**
     * Launches home, navigates to the product and fetches the activity's view model.
     * ViewModelProvider on the same activity returns the instance the screen already uses, so the
     * test reads the state the screen shows.
     */
    private fun open(id: String) {
        navigation(app.launch()).productDetails(id, null, false)
        activity = app.follow() as ProductDetailsActivity
        product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        // productInfo becomes non-null once the product has loaded, and settle then lets the
        // screen apply it.
        app.until("the product") { product.productInfo != null }
        app.settle()
    }

    @Test
    fun theOnlyVariantIsChosenWithoutThePicker() {
        open("1002")

        // Product 1002 has one variant, CV-C1025, and it is selected on load.
        assertEquals("CV-C1025", product.selectedVariant.sku)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_product_info).visibility)
        // Because the variant is chosen on load, the selected-variant panel stays hidden while the
        // product info shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_selected_variant).visibility)
    }

    @Test
    fun aVariantOutOfStockIsRefusedWithTheServerMessage() {
        // store-data.json: NP-SUM2-GRY, the second variant of 1004, has none in stock
        open("1004")
        // With no variant chosen yet, pressing the button brings up the fragment tagged
        // "VariantFragment", which the !! below requires.
        activity.findViewById<View>(R.id.button).performClick()
        app.settle()
        val rows = activity.supportFragmentManager.findFragmentByTag("VariantFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.variant_list_view)
        // Product 1004 has two variants, so the picker must bind two rows.
        app.until("the variant rows") { rows.adapter?.itemCount == 2 }
        // every row laid out (the host screen has no room to show more than one)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Laying the list out at its full measured height binds both rows, so
        // findViewHolderForAdapterPosition(1) returns a holder instead of null.
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // Clicking row 1 chooses NP-SUM2-GRY, the variant with no stock.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.settle()

        // Pressing the same button again now submits the chosen variant, and the server refuses
        // it.
        activity.findViewById<View>(R.id.button).performClick()
        app.until("the error dialog") { activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG) != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag(ErrorDialog.TAG)!!
        // The dialog's text is the server's message, read from the fragment's arguments under
        // "message".
        assertEquals("Sorry, NP-SUM2-GRY is out of stock.", dialog.requireArguments().getCharSequence("message").toString())
    }

    @Test
    fun theSimilarProductsAreThoseTheServerFindsForTheOpenedProduct() {
        // store-data.json: 1002 is the other binoculars product (category 101) in stock
        open("1001")

        // Waits up to 15 seconds for the flow's first value; a timeout throws out of runBlocking
        // and fails the test.
        val similar = runBlocking { withTimeout(15_000) { product.similarProducts.first() } }
        // The opened product, 1001, is not among the results; only 1002 comes back.
        assertEquals(listOf("1002"), similar.map { it.id })
    }
}

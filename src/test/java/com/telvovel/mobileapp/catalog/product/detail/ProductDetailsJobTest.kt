/*
 * Drives the product page through Robolectric the way a user would. Each test launches StoreApp
 * and reaches a product either through a list or directly by id. It takes the newly opened
 * activity from app.follow() and waits with app.until before checking Screen.texts(). Before each
 * check the test scrolls to the section and calls app.settle(). One test goes past the screen: it
 * pulls the page's ProductDetailViewModel and a private PicturesManager to build and bind a
 * variant row by hand.
 */
package com.telvovel.mobileapp.catalog.product.detail

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.adapters.ProductVariantsAdapter
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.navigation
import com.app.telvovel.scrollTo
import com.app.telvovel.textView
import com.app.telvovel.waitFor
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.models.product.CouponData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Product pages opened from a list and by link, with price, variants, description and a product with no pictures. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsJobTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets its own StoreApp.
     */
    private val app = StoreApp()

    /**
     * Runs after every test, passing or failing, so the app is stopped before the next one
     * launches.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun aProductOpensFromItsListShowsPricesVariantsAndDescription() {
        val home = app.launch()
        navigation(home).productList("binoculars")
        // follow() returns the activity the last navigation opened, and the !! fails the test at
        // once if none opened.
        val list = app.follow()!!
        app.scrollTo(list.findViewById(R.id.rv_products_list))
        app.settle()
        Screen.tap("Clearview Ranger 8x42 Binoculars")
        // The cast fails if the tap opened anything other than the product page.
        val page = app.follow() as ProductDetailsActivity
        app.until("the product") { Screen.texts().contains("Clearview Ranger 8x42 Binoculars (2 models)") }

        // store-data.json: 1001 has CV-R842-BLK (199.99, list 249.99) and CV-R842-GRN (209.99, list 249.99)
        app.scrollTo(page.findViewById(R.id.fl_product_info))
        app.settle()
        // Two variants priced 199.99 and 209.99 are shown as a range from the lowest to the
        // highest price, not as their shared list price.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("$199.99 — $209.99", "Select model")))
        val description = page.findViewById<WebView>(R.id.text)
        // The description is loaded into a WebView as data, so its text is read from Robolectric's
        // record of the last loadDataWithBaseURL call rather than from Screen.texts().
        assertTrue(shadowOf(description).lastLoadDataWithBaseURL.data.contains("Waterproof roof prism binoculars"))

        Screen.tap("Select model")
        // The list price appearing is the sign that the model picker has opened.
        app.until("the variants") { Screen.texts().contains("$249.99") }
        // each row: what the variant sells for, its list price struck through, its stock
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("$199.99", "$249.99", "Save 20%", "In Stock")))
        val rows = page.findViewById<RecyclerView>(R.id.variant_list_view)
        // The second row is scrolled into place before its price is tapped.
        rows.scrollToPosition(1)
        app.settle()
        // 209.99 is the price of CV-R842-GRN, the second variant in the data.
        Screen.tap("$209.99")
        app.until("the chosen model") { page.findViewById<View>(R.id.fl_selected_variant).isShown }
        app.settle()
        app.scrollTo(page.findViewById(R.id.fl_selected_variant))
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("$209.99", "Only 2 Left")))
    }

    @Test
    fun aProductPageLeadsToItsCategoriesAndItsBrand() {
        val home = app.launch()
        // Opens product 1004 directly by id, with no list in between.
        navigation(home).productDetails("1004", null, false)
        val page = app.follow()!!
        // store-data.json: 1004 is a Northpeak tent in Backpacking Tents, under Tents; the crumb bar ends before the product
        val crumbs = page.findViewById<View>(R.id.cv_breadcrumb)
        app.until("the crumbs") { Screen.isOnScreen(crumbs) }
        // The separators are separate text entries, so they appear between the crumb names.
        assertEquals(listOf("Home", ">", "Tents", ">", "Backpacking Tents"), Screen.texts(crumbs))

        Screen.tap(Screen.view<View>(R.id.iv_logo))
        val brand = app.follow() as ProductsListActivity
        // The brand list is identified by the lower-case identifier passed in the intent.
        assertEquals("northpeak", brand.intent.getStringExtra("identifier"))
        app.waitFor("Showing 1-2 of 2 products")
        // Both the list's own back handling and app.back() run to return to the product page
        // before a crumb is tapped.
        brand.onBackPressed()
        app.back()

        Screen.tap("Tents")
        val category = app.follow() as ProductsListActivity
        assertEquals("tents", category.intent.getStringExtra("identifier"))
        // Tents, the parent category, lists three products, one more than the brand.
        app.waitFor("Showing 1-3 of 3 products")
    }

    @Test
    fun productsWithoutPicturesOpen() {
        val home = app.launch()
        // A single launch serves both products; each one opens from the same home activity.
        for ((id, title, price) in listOf(Triple("1009", "Ironline .22 LR Target Rounds, 50 Count", "$8.99"),
                Triple("1010", "Nightline Thermal Rifle Scope", "$1,299.00"))) {
            navigation(home).productDetails(id, null, false)
            val page = app.follow()!!
            app.until("product $id") { Screen.texts().contains(title) }
            app.scrollTo(page.findViewById(R.id.fl_product_info))
            app.settle()
            // Even without pictures, each page reaches its price and the add button; 1,299.00
            // shows the thousands separator.
            assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf(price, "Add to cart")))
        }
    }

    @Test
    fun aVariantRowWithACouponShowsTheCodeAndATapCopiesIt() {
        navigation(app.launch()).productDetails("1001", null, false)
        val page = app.follow() as ProductDetailsActivity
        // The view model comes from the page's own ViewModelProvider, so it is the same instance
        // the page fills.
        val product = ViewModelProvider(page)[ProductDetailViewModel::class.java]
        app.until("the product") { product.productInfo != null }

        // the detailed variant row of a larger screen, for a variant that carries a coupon
        val variant = product.productInfo.variants.first()
        // The coupon is set only on the loaded variant object in memory, not in the store data.
        variant.couponData = CouponData().apply { couponText = "Extra 10% off"; couponCode = "trail10" }
        // The adapter gets the page's PicturesManager from a private field read by reflection, so
        // renaming that field breaks this test.
        val pictures = ProductDetailsActivity::class.java.getDeclaredField("mPicturesManager")
            .apply { isAccessible = true }.get(page) as PicturesManager
        val adapter = ProductVariantsAdapter(page, listOf(variant), pictures, false)
        // The row is created with view type 0 and bound at position 0 directly, with no
        // RecyclerView involved.
        val row = adapter.onCreateViewHolder(FrameLayout(page), 0).also { adapter.onBindViewHolder(it, 0) }.itemView

        // The row joins the coupon text, Use Coupon and the code in upper case, with the spacing
        // matched exactly: trail10 is shown as TRAIL10.
        val coupon = textView(row, "Extra 10% off Use Coupon  TRAIL10 ")
        assertEquals(View.VISIBLE, coupon.visibility)
        (coupon.text as Spanned).getSpans(0, coupon.length(), ClickableSpan::class.java).single().onClick(coupon)
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the code as it was set, in lower case, not the upper-case form shown
        // on screen.
        assertEquals("trail10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}

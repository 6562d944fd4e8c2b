package com.telvovel.mobileapp.catalog.product.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 10: the product page (ProductDetailsActivity, its fragments and view model) against the store stand-in. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun choosingAVariantShowsItsPriceAndStockAndAddsItToTheCart() {
        // store-data.json: 1001 has CV-R842-BLK (199.99, 12 in stock) and CV-R842-GRN (209.99, 2 in stock)
        val activity = app.open(ProductDetailsActivity::class.java, Intent().putExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, "1001"))
        val product = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        app.until("the product") { product.productInfo != null }
        app.settle()

        // the phone layout: the variants button opens the variant picker
        activity.findViewById<View>(R.id.button).performClick()
        app.settle()
        val rows = activity.supportFragmentManager.findFragmentByTag("VariantFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.variant_list_view)
        app.until("the variant rows") { rows.adapter?.itemCount == 2 }
        // every row laid out (the host screen has no room to show more than one)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.settle()

        assertEquals("CV-R842-GRN", product.selectedVariant.sku)
        val selected = activity.findViewById<View>(R.id.fl_selected_variant)
        assertEquals(View.VISIBLE, selected.visibility)
        assertEquals("$209.99", selected.findViewById<TextView>(R.id.price).text.toString())
        assertEquals("Only 2 Left", selected.findViewById<TextView>(R.id.info).text.toString())

        var cart: ShoppingCart? = null
        product.cart().subscribe { cart = it }
        activity.findViewById<View>(R.id.button).performClick()
        app.until("the variant in the cart") { cart?.items?.any { it.sku == "CV-R842-GRN" } == true }
        app.settle()

        // the step-0 dialog offers the product's related product (1002) as an add-on
        val step0 = activity.supportFragmentManager.findFragmentByTag("CheckoutStep0Dialog") as CheckoutStep0Dialog
        assertEquals(listOf(1002), step0.shoppingCart.upsellItems.map { it.productId })
    }
}

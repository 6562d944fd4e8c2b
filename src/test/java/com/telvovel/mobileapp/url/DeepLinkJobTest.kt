package com.telvovel.mobileapp.url

import com.app.telvovel.AppTestRunner
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A store link tapped outside the app lands on the screen the store says the page is. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aProductLinkOpensTheProduct() {
        val screen = app.tapLink("https://www.shop.example/clearview-ranger-8x42-binoculars.html")

        assertEquals(ProductDetailsActivity::class.java, screen.javaClass)
        assertEquals("clearview-ranger-8x42-binoculars",
            screen.intent.getStringExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_ID"))
        // the product page shows the product (store-data.json)
        assertTrue(Screen.texts().toString(), Screen.texts().any { it.startsWith("Clearview Ranger 8x42 Binoculars") })
    }

    @Test
    fun aProductLinkWithoutItsPageSuffixKeepsTheChosenVariant() {
        // the store answers 404 for the product's path without ".html", so the app goes on with the path that has it
        val next = app.openLink("${app.server.baseUrl()}clearview-ranger-8x42-binoculars?_iv_code=CV-R842-GRN")

        assertEquals(ProductDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("CV-R842-GRN", next.getStringExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_VARIANT_IDENTIFIER"))
    }
}

/*
 * Each test passes one link to the deep-link entry with openLink and checks which screen the app
 * starts next and the extras it carries. That screen is not launched, except in the safe-home
 * test. JUnit builds a new test instance per test, so every test gets its own StoreApp, and stop
 * runs after each one.
 */
package com.telvovel.mobileapp.url

import android.content.Context
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.home.activity.SafeHomeActivity
import com.telvovel.mobileapp.home.fragment.HomeFragmentKt
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.url.handling.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The rules UrlHandlingDelegate and the deep-link entry apply to a link before asking the store what page it is. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UrlHandlingRulesTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * Prefix of the cart screen's extra keys: adding EXTRA_CART_CODE or EXTRA_COUPON_CODE gives
     * the full keys read below.
     */
    private val cart = "com.telvovel.mobileapp.cart.activity."

    @Test
    fun aCheckoutCartLinkOpensTheCart() {
        // Only the started class is compared; the cart path alone, with no query, is enough to
        // pick the cart.
        assertEquals(ShoppingCartActivityKt::class.java.name, app.openLink("https://www.shop.example/checkout/cart").component!!.className)
    }

    @Test
    fun aTargetUrlReplacesTheLink() {
        // target_url holds a percent-encoded link that decodes to the checkout cart link, so the
        // result must match the test above rather than any page for the outer path.
        val next = app.openLink("https://www.shop.example/r?target_url=https%3A%2F%2Fwww.shop.example%2Fcheckout%2Fcart")
        assertEquals(ShoppingCartActivityKt::class.java.name, next.component!!.className)
    }

    @Test
    fun aSharedCartLinkHandsItsCodesToTheCart() {
        val next = app.openLink("https://www.shop.example/cart.html?shareCartCode=ABC&couponCode=TAKE5")
        assertEquals(ShoppingCartActivityKt::class.java.name, next.component!!.className)
        // Both codes travel as string extras; getStringExtra gives null for a dropped one, which
        // fails the check.
        assertEquals("ABC", next.getStringExtra(cart + "EXTRA_CART_CODE"))
        assertEquals("TAKE5", next.getStringExtra(cart + "EXTRA_COUPON_CODE"))
    }

    @Test
    fun anOrderStatusLinkOpensTheOrderLookupWithOrderAndZip() {
        // documentUploadsRequired is a comma-separated value that becomes the list [id, permit].
        // The whole args object's toString is compared, so renaming, reordering or adding a field
        // of OrderStatusActivityArgs also fails this test.
        val next = app.openLink("https://www.shop.example/order-status?orderNumber=1001&zipCode=60601&documentUploadsRequired=id,permit")
        assertEquals(OrderStatusActivity::class.java.name, next.component!!.className)
        assertEquals("OrderStatusActivityArgs(orderNumber=1001, zipCode=60601, requiredDocuments=[id, permit])",
            next.extras!!.get("args").toString())
    }

    @Test
    fun aCouponInTheLinkIsKeptAndThePageStillOpens() {
        // The coupon does not stop routing. The product list opens with the page path minus .html
        // as its identifier, and the code is saved in the app's shared preferences under
        // COUPON_CODE.
        val next = app.openLink("https://www.shop.example/binoculars.html?coupon=SAVE10")
        assertEquals(ProductsListActivity::class.java.name, next.component!!.className)
        assertEquals("binoculars", next.getStringExtra("identifier"))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("telvovel_shared_prefs", Context.MODE_PRIVATE)
        assertEquals("SAVE10", prefs.getString("COUPON_CODE", null))
    }

    @Test
    fun aStoreLinkMarkedNoDeeplinkOpensInTheWebView() {
        // no-deeplink keeps a store link out of routing; the web view receives the link unchanged,
        // with the marker query still included.
        val next = app.openLink("https://www.shop.example/tents.html?no-deeplink=1")
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.shop.example/tents.html?no-deeplink=1", next.getStringExtra("key_url"))
    }

    @Test
    fun aSafeFeedLinkOpensTheSafeHome() {
        // The host differs from the store's www host. The test then opens the started screen
        // itself to check that SafeHomeActivity puts the home fragment in place under
        // HomeFragmentKt's simple name.
        val next = app.openLink("https://shop.storefront.example/")
        assertEquals(SafeHomeActivity::class.java.name, next.component!!.className)

        val home = app.open(SafeHomeActivity::class.java, next)
        assertNotNull(home.supportFragmentManager.findFragmentByTag(HomeFragmentKt::class.java.simpleName))
    }

    @Test
    fun anAccountVerificationLinkHandsItsTokenToHome() {
        val next = app.openLink("https://www.shop.example/my-account/verification?token=v-123")
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals("v-123", next.getStringExtra("extra_verification_token"))
    }

    @Test
    fun aResetPasswordLinkTheStoreConfirmsOpensThePasswordForm() {
        val next = app.openLink("https://www.shop.example/reset-password?token=r-456")
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // getBooleanExtra falls back to false, so reading true proves the reset flag was set, not
        // just absent.
        assertEquals(true, next.getBooleanExtra("extra_reset_password", false))
        assertEquals("r-456", next.getStringExtra("extra_password_token"))
    }

    @Test
    fun aViewWithoutALinkOpensHome() {
        // With no link the intent carries no data, and the entry falls back to HomeActivity.
        assertEquals(HomeActivity::class.java.name, app.openLink(null).component!!.className)
    }
}

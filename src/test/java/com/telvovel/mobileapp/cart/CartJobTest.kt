package com.telvovel.mobileapp.cart

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.addOnProductPage
import com.app.telvovel.all
import com.app.telvovel.reveal
import com.app.telvovel.signIn
import com.app.telvovel.tapOn
import com.app.telvovel.textView
import com.app.telvovel.texts
import com.app.telvovel.type
import com.app.telvovel.viewYourCart
import com.app.telvovel.waitFor
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The cart (ShoppingCartActivityKt) as a guest fills and changes it, and a customer's gift certificates, read from the window. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartJobTest {
    private val app = StoreApp()

    @After
    fun stop() {
        app.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private lateinit var cart: ShoppingCartActivityKt

    private fun items(count: Int) = cart.resources.getQuantityString(R.plurals.number_of_items_in_cart, count, count)

    /** Two products put in the cart with their pages' own buttons, then "View your cart". */
    private fun fillTheCart() {
        app.launch()
        app.addOnProductPage("1002")
        app.addOnProductPage("1003")
        cart = app.viewYourCart()
        count(2)
    }

    /** Waits until the cart's heading, scrolled to, counts [n] items. */
    private fun count(n: Int) {
        app.until("${items(n)} on screen") { app.reveal(cart.findViewById(R.id.numberOfItems)); Screen.texts().contains(items(n)) }
    }

    /** The cart item row of the product named [name]. */
    private fun row(name: String): View {
        val rows = cart.findViewById<RecyclerView>(R.id.cartItemsView)
        return (0 until rows.childCount).map(rows::getChildAt).first { it.findViewById<android.widget.TextView>(R.id.text)?.text == name }
    }

    /** The coupon switch of the adjustments list (its first row). */
    private fun couponSwitch(): SwitchCompat =
        cart.findViewById<RecyclerView>(R.id.cartAdjustmentsView).getChildAt(0).findViewById(R.id.sw_adjustment)

    @Test
    fun aGuestSeesTheProductsAndChangesQuantityAndCouponOnScreen() {
        fillTheCart()
        // store-data.json: 1002 is CV-C1025 at 79.99, 1003 is CV-H2060 at 549.00
        app.reveal(row("Clearview Compact 10x25 Binoculars"))
        assertTrue(Screen.texts().containsAll(listOf("Clearview Compact 10x25 Binoculars", "$79.99")))
        app.reveal(row("Clearview Horizon 20-60x80 Spotting Scope"))
        assertTrue(Screen.texts().containsAll(listOf("Clearview Horizon 20-60x80 Spotting Scope", "$549.00")))

        app.tapOn(row("Clearview Compact 10x25 Binoculars").findViewById(R.id.ibQuantityPickerPlus))
        count(3)

        app.flip(couponSwitch())
        app.type(R.id.awesome_edit, "TAKE5", under = Screen.view<View>(R.id.couponCode))
        Screen.tap(cart.getString(R.string.apply))
        app.settle()
        app.reveal(cart.findViewById(R.id.bottomCartSummary))
        // 2 x 79.99 + 549.00 = 708.98, less the 5.00 coupon; ground shipping is free
        app.waitFor("$703.98")
        assertTrue(Screen.texts().containsAll(listOf("$708.98", "-$5.00", "$703.98")))
        app.reveal(couponSwitch())
        assertTrue(Screen.texts().contains("TAKE5"))
    }

    @Test
    fun aCouponTheStoreRefusesKeepsTheDialogWithItsMessage() {
        fillTheCart()
        app.flip(couponSwitch())
        app.type(R.id.awesome_edit, "NOPE", under = Screen.view<View>(R.id.couponCode))
        Screen.tap(cart.getString(R.string.apply))
        app.waitFor("The coupon code is not valid.")
        assertTrue(Screen.texts().contains(cart.getString(R.string.use_coupon_code)))
    }

    @Test
    fun removedItemsComeBackWithUndoAndSavedItemsWaitBelowTheCart() {
        fillTheCart()
        app.tapOn(textView(row("Clearview Compact 10x25 Binoculars"), cart.getString(R.string.remove)))
        count(1)
        app.tapOn(textView(cart.findViewById(R.id.cartItemsView), cart.getString(R.string.undo)))
        count(2)

        app.tapOn(textView(row("Clearview Horizon 20-60x80 Spotting Scope"), cart.getString(R.string.save_for_later)))
        count(1)
        app.reveal(cart.findViewById(R.id.savedForLaterView))
        app.waitFor(cart.getString(R.string.saved_for_later))
        assertTrue(Screen.texts().containsAll(listOf(cart.getString(R.string.saved_for_later), "Clearview Horizon 20-60x80 Spotting Scope")))
    }

    @Test
    fun savingTheFirstItemForLaterWhileTheSecondIsRemovedShowsItsMovedRowWithUndo() {
        fillTheCart()
        app.tapOn(textView(row("Clearview Horizon 20-60x80 Spotting Scope"), cart.getString(R.string.remove)))
        count(1)
        app.tapOn(textView(row("Clearview Compact 10x25 Binoculars"), cart.getString(R.string.save_for_later)))
        app.reveal(cart.findViewById(R.id.cartItemsView))
        app.waitFor(cart.getString(R.string.find_your_items))
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Clearview Compact 10x25 Binoculars", cart.getString(R.string.undo))))
    }

    @Test
    fun aSharedCartsCodeMergesItsItemsIntoTheCart() {
        fillTheCart()
        app.tapOn(app.reveal(cart.findViewById(R.id.emailCart)))
        app.tapOn(Screen.view<View>(R.id.showCartCode))
        app.until("the cart code") { Screen.view<android.widget.TextView>(R.id.cartCode).text.isNotEmpty() }
        val code = Screen.view<android.widget.TextView>(R.id.cartCode).text.toString()
        app.tapOn(Screen.view<View>(R.id.close))

        app.tapOn(app.reveal(cart.findViewById(R.id.retrieveCart)))
        app.type(R.id.awesome_edit, code, under = Screen.view<View>(R.id.cartCode))
        app.tapOn(Screen.view<View>(R.id.retrieve))
        app.tapOn(Screen.view<View>(R.id.btn_merge))
        count(4)
    }

    /** Flips the gift certificates' switch (the adjustments' last row), which opens their dialog. */
    private fun openGiftCertificates() {
        val rows = cart.findViewById<RecyclerView>(R.id.cartAdjustmentsView)
        app.flip(rows.getChildAt(rows.childCount - 1).findViewById(R.id.sw_adjustment))
    }

    /** The texts of the dialog on top, its page scrolled to the summary's [line] (which its summary must lay out). */
    private fun dialogTo(line: String): List<String> {
        val dialog = Screen.roots().last()
        app.until("\"$line\" in the dialog") { all(dialog).any { it is android.widget.TextView && it.text == line } }
        app.reveal(textView(dialog, line))
        return Screen.texts(dialog)
    }

    @Test
    fun aGiftCertificatePaysPartOfTheTotal() {
        fillTheCart()
        openGiftCertificates()
        val close = Screen.view<View>(R.id.close)
        // the dialog's summary, every line of it; over the free-shipping amount, shipping reads "Free"
        assertTrue(dialogTo("Grand Total").containsAll(listOf("Subtotal", "$628.99", cart.getString(R.string.free), "Grand Total")))
        // store-data.json: @GIFT00000000000025 holds 25.00 (the app takes "@" and 18 letters or digits)
        app.type(R.id.awesome_edit, "@GIFT00000000000025", under = Screen.view<View>(R.id.code))
        Screen.tap(cart.getString(R.string.add))
        app.waitFor(cart.getString(R.string.gift_cert_applied))
        app.until("the dialog's new total") { "$603.99" in dialogTo("Grand Total") }
        assertTrue(dialogTo("Grand Total").containsAll(listOf("-$25.00", "$603.99")))
        app.tapOn(close)
        // 79.99 + 549.00 = 628.99, less 25.00
        val summary = cart.findViewById<View>(R.id.bottomCartSummary)
        app.until("the new total") { all(summary).any { it is android.widget.TextView && it.text == "$603.99" } }
        app.reveal(textView(summary, "$603.99"))
        assertTrue(Screen.texts().containsAll(listOf("-$25.00", "$603.99")))
    }

    @Test
    fun aSignedInCustomerAppliesHerStoredCertificateAndAMalformedCodeIsRefused() {
        fillTheCart()
        app.signIn(from = cart)
        openGiftCertificates()
        // store-data.json: Jane keeps @GC1000200000000000, which holds 25.00
        app.waitFor("@GC1000200000000000")
        app.type(R.id.awesome_edit, "GC-1000-2000", under = Screen.view<View>(R.id.code))
        Screen.tap(cart.getString(R.string.add))
        app.waitFor(cart.getString(R.string.gift_cert_error))

        Screen.tap(cart.getString(R.string.apply))
        app.waitFor(cart.getString(R.string.gift_cert_applied))
        // still one row for it, which now offers its removal
        assertEquals(Screen.texts().toString(), 1, Screen.texts().count { it == "@GC1000200000000000" })
        assertTrue(Screen.texts().contains(cart.getString(R.string.remove)))
        // the dialog's summary takes it off the total
        assertTrue(dialogTo("Grand Total").containsAll(listOf("-$25.00", "$603.99")))
    }

    /** A cart under the free shipping amount, its summary's "Calculate" tapped; returns the summary. */
    private fun openTheShippingCalculator(): View {
        // store-data.json: 1009 is IL-22LR-50 at 8.99, under Standard Ground's free_over of 49
        app.launch()
        app.addOnProductPage("1009")
        cart = app.viewYourCart()
        val summary = cart.findViewById<View>(R.id.bottomCartSummary)
        app.until("the shipping line's \"Calculate\"") { all(summary).any { it is android.widget.TextView && it.text == cart.getString(R.string.calculate) } }
        // the dialog's country spinner selects as on a device (Robolectric's default reports every set as a selection)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        app.tapOn(textView(summary, cart.getString(R.string.calculate)))
        app.waitFor(cart.getString(R.string.calculate_shipping_title))
        return summary
    }

    @Test
    fun aGuestUnderTheFreeShippingAmountCalculatesItsShipping() {
        val summary = openTheShippingCalculator()

        app.type(R.id.awesome_edit, "1234", under = Screen.view<View>(R.id.zipCode))
        Screen.tap(cart.getString(R.string.calculate))
        app.waitFor("Please enter a valid ZIP code.")
        Screen.tap(cart.getString(R.string.ok))
        // store-data.json: 10001 is in New York (4 % tax); Standard Ground is 5.99 under 49
        app.type(R.id.awesome_edit, "10001", under = Screen.view<View>(R.id.zipCode))
        Screen.tap(cart.getString(R.string.calculate))
        // 8.99 + 5.99 + 0.36 tax
        app.until("the dialog's total") { "$15.34" in dialogTo("Grand Total") }
        assertTrue(dialogTo("Grand Total").containsAll(listOf("$8.99", "$5.99", "$0.36", "$15.34")))
        app.tapOn(Screen.roots().last().findViewById(R.id.close))
        app.until("the cart's new total") { all(summary).any { it is android.widget.TextView && it.text == "$15.34" } }
        app.reveal(textView(summary, "$15.34"))
        assertTrue(texts(cart).containsAll(listOf("$5.99", "$0.36", "$15.34")))
    }

    @Test
    fun aShippingMethodChosenInTheCalculatorChangesItsTotal() {
        openTheShippingCalculator()
        app.type(R.id.awesome_edit, "10001", under = Screen.view<View>(R.id.zipCode))
        Screen.tap(cart.getString(R.string.calculate))
        app.until("the dialog's total") { "$15.34" in dialogTo("Grand Total") }

        // the dialog's method list, as a tap on "Second Day Air" in it picks it
        val methods = all(Screen.roots().last().findViewById(R.id.shippingMethods)).filterIsInstance<android.widget.Spinner>().first()
        methods.setSelection((0 until methods.count).first { (methods.adapter.getItem(it) as ShippingMethod).name == "Second Day Air" })
        // 8.99 + 14.99 + 0.36 tax
        app.until("the dialog's total with Second Day Air") { "$24.34" in dialogTo("Grand Total") }
    }
}

/** Scrolls to the switch and flips it, as a tap on it does. */
private fun StoreApp.flip(switch: android.widget.CompoundButton) {
    reveal(switch)
    if (!Screen.isOnScreen(switch)) org.junit.Assert.fail("the switch is not on screen")
    switch.performClick()
    settle()
}

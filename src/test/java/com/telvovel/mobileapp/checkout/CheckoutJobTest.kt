/*
 * Runs checkout from start to finish in Robolectric. A product is added on its page, the cart is
 * shown, and checkoutFrom opens CheckoutActivity; step() finds each checkout fragment by its class
 * name. A guest passes through the email, shipping and payment steps to reach review, while a
 * signed-in customer goes straight to review. placeOrder and chooseShippingMethod share the path
 * from review to the confirmation, and the results are compared with the last order in the test
 * server's store. Other tests place restriction, card, address, recommended and footer views over
 * the checkout inside ContextThemeWrapper contexts.
 */
package com.telvovel.mobileapp.checkout

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.EMAIL
import com.app.telvovel.addOnProductPage
import com.app.telvovel.all
import com.app.telvovel.checkoutFrom
import com.app.telvovel.reveal
import com.app.telvovel.signIn
import com.app.telvovel.step
import com.app.telvovel.tapOn
import com.app.telvovel.textView
import com.app.telvovel.type
import com.app.telvovel.viewYourCart
import com.mellanix.mobile.shared.internal.view.address.AddressView
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardView
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionsListView
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Checkout (CheckoutActivity and its steps) from the shown cart to the order confirmation. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutJobTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets a new StoreApp.
     */
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** On the review step: a shipping method, then "Place your order"; returns the confirmation's texts. */
    private fun CheckoutActivity.placeOrder(method: String): List<String> {
        val review = step(app, "ReviewCheckoutFragment")
        app.chooseShippingMethod(review, method)
        app.tapOn(review.findViewById(R.id.pb_place_order))
        step(app, "CheckoutConfirmationFragment")
        // the confirmation stays the top-most window: no error dialog comes up over it
        val settled = System.currentTimeMillis() + 1_000
        app.until("the confirmation settled") { System.currentTimeMillis() > settled }
        // Any root listed after the checkout's decor view counts as a window over the
        // confirmation, and there must be none.
        assertEquals("windows over the confirmation", 0, Screen.roots().takeLastWhile { it !== window.decorView }.size)
        return Screen.texts()
    }

    @Test
    fun aGuestPaysByCardAndReachesTheConfirmation() {
        app.launch()
        app.addOnProductPage("1002")
        val checkout = app.checkoutFrom(app.viewYourCart())

        val email = checkout.step(app, "GuestEmailCheckoutFragment")
        // The under argument limits the field lookup to the email fragment's views.
        app.type(R.id.tf_email, "pat.guest@example.com", under = email)
        app.tapOn(email.findViewById(R.id.ib_next))

        val shipping = checkout.step(app, "GuestShippingCheckoutFragment")
        // Each field id is paired with its value and typed in map order; the drop-down fields
        // receive typed text in the same way.
        mapOf(
            R.id.etAddressFirstName to "Pat", R.id.etAddressLastName to "Guest", R.id.dropAddressStreet to "1 Main St",
            R.id.etAddressCity to "Chicago", R.id.dropAddressState to "Illinois", R.id.etAddressZIP to "60601",
            R.id.etAddressPhone to "3125550100",
        ).forEach { (field, text) -> app.type(field, text, under = shipping) }
        app.tapOn(shipping.findViewById(R.id.ib_next))

        val payment = checkout.step(app, "GuestPaymentCheckoutFragment")
        app.type(R.id.etCreditCardNumber, "4111 1111 1111 1111", under = payment)
        app.type(R.id.dropCreditCardExMonth, "12", under = payment)
        app.type(R.id.dropCreditCardExYear, "2031", under = payment)
        app.type(R.id.etCreditCardCVV, "123", under = payment)
        app.tapOn(payment.findViewById(R.id.ib_review))

        // the card went to the gateway stand-in through the Braintree SDK; its nonce pays the order
        val review = checkout.step(app, "ReviewCheckoutFragment")
        // reveal looks for the card line formatted from the same string resource with Visa and 11.
        app.reveal(textView(review, checkout.getString(R.string.card_type_ends_with, "Visa", "11")))
        val texts = checkout.placeOrder("Standard Ground")

        // The last order in the store is the one this test just placed.
        val order = app.server.store().orders.last()
        // The confirmation text is built from the same resource with the order number the store
        // recorded, so a different order would not match.
        assertTrue(texts.contains(checkout.getString(R.string.your_order_has_been_received, J.str(order, "se_order_number"))))
        // a guest order without the card's nonce is refused by the store
        assertEquals("pat.guest@example.com", J.str(order, "email"))
    }

    @Test
    fun aGuestWhoLeavesTheAppMidCheckoutFindsWhatSheTypedWhenSheComesBack() {
        app.launch()
        app.addOnProductPage("1002")
        val checkout = app.checkoutFrom(app.viewYourCart())
        val email = checkout.step(app, "GuestEmailCheckoutFragment")
        app.type(R.id.tf_email, "pat.guest@example.com", under = email)
        // What was typed must survive the app going away and coming back; the value is read back
        // from the field itself.
        app.leaveAndReturn()
        assertEquals("pat.guest@example.com", email.findViewById<EmailTextField>(R.id.tf_email).getString())
        app.tapOn(email.findViewById(R.id.ib_next))

        val shipping = checkout.step(app, "GuestShippingCheckoutFragment")
        app.type(R.id.etAddressFirstName, "Pat", under = shipping)
        app.type(R.id.etAddressCity, "Chicago", under = shipping)
        app.leaveAndReturn()

        // Both fields typed before the second leave must still hold their text.
        assertEquals("Pat", shipping.findViewById<android.widget.EditText>(R.id.etAddressFirstName).text.toString())
        assertEquals("Chicago", shipping.findViewById<android.widget.EditText>(R.id.etAddressCity).text.toString())
    }

    @Test
    fun theSignedInCustomerPaysWithHerSavedCard() {
        app.launch()
        app.addOnProductPage("1002")
        val cart = app.viewYourCart()
        // Signing in from the cart before checkout makes the flow go straight to the review step.
        app.signIn(from = cart)
        val checkout = app.checkoutFrom(cart)

        // store-data.json: Jane's preferred address (Chicago) and her saved card are the order's
        val review = checkout.step(app, "ReviewCheckoutFragment")
        // The test waits until the stored address's name is drawn on review before reveal scrolls
        // to it.
        app.until("Jane's address on the review") { all(review).any { it is android.widget.TextView && it.text.toString() == "Jane Doe" } }
        app.reveal(textView(review, "Jane Doe"))
        app.reveal(textView(review, checkout.getString(R.string.card_type_ends_with, "Visa", "11")))
        val texts = checkout.placeOrder("Second Day Air")

        val order = app.server.store().orders.last()
        assertTrue(texts.contains(checkout.getString(R.string.your_order_has_been_received, J.str(order, "se_order_number"))))
        // The order is under the signed-in account's EMAIL.
        assertEquals(EMAIL, J.str(order, "email"))
        // the comments dialog was never opened: no comment is sent (not the text "null")
        assertNull(J.str(order, "comment"))
        // 79.99 + 14.99 shipping + 6.25 % Illinois tax on 79.99
        assertEquals(99.98, J.num(order, "total"), 0.001)
    }

    /** A restriction's "Remove items" on a list made with [context] over the checkout; waits for the store's answer. */
    private fun removeItemsFromAList(context: (CheckoutActivity) -> Context) {
        app.launch()
        app.addOnProductPage("1002")
        val cart = app.viewYourCart()
        app.signIn(from = cart)
        val checkout = app.checkoutFrom(cart)
        checkout.step(app, "ReviewCheckoutFragment")

        val list = RestrictionsListView(context(checkout))
        // Set by the loading callback when loading ends, or by the other callback.
        var answered = false
        list.setup(
            listOf(Restriction("Export restricted items", "These items can be shipped only to addresses in the United States.", true, "itar", "error",
                emptyList(), listOf(RestrictionButton("/api/0.5/checkout/remove-export-restricted", "PATCH", "Remove items", true)))),
            { loading -> if (!loading) answered = true }, { answered = true })
        // addContentView places the list on top of the checkout's own content so its button can be
        // tapped.
        checkout.addContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        app.settle()

        Screen.tap("Remove items")
        // The tap alone proves nothing, so the test waits for one of the callbacks.
        app.until("the store's answer") { answered }
    }

    @Test
    fun aRestrictionsButtonWorksInAListUnderAThemeWrapper() {
        // as a layout with its own android:theme inflates the list: under AppCompat's theme wrapper
        removeItemsFromAList { checkout -> ContextThemeWrapper(checkout, R.style.AppTheme) }
    }

    @Test
    fun aRestrictionsButtonWorksInAListUnderNestedWrappers() {
        // A plain ContextWrapper sits between the theme wrapper and the checkout, one layer deeper
        // than in the previous test.
        removeItemsFromAList { checkout -> ContextThemeWrapper(ContextWrapper(checkout), R.style.AppTheme) }
    }

    @Test
    fun theFooterCardAddressAndRecommendedViewsWorkUnderAThemeWrapper() {
        app.launch()
        app.addOnProductPage("1002")
        val checkout = app.checkoutFrom(app.viewYourCart())

        // as a layout with its own android:theme inflates them: under AppCompat's theme wrapper
        val themed = ContextThemeWrapper(checkout, R.style.AppTheme)
        // The container is attached to the checkout before any view is added to it.
        val views = LinearLayout(themed).apply { orientation = LinearLayout.VERTICAL }
        checkout.addContentView(views, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        views.addView(RecommendedProductsView(themed))
        // CreditCardView gets the checkout's own fragment manager, not one reached through the
        // wrapper.
        CreditCardView(themed).also { views.addView(it) }.setup(checkout.supportFragmentManager)
        // The address view is set up with three empty callbacks.
        AddressView(themed).also { views.addView(it) }.setup({}, {}, {})
        // The footer built under the wrapper is handed to the checkout's own initFooterView.
        checkout.initFooterView(FooterView(themed).also { views.addView(it) } as FooterView?)
        app.settle()

        // each finds the checkout's view models through the wrapper; the first of them shows at the top
        assertTrue(Screen.texts().toString(), Screen.texts().contains("RECOMMENDED PRODUCTS"))
    }
}

/** On the review step: the shipping method row, then [method] in its list. */
private fun StoreApp.chooseShippingMethod(review: android.view.View, method: String) {
    // Opens the methods dialog by tapping the row labelled with the shipping_method string inside
    // review.
    tapOn(textView(review, review.context.getString(R.string.shipping_method)))
    // the dialog's list is scrolled to the method, as a finger scrolls it
    val list = Screen.view<android.widget.ListView>(R.id.lv_shipping_methods)
    // Selects the first index whose item text contains the method, or whose ShippingMethod name
    // equals it; first() throws if no item matches.
    list.setSelection((0 until list.count).first { list.adapter.getItem(it).toString().contains(method) || (list.adapter.getItem(it) as? com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod)?.name == method })
    settle()
    // When several text views start with the method's name, the last one in Screen.views() is the
    // one tapped.
    Screen.tap(Screen.views().filterIsInstance<android.widget.TextView>().last { it.text.startsWith(method) })
    settle()
}

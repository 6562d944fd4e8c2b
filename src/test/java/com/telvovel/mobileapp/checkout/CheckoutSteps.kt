package com.telvovel.mobileapp.checkout

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.JvmHttpClient
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import com.mellanix.mobile.shared.R as SharedR

const val JANE = "jane.doe@example.com"

/** Scrolls the scrolling parents of [view] until it is in its window, as a finger would. */
fun StoreApp.reveal(view: View): View {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    settle()
    return view
}

/** Scrolls to [view] and taps it. */
fun StoreApp.tapOn(view: View) {
    Screen.tap(reveal(view))
    settle()
}

/** Scrolls to the switch and flips it, as a tap on it does. */
fun StoreApp.flip(switch: CompoundButton) {
    reveal(switch)
    if (!Screen.isOnScreen(switch)) fail("the switch is not on screen")
    switch.performClick()
    settle()
}

/** Scrolls to the field [id] under [root] and types [text] into it. */
fun StoreApp.type(root: View, id: Int, text: String) {
    val field = root.findViewById<EditText>(id) ?: fail("no field ${root.resources.getResourceEntryName(id)}") as Nothing
    reveal(field)
    field.requestFocus()
    field.setText(text)
    settle()
}

/** The views under [root] (shown or not), in tree order. */
fun all(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

/** The text view under [root] that reads [text]. */
fun textView(root: View, text: String): TextView =
    all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        ?: fail("no \"$text\" under ${root.javaClass.simpleName}") as Nothing

/** Waits until the window shows [text] (the main looper running meanwhile). */
fun StoreApp.untilShown(text: String) {
    try {
        until("\"$text\" on screen") { Screen.texts().contains(text) }
    } catch (e: AssertionError) {
        fail("${e.message}; it shows ${Screen.texts()}")
    }
}

/**
 * The product page of [productId], opened as a product link opens it, and its own add-to-cart
 * button tapped; returns the page (its step-0 dialog is up).
 */
fun StoreApp.addOnProductPage(productId: String): ProductDetailsActivity {
    val page = open(ProductDetailsActivity::class.java, Intent().putExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, productId))
    tapOn(page.findViewById(R.id.button))
    until("the product added") { runCatching { Screen.view<View>(R.id.btn_view_your_cart) }.isSuccess }
    return page
}

/** Taps the step-0 dialog's "View your cart" and opens the cart as the app asks. */
fun StoreApp.viewYourCart(): ShoppingCartActivityKt {
    tapOn(Screen.view(R.id.btn_view_your_cart))
    return follow() as ShoppingCartActivityKt
}

/** The view of the checkout step [name] once it is shown (steps are stacked; the last added is on top). */
fun CheckoutActivity.step(app: StoreApp, name: String): View {
    app.until("the $name step") { supportFragmentManager.findFragmentByTag(name)?.view != null }
    app.settle()
    return supportFragmentManager.findFragmentByTag(name)!!.requireView()
}

/** From the shown cart: its Checkout button, then the checkout screen the app opens. */
fun StoreApp.checkoutFrom(cart: ShoppingCartActivityKt): CheckoutActivity {
    tapOn(textView(cart.findViewById(R.id.topCheckoutButtonView), cart.getString(R.string.checkout)))
    return follow() as CheckoutActivity
}

/** On the review step: the shipping method row, then [method] in its list. */
fun StoreApp.chooseShippingMethod(review: View, method: String) {
    tapOn(textView(review, review.context.getString(R.string.shipping_method)))
    // the dialog's list is scrolled to the method, as a finger scrolls it
    val list = Screen.view<android.widget.ListView>(R.id.lv_shipping_methods)
    list.setSelection((0 until list.count).first { list.adapter.getItem(it).toString().contains(method) || (list.adapter.getItem(it) as? com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod)?.name == method })
    settle()
    Screen.tap(Screen.views().filterIsInstance<TextView>().last { it.text.startsWith(method) })
    settle()
}

/**
 * Signs Jane (store-data.json: 2FA on, a Chicago address and a card saved) in through the app's
 * sign-in and 2FA dialogs, opened as the menu's "Sign in" opens them from [screen].
 */
fun StoreApp.signInAsJane(screen: com.telvovel.mobileapp.internal.activity.OpBaseActivityKt) {
    // the login answers 401 with a body (2FA needed), which the JDK's streaming connection drops
    GlobalContext.get().get<FuelManager>().client = JvmHttpClient()
    screen.navigation.login()
    settle()
    Screen.view<EditText>(SharedR.id.email).setText(JANE)
    Screen.view<EditText>(SharedR.id.password).setText("Secret123!")
    tapOn(Screen.view<ViewGroup>(SharedR.id.emailLogin).getChildAt(0))
    until("the 2FA dialog") { server.store().tfaCodes["c-jane"] != null && runCatching { Screen.view<View>(SharedR.id.tfVerificationCode) }.isSuccess }
    Screen.view<EditText>(SharedR.id.tfVerificationCode).setText(server.store().tfaCodes["c-jane"])
    tapOn(Screen.view<ViewGroup>(SharedR.id.btnSubmit).getChildAt(0))
    until("Jane signed in on both graphs") {
        screen.authorizationManager.session.isCustomerSession &&
            GlobalContext.get().get<com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore>().session().isCustomerSession
    }
    // the dialog closes itself once its button has shown the success
    until("the 2FA dialog closed") { Screen.views().none { it.id == SharedR.id.tfVerificationCode } }
    settle()
}

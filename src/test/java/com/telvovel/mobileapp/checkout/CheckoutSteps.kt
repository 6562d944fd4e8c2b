package com.telvovel.mobileapp.checkout

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel
import com.telvovel.opcart.commons.legacy.models.product.Variant
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

const val JANE = "jane.doe@example.com"

/** The cart screen's view model (the screen created, not shown), through which a shopper fills the cart. */
fun StoreApp.cart(): ShoppingCartViewModelKt {
    val cartScreen = create(ShoppingCartActivityKt::class.java)
    return ViewModelProvider(cartScreen, cartScreen.factory)[ShoppingCartViewModelKt::class.java]
}

fun StoreApp.add(cart: ShoppingCartViewModelKt, vararg skus: String) {
    for (sku in skus) {
        cart.cartAdd(Variant().apply { this.sku = sku })
        until("$sku in the cart") { cart.cart?.items?.any { it.sku == sku } == true }
    }
}

/**
 * Checkout opened by Jane (store-data.json: 2FA on, an Illinois address and a card saved): she signs in
 * through the app's login calls (with the code the store sent), then [skus] go into her cart.
 */
fun StoreApp.checkoutAsJane(vararg skus: String): CheckoutActivity {
    val cart = cart()
    val controller = Robolectric.buildActivity(CheckoutActivity::class.java).create()
    val login = controller.get().authorizationManager
    // SessionBridge hands a session change to the other graph at most once in two seconds: a sign-in right
    // after the start would stay unseen by the Koin graph, which then writes its guest session back
    val koin = GlobalContext.get().get<com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore>()
    val bridgeOpen = System.currentTimeMillis() + 2_100
    until("the session bridge open again") { System.currentTimeMillis() > bridgeOpen }
    var challenged = false
    login.login2FA(JANE, "Secret123!", false, { }, { challenged = true })
    until("the 2FA challenge") { challenged }
    login.login2FA(JANE, "Secret123!", server.store().tfaCodes["c-jane"], { }, { throw it })
    until("Jane signed in on both graphs") { login.email == JANE && koin.session().apiKey == login.session.apiKey }
    add(cart, *skus)
    controller.start().resume().visible()
    settle()
    return controller.get()
}

/** The view of the checkout step [name] once it is shown. */
fun CheckoutActivity.step(app: StoreApp, name: String): View {
    app.until("the $name step") { supportFragmentManager.findFragmentByTag(name)?.view != null }
    return supportFragmentManager.findFragmentByTag(name)!!.requireView()
}

val CheckoutActivity.checkoutViewModel: CheckoutViewModel get() = ViewModelProvider(this)[CheckoutViewModel::class.java]

package com.app.telvovel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.JvmHttpClient
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.internal.menu.adapter.MainMenuAdapter
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import java.time.Duration
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* What the tests do as a user does it on the app's screens, beyond a tap (Screen) and the app's start (StoreApp). */

/** The store's customer (store-data.json: 2FA on, a Chicago address and a card saved). */
const val EMAIL = "jane.doe@example.com"
const val PASSWORD = "Secret123!"

/**
 * Starts the app from its manifest and returns Home. The Koin side's Fuel client goes over the JDK's
 * HttpClient, which keeps the body of a 401 answer (the 2FA challenge) as Android's connection does.
 */
fun StoreApp.home(): FragmentActivity =
    (launch() as FragmentActivity).also { GlobalContext.get().get<FuelManager>().client = JvmHttpClient() }

/** The navigation the app builds for [activity] (the activities' own getNavigation()). */
fun navigation(activity: Activity): NavigationController =
    GlobalContext.get().get { parametersOf(activity) }

/** The app's own word for [id] (a string resource), as the screen shows it. */
fun word(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

/**
 * Lets the frames of the next [millis] pass: the windows are drawn as the display does, so what moves on
 * drawing (the side menu sliding in or out) gets where it goes.
 */
fun frames(millis: Long = 640) {
    val root = Screen.roots().lastOrNull() ?: return
    val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
    repeat((millis / 16).toInt()) {
        Screen.roots().forEach { it.draw(canvas) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/** Taps the header's menu button, unless the side menu is open, and lets the menu slide in. */
fun StoreApp.openSideMenu() {
    if (Screen.views().filterIsInstance<DrawerLayout>().any { it.isDrawerOpen(GravityCompat.START) }) return
    Screen.tap(Screen.view<View>(R.id.menu))
    frames()
    settle()
}

/** Opens the side menu and taps [item], scrolled to in the menu; returns the screen the app opens, if any. */
fun StoreApp.openFromMenu(item: String): Activity? {
    openSideMenu()
    val menu = Screen.views().filterIsInstance<RecyclerView>().first { it.adapter is MainMenuAdapter }
    until("the menu's \"$item\"") {
        Screen.texts().contains(item) || (0 until menu.adapter!!.itemCount).any { menu.showRow(it); settle(); Screen.texts().contains(item) }
    }
    Screen.tap(item)
    settle()
    return follow()
}

/** Waits until the window shows [text] (the main looper running meanwhile). */
fun StoreApp.waitFor(text: String) {
    try {
        until("\"$text\" on screen") { Screen.texts().contains(text) }
    } catch (e: AssertionError) {
        fail("${e.message}; it shows ${Screen.texts()}")
    }
}

/**
 * Scrolls the field [id] (under [under], else of the top-most window that holds one) into view as a user
 * scrolls to it, and types [text] into it: in place of its text, or, [keyByKey], after it a key at a time
 * as a keyboard does (each key is one text change).
 */
fun StoreApp.type(id: Int, text: String, under: View? = null, keyByKey: Boolean = false) {
    val fields = if (under != null) listOfNotNull(under.findViewById<EditText>(id)) else Screen.roots().asReversed().mapNotNull { it.findViewById<EditText>(id) }
    val field = fields.firstOrNull { it.isShown } ?: fail("no field ${Screen.name(id)} shown; it shows ${Screen.texts()}") as Nothing
    reveal(field)
    field.requestFocus()
    if (keyByKey) text.forEach { field.append(it.toString()) } else field.setText(text)
    settle()
}

/**
 * Signs the customer in as a user does: the sign-in dialog (opened as the side menu's "Sign in" opens it, or as
 * [from]'s own sign-in does on a screen with no menu), the form, then the code the store mailed in the 2FA dialog;
 * waits until the customer's session is on both graphs (SessionBridge joins them), the dialogs have closed and,
 * from the menu, the menu greets the customer by [name].
 */
fun StoreApp.signIn(email: String = EMAIL, password: String = PASSWORD, name: String = "Jane Doe", from: OpBaseActivityKt? = null) {
    // the login answers 401 with a body (2FA needed), which the JDK's streaming connection drops
    GlobalContext.get().get<FuelManager>().client = JvmHttpClient()
    if (from == null) {
        openSideMenu()
        Screen.tap("Sign in")
    } else {
        from.navigation.login()
    }
    settle()
    type(R.id.email, email)
    type(R.id.password, password)
    // the dialog's button (the top-most "Sign in")
    Screen.tap("Sign in")
    fun code() = server.store().tfaCodes[server.store().customerByEmail(email)["customerUuid"].asString]
    until("the 2FA dialog") { code() != null && Screen.texts().contains("Verify") }
    type(R.id.tfVerificationCode, code()!!)
    Screen.tap("Verify")
    until("the customer signed in on both graphs") {
        GlobalContext.get().get<OpSessionDataStore>().session().isCustomerSession &&
            (from == null || from.authorizationManager.session.isCustomerSession)
    }
    // both dialogs close after their success mark
    until("the dialogs closed") {
        Screen.texts().none { it == "Forgot password?" || it == "Didn't receive the code?" } && Screen.views().none { it.id == R.id.tfVerificationCode }
    }
    settle()
    if (from == null) waitFor("Hi, $name")
}

/** From Home: signs in and opens "My account" from the side menu, which shows the customer's name. */
fun StoreApp.openAccount(): AccountActivity {
    home()
    signIn()
    Screen.tap("My account")
    val account = follow() as AccountActivity
    waitFor("Jane Doe")
    return account
}

/** Opens the account screen's [title] row as a user does: scrolled to and tapped. */
fun StoreApp.openSection(title: String) {
    scrollTo(title)
    Screen.tap(title)
    settle()
}

/** Scrolls the pages that hold [view] (a page within a page too) until the view is at their top, as a finger would. */
fun StoreApp.scrollTo(view: View) {
    if (!scrollPagesTo(view)) fail("$view is not on a scrolling page")
    settle()
}

private fun scrollPagesTo(view: View): Boolean {
    var child: View = view
    var top = 0
    var scrolled = false
    while (child.parent is View) {
        top += child.top
        val parent = child.parent as View
        if (parent is NestedScrollView || parent is ScrollView) {
            parent.scrollTo(0, top)
            scrolled = true
        }
        top -= parent.scrollY
        child = parent
    }
    return scrolled
}

/**
 * Scrolls to [text] (or, [partial], a text holding it): a text on a scrolling page (top-most window first) is
 * scrolled to the page's top; else the lists on screen (the top-most first) are scrolled until it is on screen.
 * Lists that are still loading are scanned again for a while.
 */
fun StoreApp.scrollTo(text: String, partial: Boolean = false) {
    fun matches(shown: String) = shown == text || partial && shown.contains(text)
    fun shown() = Screen.texts().any(::matches)
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        val onPage = Screen.roots().asReversed().asSequence().flatMap { Screen.tree(it) }.filterIsInstance<TextView>()
            .firstOrNull { it.isShown && matches(it.text.toString().trim()) }
        if (onPage != null && scrollPagesTo(onPage)) return settle()
        if (shown()) return
        if (System.currentTimeMillis() > end) fail("no \"$text\" on the pages or in the lists on screen; it shows ${Screen.texts()}")
        for (list in Screen.views().filterIsInstance<RecyclerView>().asReversed()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                settle()
                if (shown()) return
            }
        }
        settle()
    }
}

/** Scrolls the scrolling parents of [view] just until it is in its window, as a finger would. */
fun StoreApp.reveal(view: View): View {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    settle()
    return view
}

/** Scrolls the page just until the text [text] shows (the last such text of the top-most window, as the newest screen is drawn last). */
fun StoreApp.reveal(text: String): View {
    val target = Screen.tree(Screen.roots().last()).filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString().trim() == text }
        ?: fail("no \"$text\" on the page; it shows ${Screen.texts()}") as Nothing
    return reveal(target)
}

/** Scrolls to [view] and taps it. */
fun StoreApp.tapOn(view: View) {
    Screen.tap(reveal(view))
    settle()
}

/** Scrolls the list so that row [position] starts at its top. */
fun RecyclerView.showRow(position: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
}

/** What [list] shows, read a window at a time while it is scrolled down to its end. */
fun StoreApp.read(list: RecyclerView): List<String> {
    val read = mutableListOf<String>()
    do {
        read += Screen.texts(list.rootView)
        val before = list.computeVerticalScrollOffset()
        list.scrollBy(0, list.height)
        settle()
    } while (list.computeVerticalScrollOffset() > before)
    return read
}

/** The texts on screen in [activity]'s own window (Screen.texts() reads the dialogs over it too). */
fun texts(activity: Activity): List<String> = Screen.texts(activity.window.decorView)

/** Taps the link [text] (a clickable span) inside a text on screen (top-most first), as the text's movement method passes a tap on to its span. */
fun tapLink(text: String) {
    for (view in Screen.views().asReversed().filterIsInstance<TextView>()) {
        val spanned = view.text as? Spanned ?: continue
        val start = spanned.toString().indexOf(text)
        if (start < 0) continue
        val span = spanned.getSpans(start, start + text.length, ClickableSpan::class.java).firstOrNull() ?: continue
        return span.onClick(view)
    }
    fail("no link \"$text\" on screen; it shows ${Screen.texts()}")
}

/** Taps the check box or radio button showing [text] (they take the tap themselves, with no click listener). */
fun check(text: String) {
    val button = Screen.views().asReversed().filterIsInstance<CompoundButton>().firstOrNull { it.text.toString().trim() == text }
        ?: fail("no \"$text\" to check on screen; it shows ${Screen.texts()}") as Nothing
    button.performClick()
}

/** The top-most view on screen with [id] (Screen.view reads only the first of a window's views with an id). */
@Suppress("UNCHECKED_CAST")
fun <T : View> topmost(id: Int): T =
    Screen.views().lastOrNull { it.id == id } as T? ?: fail("no view ${Screen.name(id)} on screen; it shows ${Screen.texts()}") as Nothing

/** Picks [item] in the spinner's list, as a tap on it in the opened list does. */
fun Spinner.choose(item: String) {
    val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == item }
        ?: fail("no \"$item\" in the spinner") as Nothing
    // as on a device, the item listener hears of the choice on the next layout, with the chosen row's view
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    try {
        setSelection(index)
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
}

/** The views under [root] (shown or not), in tree order. */
fun all(root: View): List<View> = Screen.tree(root).toList()

/** The text view under [root] that reads [text]. */
fun textView(root: View, text: String): TextView =
    all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        ?: fail("no \"$text\" under ${root.javaClass.simpleName}") as Nothing

/**
 * The product page of [productId], opened as a product link opens it, and its own add-to-cart
 * button tapped; returns the page (its step-0 dialog is up).
 */
fun StoreApp.addOnProductPage(productId: String): ProductDetailsActivity {
    val page = open(ProductDetailsActivity::class.java, Intent().putExtra(ProductDetailsActivity.EXTRA_PRODUCT_ID, productId))
    // the button is part of the page's content, which is laid out once the product has loaded
    until("the add-to-cart button") { page.findViewById<View>(R.id.button) != null }
    tapOn(page.findViewById(R.id.button))
    until("the product added") { runCatching { Screen.view<View>(R.id.btn_view_your_cart) }.isSuccess }
    return page
}

/** Taps the step-0 dialog's "View your cart" and opens the cart as the app asks. */
fun StoreApp.viewYourCart(): ShoppingCartActivityKt {
    tapOn(Screen.view(R.id.btn_view_your_cart))
    return follow() as ShoppingCartActivityKt
}

/** From the shown cart: its Checkout button, then the checkout screen the app opens. */
fun StoreApp.checkoutFrom(cart: ShoppingCartActivityKt): CheckoutActivity {
    tapOn(textView(cart.findViewById(R.id.topCheckoutButtonView), cart.getString(R.string.checkout)))
    return follow() as CheckoutActivity
}

/** The view of the checkout step [name] once it is shown (steps are stacked; the last added is on top). */
fun CheckoutActivity.step(app: StoreApp, name: String): View {
    app.until("the $name step") { supportFragmentManager.findFragmentByTag(name)?.view != null }
    app.settle()
    return supportFragmentManager.findFragmentByTag(name)!!.requireView()
}

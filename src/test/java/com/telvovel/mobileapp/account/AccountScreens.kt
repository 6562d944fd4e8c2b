package com.telvovel.mobileapp.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.github.kittinunf.fuel.core.FuelManager
import com.mellanix.mobile.shared.JvmHttpClient
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import java.time.Duration
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

const val EMAIL = "jane.doe@example.com"
const val PASSWORD = "Secret123!"

/**
 * Starts the app from its manifest and returns Home. The Koin side's Fuel client goes over the JDK's
 * HttpClient, which keeps the body of a 401 answer (the 2FA challenge) as Android's connection does.
 */
fun StoreApp.home(): FragmentActivity =
    (launch() as FragmentActivity).also { GlobalContext.get().get<FuelManager>().client = JvmHttpClient() }

/**
 * Taps the header's menu button, unless the menu is open, and lets the drawer slide in. The host draws no frames, so the test
 * runs the drawer's frame step (computeScroll, which drawing calls on a device) as the clock moves on.
 */
fun StoreApp.openSideMenu(activity: Activity) {
    val drawer = activity.findViewById<DrawerLayout>(R.id.activityDrawerLayout)
        ?: activity.findViewById(R.id.dl_container)
    if (drawer.isDrawerOpen(GravityCompat.START)) return
    Screen.tap(Screen.view<View>(R.id.menu))
    repeat(60) {
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    settle()
}

/** Types [text] into the field with [id] on screen (the top-most window that shows one). */
fun type(id: Int, text: String) {
    Screen.view<EditText>(id).setText(text)
}

/** Waits until [text] is on screen. */
fun StoreApp.waitFor(text: String) = until("\"$text\" on screen") { Screen.texts().contains(text) }

/**
 * Signs the store's customer in as a user does: side menu, "Sign in", the form, then the code the
 * store mailed in the 2FA dialog; waits until the dialogs close and the menu greets the customer.
 */
fun StoreApp.signIn(home: Activity, email: String = EMAIL, password: String = PASSWORD, name: String = "Jane Doe") {
    openSideMenu(home)
    Screen.tap("Sign in")
    settle()
    type(R.id.email, email)
    type(R.id.password, password)
    // the dialog's button (the top-most "Sign in")
    Screen.tap("Sign in")
    waitFor("Verify")
    type(R.id.tfVerificationCode, server.store().tfaCodes[server.store().customerByEmail(email)["customerUuid"].asString]!!)
    Screen.tap("Verify")
    // both dialogs close after their success mark
    until("the dialogs closed") { Screen.texts().none { it == "Forgot password?" || it == "Didn't receive the code?" } }
    waitFor("Hi, $name")
}

/** From Home: signs in and opens "My account" from the side menu, which shows the customer's name. */
fun StoreApp.openAccount(): AccountActivity {
    val home = home()
    signIn(home)
    Screen.tap("My account")
    val account = follow() as AccountActivity
    waitFor("Jane Doe")
    return account
}

/**
 * Scrolls the lists on screen (the top-most first) until [text] (or, [partial], a text holding it) is on
 * screen; lists that are still loading are scanned again for a while.
 */
fun StoreApp.scrollTo(text: String, partial: Boolean = false) {
    fun shown() = Screen.texts().any { it == text || partial && it.contains(text) }
    val end = System.currentTimeMillis() + 10_000
    while (!shown()) {
        if (System.currentTimeMillis() > end) fail("no \"$text\" in the lists on screen; it shows ${Screen.texts()}")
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

/** Scrolls the scrolling container that holds [view] until the view is on screen, as a user scrolls a form. */
fun StoreApp.reveal(view: View) {
    var child: View = view
    var top = 0
    while (true) {
        top += child.top
        val parent = child.parent as? View ?: break
        if (parent is NestedScrollView || parent is ScrollView) {
            parent.scrollTo(0, top)
            break
        }
        child = parent
    }
    settle()
}

/** Fills the field [id] of the top-most window that holds one, scrolled into view as a user scrolls to it. */
fun StoreApp.fill(id: Int, text: String) {
    val field = Screen.roots().asReversed().firstNotNullOf { it.findViewById<EditText>(id) }
    reveal(field)
    field.setText(text)
    settle()
}

/** Opens the account screen's [title] row as a user does: scrolled to and tapped. */
fun StoreApp.openSection(title: String) {
    scrollTo(title)
    Screen.tap(title)
    settle()
}

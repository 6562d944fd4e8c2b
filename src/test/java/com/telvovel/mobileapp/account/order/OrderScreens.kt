package com.telvovel.mobileapp.account.order

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import org.junit.Assert.fail

/** Opens the side menu from the screen's header and taps [item]; returns the screen the app opens, if any. */
fun StoreApp.openFromMenu(item: String): android.app.Activity? {
    Screen.tap(Screen.view(R.id.menu))
    settle()
    Screen.tap(item)
    settle()
    return follow()
}

/** Scrolls the scrolling containers around this view until it shows, as a user's swipe would. */
fun View.scrollIntoView() {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
}

/** Scrolls the list so that row [position] starts at its top. */
fun RecyclerView.showRow(position: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
}

/** Taps the link [text] (a clickable span) inside a text on screen. */
fun tapLink(text: String) {
    for (view in Screen.views().asReversed().filterIsInstance<TextView>()) {
        val spanned = view.text as? Spanned ?: continue
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .firstOrNull { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }
        if (span != null) return span.onClick(view)
    }
    fail("no link \"$text\" on screen; it shows ${Screen.texts()}")
}

/** Taps the check box or radio button showing [text] (they take the tap themselves, with no click listener). */
fun check(text: String) {
    val button = Screen.views().asReversed().filterIsInstance<android.widget.CompoundButton>().firstOrNull { it.text.toString().trim() == text }
        ?: fail("no \"$text\" to check on screen; it shows ${Screen.texts()}") as Nothing
    button.performClick()
}

/** The top-most view on screen with [id] (Screen.view reads only the first of a window's views with an id). */
@Suppress("UNCHECKED_CAST")
fun <T : View> topmost(id: Int): T =
    Screen.views().lastOrNull { it.id == id } as T? ?: fail("no view #$id on screen; it shows ${Screen.texts()}") as Nothing

/** Picks [item] in the spinner's list, as a tap on it in the opened list does. */
fun Spinner.choose(item: String) {
    val index = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == item }
        ?: fail("no \"$item\" in the spinner") as Nothing
    setSelection(index)
}

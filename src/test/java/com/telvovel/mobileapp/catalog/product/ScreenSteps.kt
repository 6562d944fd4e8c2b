package com.telvovel.mobileapp.catalog.product

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** What the product, search, Q&A and review tests do as a user does it on those screens. */
object ScreenSteps {

    /** The navigation the app builds for [activity] (the activities' own getNavigation()). */
    fun navigation(activity: Activity): NavigationController =
        GlobalContext.get().get { parametersOf(activity) }

    /** Scrolls the nearest scrolling parent of [view] until the view's top is at its top, as a finger would. */
    fun scrollTo(view: View) {
        var y = 0
        var v = view
        while (true) {
            val parent = v.parent as? View ?: fail("$view is in no scrolling view") as Nothing
            if (parent is NestedScrollView || parent is ScrollView) {
                parent.scrollTo(0, y)
                return
            }
            y += v.top
            v = parent
        }
    }

    /** Taps the link [text] inside [view]'s text, as the text's movement method passes a tap on to its span. */
    fun tapLink(view: TextView, text: String) {
        val spanned = view.text as? Spanned ?: fail("\"${view.text}\" has no links") as Nothing
        val start = spanned.toString().indexOf(text)
        val span = spanned.getSpans(start, start + text.length, ClickableSpan::class.java).firstOrNull()
            ?: fail("no link \"$text\" in \"${view.text}\"") as Nothing
        span.onClick(view)
    }
}

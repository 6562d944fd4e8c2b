package com.mellanix.mobile.shared.internal.menu

import org.robolectric.RuntimeEnvironment
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user does on the shell's screens beyond a tap: scrolling a page and waiting for the side menu to slide. */
object Shell {

    /**
     * Lets the frames of the next [millis] pass: the windows are drawn as the display does, so what moves on
     * drawing (the side menu sliding in or out) gets where it goes.
     */
    fun frames(millis: Long = 600) {
        val root = Screen.roots().lastOrNull() ?: return
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat((millis / 16).toInt()) {
            Screen.roots().forEach { it.draw(canvas) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Scrolls the page that holds the text [text] (top-most window first) until that text is at its top. */
    fun scrollTo(text: String) = scrollTo(
        Screen.roots().asReversed().asSequence().flatMap { tree(it) }
            .filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }
            ?: fail("no \"$text\" on the page") as Nothing
    )

    /** Scrolls the pages that hold [view] (a page within a page too) until the view is at their top. */
    fun scrollTo(view: View) {
        var child: View = view
        var top = 0
        var scrolled = false
        while (child.parent is View) {
            top += child.top
            val parent = child.parent as View
            if (parent is NestedScrollView) {
                parent.scrollTo(0, top)
                scrolled = true
            }
            top -= parent.scrollY
            child = parent
        }
        if (!scrolled) fail("$view is not on a scrolling page")
    }

    /** The app's own word for [id] (a string resource), as the screen shows it. */
    fun word(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /**
     * The texts on screen in [activity]'s window (Screen.texts() reads every window, and the host leaves the
     * windows of the screens a user left behind in place).
     */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> = tree(root).filter(Screen::isOnScreen).filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }.toList()

    /** What [list] shows, read a window at a time while it is scrolled down to its end. */
    fun read(app: StoreApp, list: RecyclerView): List<String> {
        val read = mutableListOf<String>()
        do {
            read += texts(list.rootView)
            val before = list.computeVerticalScrollOffset()
            list.scrollBy(0, list.height)
            app.settle()
        } while (list.computeVerticalScrollOffset() > before)
        return read
    }

    private fun tree(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(tree(view.getChildAt(i)))
    }
}

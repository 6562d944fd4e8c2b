/*
 * Reads the live window list from Android's WindowManagerGlobal by reflection and turns it into
 * the views and texts a test can assert on or tap. roots picks the windows and isOnScreen filters
 * the views; views, texts, view and tap all build on those two, and each fails the test with the
 * screen's texts when the thing sought is not there.
 */
package com.app.telvovel

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Assert.fail

/**
 * What the windows on screen show, as a user sees it: a view counts only when it is shown and some of
 * it lies inside its window (a view of height 0, or scrolled or pushed out of the window, does not).
 * The top-most screen's windows count (its activity, dialogs, popups), the top-most last.
 */
object Screen {

    /**
     * The root views of the windows on screen, in the order they were added: the top-most activity's window
     * and the dialogs and popups over it (the windows of the screens a user left lie under it, unseen).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        // WindowManagerGlobal is a hidden class, so it is reached by class name and its private
        // mViews list is read directly; this relies on that field's name.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        val shown = (views.get(global) as List<View>).filter { it.isShown }
        fun params(root: View) = root.layoutParams as? WindowManager.LayoutParams
        // Activity windows are told apart from dialogs and popups by the TYPE_BASE_APPLICATION
        // window type.
        val activities = shown.filter { params(it)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        // With no activity window, every shown root is returned unfiltered.
        val top = activities.lastOrNull() ?: return shown
        // a dialog shown as its activity starts is added before the activity's own window, yet lies over it
        val left = activities.dropLast(1).mapNotNull { params(it)?.token }.toSet()
        // E.g. windows [A, dialog of A, B, popup of B] give [B, popup of B]: the dialog carries
        // A's token, which is in left, so it is dropped.
        return listOf(top) + shown.filter { it !in activities && params(it)?.token !in left }
    }

    /** Whether [view] is shown with a non-empty part inside its window. */
    @JvmStatic
    fun isOnScreen(view: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part is visible, and the empty check also
        // drops views of zero height.
        return view.isShown && view.getGlobalVisibleRect(rect) && !rect.isEmpty
    }

    /** The views on screen, in view-tree order, window by window. */
    @JvmStatic
    fun views(): List<View> = roots().flatMap { root -> tree(root).filter(::isOnScreen) }

    /** The non-empty texts of the text views on screen (buttons and fields included). */
    @JvmStatic
    fun texts(): List<String> = roots().flatMap(::texts)

    /** The non-empty texts on screen in the window of [root]. */
    @JvmStatic
    fun texts(root: View): List<String> = tree(root).filter(::isOnScreen).filterIsInstance<TextView>()
        .map { it.text.toString().trim() }.filter { it.isNotEmpty() }.toList()

    /** The view on screen with [id], of the top-most window that holds one; fails when none is shown. */
    @JvmStatic
    fun <T : View> view(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return roots().asReversed().asSequence().mapNotNull { it.findViewById<View>(id) }.firstOrNull(::isOnScreen) as T?
            ?: fail("no view ${name(id)} on screen; it shows ${texts()}") as Nothing
    }

    /**
     * Taps the text view on screen whose text is [text] (top-most window first): the click goes to it
     * or, where it takes none, to the nearest ancestor that does, as a finger on it would.
     */
    @JvmStatic
    fun tap(text: String) {
        // Reversed so that when a text appears twice, the top-most window wins, and within it the
        // view that comes last in tree order.
        val target = views().asReversed().filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text }
            ?: fail("no \"$text\" on screen; it shows ${texts()}") as Nothing
        tap(target)
    }

    /**
     * Taps [view], which must be on screen; the click goes to it or to its nearest clickable ancestor,
     * or, for a row of a list (AdapterView) that takes no click itself, to the list as an item click.
     */
    @JvmStatic
    fun tap(view: View) {
        if (!isOnScreen(view)) fail("${name(view.id)} is not on screen")
        var hit: View? = view
        while (hit != null && !hit.isClickable) {
            val list = hit.parent as? android.widget.AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(hit)
                // performItemClick returns false when the list has no item-click listener, and the
                // walk then goes on upward.
                if (list.performItemClick(hit, position, list.getItemIdAtPosition(position))) return
            }
            hit = hit.parent as? View
        }
        // Fails when the walk reaches the root without a clickable view, or when performClick
        // reports that no listener handled the click.
        if (hit?.performClick() != true) fail("nothing takes a tap on ${name(view.id)}")
    }

    /**
     * Yields depth-first, each view before its children; this is the view-tree order that views
     * and texts report.
     */
    internal fun tree(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(tree(view.getChildAt(i)))
    }

    /**
     * Falls back to "#" followed by the number when the id has no resource entry name.
     */
    internal fun name(id: Int): String =
        runCatching { org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(id) }.getOrDefault("#$id")
}

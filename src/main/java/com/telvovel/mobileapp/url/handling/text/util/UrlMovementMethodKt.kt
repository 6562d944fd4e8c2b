/*
 * Link movement method that maps a touch in a TextView to the URLSpan under it and handles the
 * link on ACTION_UP. A tel link goes to navigation.dial, and any other link goes to the abstract
 * navigate. The companion factories implement navigate either as in-app navigation or as a browser
 * launch.
 */
package com.telvovel.mobileapp.url.handling.text.util

import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.net.toUri
import com.mellanix.mobile.shared.internal.navigation.NavigationController

abstract class UrlMovementMethodKt(private val navigation: NavigationController) : LinkMovementMethod() {

	override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
		if (event == null) return false
		val action = event.action

		if (widget == null || buffer == null) return false

		// Moves the touch point into layout space by subtracting padding and adding scroll. For
		// example, x=50 with paddingLeft 16 and scrollX 0 gives 34.
		var x = event.x.toInt()
		var y = event.y.toInt()
		x -= widget.totalPaddingLeft
		y -= widget.totalPaddingTop
		x += widget.scrollX
		y += widget.scrollY

		val layout = widget.layout
		val line = layout.getLineForVertical(y)
		val off = layout.getOffsetForHorizontal(line, x.toFloat())

		// Empty when the touched character belongs to no link.
		val link = buffer.getSpans(off, off, URLSpan::class.java)

		// Only ACTION_UP opens a link. Every other action returns false without touching the
		// selection.
		if (action == MotionEvent.ACTION_UP) {
			if (link.isNotEmpty()) {
				// If spans overlap, only the first one is used.
				val uri = link.first().url.toUri()
				if (uri.scheme == "tel") {
					navigation.dial(uri)
				} else {
					navigate(uri)
				}
				return true
			}
		}
		// Returning false leaves the event unconsumed.
		return false
	}

	abstract fun navigate(uri: Uri)

	companion object {
		fun default(navigation: NavigationController): UrlMovementMethodKt {
			return object : UrlMovementMethodKt(navigation) {
				override fun navigate(uri: Uri) {
					navigation.navigate(uri)
				}
			}
		}

		fun browser(navigation: NavigationController): UrlMovementMethodKt {
			return object : UrlMovementMethodKt(navigation) {
				override fun navigate(uri: Uri) {
					navigation.launchBrowser(uri.toString())
				}
			}
		}
	}
}

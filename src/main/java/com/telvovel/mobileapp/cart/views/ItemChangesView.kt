/*
 * Shows a cart's item-change message as HTML in an embedded WebView, and hides the whole view when
 * there is no message. setShoppingCart sets the visibility, installs a link handler, converts the
 * message's line breaks to bullets and loads it. The link handler sends a URL to the external
 * browser when isUniqueUrl finds one of the listed fragments in it, and otherwise to in-app
 * navigation. messageView is looked up in init, so it exists before setShoppingCart can run.
 */
package com.telvovel.mobileapp.cart.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart

class ItemChangesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val messageView: WebView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_changes, this, true)
        // The view has no parent yet during init, so rootView resolves to this view itself.
        this.rootView.setBackgroundResource(R.color.yellow)
        messageView = findViewById(R.id.messageView)
    }

    fun setShoppingCart(shoppingCart: ShoppingCart, navigation:NavigationController) {
        // A null or empty message gives GONE and skips all WebView setup; only a non-empty message
        // configures and loads the WebView.
        visibility = if (shoppingCart.cartItemsChangesMessage?.isNotEmpty() == true) {
            messageView.webViewClient = object: WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (isUniqueUrl(url)) { // we will use external browser for unique urls
                        navigation.launchBrowser(url)
                    } else {
                        navigation.navigate(Uri.parse(url))
                    }
                    // Returning true stops the WebView from loading the URL itself, so every
                    // tapped link is handed to navigation instead.
                    return true
                }
            }
            messageView.settings.javaScriptEnabled = true
            messageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            val message = shoppingCart.cartItemsChangesMessage ?: ""
            // For example, "A\nB" becomes "A<br><br>&bull; B": each later line starts a bulleted
            // paragraph, and the first line gets no bullet.
            val htmlMessage = message.replace("\n", "<br><br>&bull; ")
            messageView.loadDataWithBaseURL(null, htmlMessage, "text/html", "UTF-8", null)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Plain substring match, so a listed fragment anywhere in the URL counts; null or empty input
     * returns false.
     */
    private fun isUniqueUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        for (item in UNIQUE_URLS) {
            if (url!!.contains(item)) {
                return true
            }
        }
        return false
    }

    companion object {
        private val UNIQUE_URLS = arrayOf("careers.store.example", "outdoor-blog.example")
    }
}

/*
 * Declares one Facebook login entry point whose two arguments default to false and null, so
 * callers may pass neither.
 */
package com.telvovel.mobileapp.internal.delegate

import com.app.telvovel.manager.FacebookManager

interface FacebookLoginDelegate {
        fun loginWithFacebook(
                bindOrder: Boolean = false,
                listener: FacebookManager.OnFacebookListener? = null
        )
}

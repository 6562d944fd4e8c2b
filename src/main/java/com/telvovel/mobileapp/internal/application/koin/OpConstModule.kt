package com.telvovel.mobileapp.internal.application.koin

import com.mellanix.mobile.shared.internal.di.module.ConstModule

/**
 * Constants for the shared modules: API base URL and app version.
 */

object OpConstModule : ConstModule() {

    /**
     * The base URL ends with a slash so relative endpoint paths can be appended to it.
     */
    override val apiUrl = "https://www.shopapp.example/"

    /**
     * This string does not match the version declared on the application class.
     */
    override val appVersion = "ShopApp/Android/v1.1/b14/HardCoded"
}

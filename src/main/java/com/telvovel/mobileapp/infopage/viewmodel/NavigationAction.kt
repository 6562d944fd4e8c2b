/*
 * Closed set of navigation requests the view model emits; ShowInfoPage carries the loaded page.
 */
package com.telvovel.mobileapp.infopage.viewmodel

import com.mellanix.mobile.shared.core.model.op.OpInfoPage

sealed class NavigationAction {

    data class ShowInfoPage(
        val infoPage: OpInfoPage
    ) : NavigationAction()
}

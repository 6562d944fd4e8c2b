/*
 * Turns DrawerLayout's four listener callbacks into one action that runs each time the drawer
 * finishes closing; the other three callbacks do nothing.
 */
package com.telvovel.mobileapp.internal.activity

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class OnDrawerClose(val onClose: () -> Unit) : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
        onClose()
    }

    override fun onDrawerOpened(drawerView: View) {
    }
}

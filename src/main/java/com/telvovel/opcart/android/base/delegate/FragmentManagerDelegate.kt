/*
 * Exposes a FragmentManager so callers can run fragment transactions on the host.
 */
package com.telvovel.opcart.android.base.delegate

import androidx.fragment.app.FragmentManager

interface FragmentManagerDelegate {
    val fragmentsManager: FragmentManager
}

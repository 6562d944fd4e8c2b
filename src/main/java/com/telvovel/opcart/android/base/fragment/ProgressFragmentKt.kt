/*
 * Extends ProgressFragment with a SessionNavigation obtained through a delegate that passes the
 * hosting activity as a parameter.
 */
package com.telvovel.opcart.android.base.fragment

import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import org.koin.core.parameter.parametersOf

open class ProgressFragmentKt : ProgressFragment() {

    val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(activity) }
}

/*
 * Hands back the Fragment it was constructed with on every call, serving as a producer function.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

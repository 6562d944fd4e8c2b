/*
 * Contract for account menu fragments: the section each represents, plus optional callbacks for
 * section switches and child fragments.
 */
package com.telvovel.mobileapp.account.main.fragment

import com.telvovel.mobileapp.account.main.model.AccountSection

interface IAccountMenuFragment {
    val accountSection: AccountSection

    var fragmentSwitchListener: ((AccountSection) -> Unit)?
    var childFragmentListener: ((IAccountMenuFragment) -> Unit)?
}

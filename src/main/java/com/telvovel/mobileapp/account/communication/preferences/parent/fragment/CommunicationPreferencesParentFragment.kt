/*
 * Fragment for the communication preferences account section: it reports that section to the
 * account menu, gets a Koin-injected navigation controller built from its context, and stores a
 * listener for sub-menu selections of Preference items.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.fragment

import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.main.model.HasAccountSubMenu
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal open class CommunicationPreferencesParentFragmentKt : AccountMenuFragment(), HasAccountSubMenu<Preference> {
    /**
     * Resolved lazily on first access, so the context passed to Koin is whatever is attached at
     * that moment.
     */
    val navigationController: NavigationController by inject { parametersOf(context) }
    override val accountSection: AccountSection
        get() = AccountSection.CommunicationPreferences
    private var menuListener: HasAccountSubMenu.Listener<Preference>? = null

    override fun setMenuListener(listener: HasAccountSubMenu.Listener<Preference>?) {
        menuListener = listener
    }
}

/*
 * Base for progress activities that share a navigation drawer. configureMenu hooks the
 * drawer-close listener and the menu's item, login, register and developer callbacks to the hooks
 * below, then starts collecting the view model's menu data and asks it to load the menu.
 * Subclasses supply scroll reset, item handling and drawer closing. configureCartSize passes each
 * cart size from the session to the caller.
 */
package com.telvovel.mobileapp.internal.activity

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.asFlow
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.developer.activity.DeveloperActivity
import com.telvovel.mobileapp.internal.utils.activity
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate
import com.telvovel.opcart.android.base.activity.ProgressActivity
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class OpProgressActivityKt : ProgressActivity() {

    @Inject
    lateinit var urlHandlingDelegate: UrlHandlingDelegate

    private val customerMainMenuViewModel: NavigationViewModel by viewModel()
    /**
     * Resolved lazily by Koin on first use, with this activity passed as the parameter.
     */
    val navigation: NavigationController by inject { parametersOf(this) }
    private val applicationSession: ApplicationSession by inject()
    val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(activity()) }

    protected fun configureMenu(menu: MainMenuKt?, drawer: DrawerLayout?, navigationController: NavigationController) {
        // Every drawer close hides the keyboard and resets the menu fragments' scroll.
        drawer?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
                resetMenuFragmentsScrollPosition()
            }
        })
        menu?.onItem {
            // Items that navigate inside the menu leave the drawer open; others close it before
            // the subclass handles the item.
            if (!it.hasInsideMenuNavigation()) {
                closeDrawer()
            }
            onMenuItem(it)
        }
        menu?.onLogin { navigationController.login() }
        menu?.onRegister {
            sessionNavigation.createAccountDialog()
        }
        menu?.onDeveloper {
            // The developer screen opens only if the availability check calls back; its argument
            // goes into the intent.
            DeveloperActivity.isDeveloperSpotAvailable(this) {
                startActivity(DeveloperActivity.newIntent(this, it))
            }
        }

        // Collection still runs when menu is null; the emitted data is then dropped.
        collect(customerMainMenuViewModel.menuData) { menu?.setMenuData(it) }
        customerMainMenuViewModel.loadMenu()
    }

    protected abstract fun resetMenuFragmentsScrollPosition()
    protected abstract fun onMenuItem(it: MenuItem)
    abstract fun closeDrawer()

    protected fun configureCartSize(onUpdate: (items: Int) -> Unit) {
        // The session's LiveData is read as a Flow, and each cart count is forwarded to onUpdate.
        collect(applicationSession.cartSize.asFlow()) { onUpdate(it) }
    }
}

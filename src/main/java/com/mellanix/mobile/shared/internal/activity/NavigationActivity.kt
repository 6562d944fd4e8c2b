/*
 * Supplies a base screen that puts a navigation host, a header bar and a sliding drawer menu into
 * one layout, and wires them to injected navigation, session and view model objects. onCreate
 * builds everything in a fixed order: orientation, content view, optional graph, login nudge,
 * header, menu, then view model collection. Menu taps go through handleMenuItem, which either
 * opens another screen or pushes a brand, category or department list into the menu's own
 * container. Those lists are tagged by class name on the fragment back stack, and the back,
 * drawer-close and scroll-reset logic finds them by that same tag.
 */
package com.mellanix.mobile.shared.internal.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.NavigationRes
import androidx.annotation.VisibleForTesting
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.databinding.ActivityNavigationBinding
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.menu.fragments.MenuBrandsFragment
import com.mellanix.mobile.shared.internal.menu.fragments.MenuCategoriesFragment
import com.mellanix.mobile.shared.internal.menu.fragments.MenuDepartmentsFragment
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.menu.models.MenuItem.*
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt.Companion.MENU_CONTAINER_ID
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.attentive.AttentiveHandler
import com.mellanix.mobile.shared.ui.developer.activity.DeveloperActivity
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.mellanix.mobile.shared.ui.nudge.LoginNudgeTimerHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * This base class is preconfigured with sliding menu and session-related dialogs.
 * The constructor takes `navigationRes` as argument, which is set as the graph of the nav host
 * when given. Otherwise the graph can be set manually via [navController].
 */
open class NavigationActivity(@NavigationRes private val navigationRes: Int = R.navigation.navigation_empty) :
        BaseActivity<ActivityNavigationBinding>() {

    private val imageLoader: ImageLoader by inject()
    private val loginNudgeTimerHandler: LoginNudgeTimerHandler by inject()
    private val attentiveHandler: AttentiveHandler by inject()

    private val viewModel: NavigationViewModel by viewModel()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be first read from a
     * single thread, here the main thread during onCreate.
     */
    override val binding: ActivityNavigationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavigationBinding.inflate(layoutInflater)
    }
    /**
     * The activity itself is handed to Koin as a parameter, so both navigation helpers act on this
     * screen instance.
     */
    protected val customNavigation: NavigationController by inject { parametersOf(this) }
    protected val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(this) }

    /**
     * This is looked up on every read and casts the fragment with id navHostFragment, so the
     * layout must hold a NavHostFragment there; anything else throws ClassCastException.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * The drawer counts as open only when the menu view is the open drawer.
     */
    private val isMenuOpen: Boolean
        get() = binding.activityDrawerLayout.isDrawerOpen(binding.activityMenu)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is requested before the base onCreate runs and before the layout is
        // inflated.
        setupSupportingStuff()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The empty graph is the default constructor value and acts as the "no graph" marker;
        // subclasses that pass it must set a graph through navController themselves.
        if (navigationRes != R.navigation.navigation_empty) {
            navController.setGraph(navigationRes)
        }

        // The nudge timer starts only for users who are not customers, but both click callbacks
        // below are assigned in every case.
        if (!viewModel.isCustomer) {
            loginNudgeTimerHandler.init(supportFragmentManager, lifecycle)
        }
        loginNudgeTimerHandler.onSignInClicked = {
            sessionNavigation.loginDialog(loginNudgeTimerHandler.javaClass)
        }
        loginNudgeTimerHandler.onCreateAccountClicked = {
            sessionNavigation.createAccountDialog()
        }

        configureHeader()
        configureMenu()
        setupViewModel()
    }

    override fun onBackPressed() {
        // Back closes the drawer only while no menu list is in the fragment manager; if one is,
        // the base handling pops that list first, so back steps out of a brand list before it
        // closes the menu.
        if (isMenuOpen && menuFragmentNotVisible()) {
            closeMenu()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupSupportingStuff() {
        if (isPhone()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun configureMenu() {
        binding.activityDrawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
                resetMenuFragmentsScrollPosition()
            }
        })

        // Items that navigate inside the menu keep the drawer open so their sub-list can show;
        // every other item closes the drawer before its screen opens.
        binding.activityMenu.onItem {
            if (!it.hasInsideMenuNavigation()) {
                closeMenu()
            }
            handleMenuItem(it)
        }
        binding.activityMenu.onLogin {
            sessionNavigation.loginDialog(javaClass)
        }
        binding.activityMenu.onRegister {
            sessionNavigation.createAccountDialog()
        }
        binding.activityMenu.onDeveloper {
            // The developer screen opens only if the check calls back, and the value it passes on
            // is forwarded into the intent.
            DeveloperActivity.isDeveloperSpotAvailable(this) {
                startActivity(DeveloperActivity.newIntent(this, it))
            }
        }
    }

    /**
     * Both account entries lead to the account screen, and CANCEL_ORDER opens order history; any
     * item not listed falls back to restarting home as a new task.
     */
    protected fun handleMenuItem(menuItem: MenuItem) {
        when (menuItem) {
            MY_ACCOUNT_HEADER -> customNavigation.account()
            HOME -> HomeActivity.startNewTaskIntent(this)
            DEPARTMENTS -> departments()
            CATEGORIES -> categories()
            BRANDS -> brands()
            DEALS -> customNavigation.allDeals()
            BLAZIN_DEALS -> customNavigation.blazinDeals()
            MY_ACCOUNT_MENU -> customNavigation.account()
            ORDER_HISTORY -> customNavigation.orderHistory()
            WISHLIST -> customNavigation.wishlist()
            RECENTLY_VIEWED -> customNavigation.recentlyViewed()
            HELP_CENTER -> customNavigation.helpCenter()
            FEEDBACK -> customNavigation.feedback()
            CONTACT_US -> customNavigation.wantHelp()
            CHECK_ORDER_STATUS -> customNavigation.orderStatus()
            ABOUT_US -> customNavigation.aboutUs()
            POLICIES -> customNavigation.ourPolicy()
            WHY_BUY_FROM_US -> customNavigation.whyBuyFromUs()
            FREE_SHIPPING -> customNavigation.freeShipping()
            OP_BUCKS -> customNavigation.telvoVelBucks()
            CS_REWARDS -> customNavigation.campSaverRewards()
            CANCEL_ORDER -> customNavigation.orderHistory()
            LOGOUT -> sessionNavigation.logoutDialog()
            OUTLET -> customNavigation.outlet()
            SHED -> customNavigation.shed()
            else -> HomeActivity.startNewTaskIntent(this)
        }
    }

    private fun departments() {
        // Replacing the menu container and adding to the back stack under the class's simple name
        // lets back undo the push, and lets menuFragmentNotVisible and the scroll reset find it by
        // that tag.
        supportFragmentManager.beginTransaction()
                .addToBackStack(MenuDepartmentsFragment::class.java.simpleName)
                .replace(MENU_CONTAINER_ID,
                        MenuDepartmentsFragment(),
                        MenuDepartmentsFragment::class.java.simpleName)
                .commit()
    }

    @VisibleForTesting
    fun categories() {
        supportFragmentManager.beginTransaction()
                .addToBackStack(MenuCategoriesFragment::class.java.simpleName)
                .replace(MENU_CONTAINER_ID,
                        MenuCategoriesFragment(),
                        MenuCategoriesFragment::class.java.simpleName)
                .commit()
    }

    @VisibleForTesting
    fun brands() {
        supportFragmentManager.beginTransaction()
                .addToBackStack(MenuBrandsFragment::class.java.simpleName)
                .replace(MENU_CONTAINER_ID,
                        MenuBrandsFragment(),
                        MenuBrandsFragment::class.java.simpleName)
                .commit()
    }

    private fun configureHeader() {
        binding.activityHeader.run {
            init(imageLoader = imageLoader)
            // The menu button toggles the drawer, while the back button shares onBackPressed, so
            // it also closes the drawer before leaving the screen.
            setOnMenuClickListener(this@NavigationActivity::toggleMenu)
            setOnCartClickListener {
                customNavigation.shoppingCart(FirebaseScreen.Home.toBundle())
            }
            setOnSearchClickListener {
                customNavigation.search()
            }
            setOnLogoClickListener {
                HomeActivity.startNewTaskIntent(this@NavigationActivity)
            }
            setOnBackClickListener(this@NavigationActivity::onBackPressed)
        }
    }

    private fun setupViewModel() {
        // The logo stream emits a pair, split here into a logo and a resource passed together to
        // the header.
        collect(viewModel.logo) { (logo, logoRes) ->
            binding.activityHeader.setLogo(logo, logoRes)
        }
        collect(viewModel.menuData) {
            binding.activityMenu.setMenuData(it)
            // The attentive handler is initialised on every menu emission, using the drawer
            // layout's parent view.
            attentiveHandler.init(lifecycle, binding.activityDrawerLayout.parent as View)
        }
        // Nothing changes when the email is null; when it is present the warning text is set and
        // its visibility follows the impersonated flag.
        collect(viewModel.impersonation) { impersonation ->
            impersonation.email?.let { email ->
                binding.impersonateWarning.text = getString(R.string.you_are_currently_impersonating_n, email)
                binding.impersonateWarning.visibility = impersonation.impersonated.toVisible()
            }
        }
        collect(viewModel.cartSize) {
            binding.activityHeader.setCartSize(it)
        }

        // The menu load is started only after all four collectors are registered.
        viewModel.loadMenu()
    }

    private fun toggleMenu() {
        if (isMenuOpen) {
            closeMenu()
        } else {
            openMenu()
        }
    }

    protected fun openMenu() {
        binding.activityDrawerLayout.openDrawer(binding.activityMenu)
    }

    /**
     * Closing animates by default; no call in this class passes false.
     */
    private fun closeMenu(animated: Boolean = true) {
        binding.activityDrawerLayout.closeDrawer(binding.activityMenu, animated)
    }

    /**
     * A tag lookup also finds a list that is on screen but hidden, so this is true only when none
     * of the three lists exists in the fragment manager at all.
     */
    private fun menuFragmentNotVisible() =
            supportFragmentManager.findFragmentByTag(MenuDepartmentsFragment::class.java.simpleName) == null &&
            supportFragmentManager.findFragmentByTag(MenuCategoriesFragment::class.java.simpleName) == null &&
            supportFragmentManager.findFragmentByTag(MenuBrandsFragment::class.java.simpleName) == null

    /**
     * Each cast is safe by construction, since every tag is the simple name of the class pushed
     * under it; lists that are absent are skipped.
     */
    private fun resetMenuFragmentsScrollPosition() {
        supportFragmentManager.findFragmentByTag(MenuBrandsFragment::class.java.simpleName)?.also {
            (it as MenuBrandsFragment).resetScrollPosition()
        }
        supportFragmentManager.findFragmentByTag(MenuCategoriesFragment::class.java.simpleName)?.also {
            (it as MenuCategoriesFragment).resetScrollPosition()
        }
        supportFragmentManager.findFragmentByTag(MenuDepartmentsFragment::class.java.simpleName)?.also {
            (it as MenuDepartmentsFragment).resetScrollPosition()
        }
    }
}

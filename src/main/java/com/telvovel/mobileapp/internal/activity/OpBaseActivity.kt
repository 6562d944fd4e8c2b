/*
 * Base activity that gives every screen built on it a shared shell: the header, the side drawer
 * menu, the footer with its email subscription form, a loading overlay, error dialogs and
 * snackbars. onCreate sets the screen orientation, then runs the base setup, then wires the views,
 * loads the menu data, registers the login dialog result listener and attaches the drawer
 * callbacks. Menu taps go through onMenuItem. That method either routes through the navigation
 * controller or swaps menu fragments into the menu container. Errors from the view models and the
 * footer meet in showError, which limits how often dialogs appear and turns forbidden errors into
 * a logout for signed-in customers.
 */
package com.telvovel.mobileapp.internal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.app.telvovel.manager.FacebookManager
import com.app.telvovel.views.header.DefaultHeadingKt
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.dialog.showInfoDialog
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.menu.fragments.MenuBrandsFragment
import com.mellanix.mobile.shared.internal.menu.fragments.MenuCategoriesFragment
import com.mellanix.mobile.shared.internal.menu.fragments.MenuDepartmentsFragment
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.menu.view.MainMenuKt
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog
import com.mellanix.mobile.shared.ui.developer.activity.DeveloperActivity
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler
import com.telvovel.mobileapp.internal.delegate.FacebookLoginDelegate
import com.telvovel.mobileapp.internal.dialog.ErrorDialog
import com.telvovel.mobileapp.internal.session.TelvovelSession
import com.telvovel.mobileapp.internal.utils.activity
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModel
import com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.activity.BaseActivityKt
import com.telvovel.opcart.android.base.delegate.ErrorDelegate
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.manager.AuthorizationManager
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.exception.api.OpForbiddenException
import com.telvovel.opcart.commons.domain.model.customer.SubscriptionState
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.StaticRemoteConfig
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Subclasses can pass their own layout, but it must contain the view ids that the lazy properties
 * below look up. Any id it lacks resolves to null, and the code that uses it then does nothing.
 */
abstract class OpBaseActivityKt @JvmOverloads constructor(
    private val layoutId: Int = R.layout.activity_default_layout
) : BaseActivityKt(layoutId), FacebookLoginDelegate, UIDelegate, ErrorDelegate {

    /**
     * Subclasses override this to receive login dialog results. The default null means
     * initLoginDialogResult registers nothing.
     */
    protected open val loginDialogResultListener: FragmentResultListener?
        get() = null
    /**
     * Holds the dialog currently shown, so that the next error can dismiss it before showing a new
     * one.
     */
    private var errorDialog: ErrorDialog? = null
    /**
     * Starts at 0, so the time check in showError passes for the first error, because any current
     * epoch time is above 0 + 10000.
     */
    private var lastErrorShowingTime: Long = 0
    val sessionNavigation: SessionNavigation by injectSessionNavigation {parametersOf(activity())}
    /**
     * Resolved once from the Koin scope, with this activity as the parameter, and then reused by
     * every menu, header and footer callback.
     */
    val navigation: NavigationController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get(parameters = { parametersOf(this@OpBaseActivityKt) }) }

    internal val tag: String
        get() = javaClass.simpleName

    /**
     * Each read builds a new context: the injected dispatcher plus a handler that logs uncaught
     * exceptions under the subclass name instead of rethrowing them. It must not be read before
     * injection has set coroutineDispatcher.
     */
    val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(tag, exception.message ?: "", exception)
            }
        }

    @Inject
    lateinit var authorizationManager: AuthorizationManager

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var categoriesDao: CategoriesDao

    @Inject
    lateinit var departmentsDao: DepartmentsDao

    @Inject
    lateinit var brandsDao: BrandsDao

    @Inject
    lateinit var applicationSession: TelvovelSession

    @Inject
    lateinit var facebookManager: FacebookManager

    @Inject
    lateinit var loginNudgeTimerHandler: LoginNudgeTimerHandler

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var attentiveHandler: AttentiveHandler

    @Inject
    lateinit var urlHandlingDelegate: UrlHandlingDelegate

    /**
     * These lazy lookups keep their first result, even null. They must not be read before the
     * layout is set in super.onCreate.
     */
    private val activityContent: View? by lazy { findViewById(R.id.activityContent) }
    private val activityHeader: DefaultHeadingKt? by lazy { findViewById(R.id.activityHeader) }
    private val activityMenuContainer: FrameLayout? by lazy { findViewById(R.id.activityMenuContainer) }
    private val activityDrawerLayout: DrawerLayout? by lazy { findViewById(R.id.activityDrawerLayout) }
    private val activityMenu: MainMenuKt? by lazy { findViewById(R.id.activityMenu) }
    /**
     * Unlike the lazy views, this getter runs findViewById again on every read.
     */
    private val footerView: FooterView?
        get() = findViewById(R.id.footerView)
    private val subscribeContainer: View?
        get() = findViewById(R.id.subscribeContainer)
    private val loadingContainer: View by lazy { findViewById<View>(R.id.loadingContainer) }

    /**
     * Built on first use with the injected factory, so subscriptionViewModelFactory must already
     * be set by then.
     */
    private val subscriptionViewModel: CustomerSubscriptionViewModel by lazy {
        val factory = subscriptionViewModelFactory
        ViewModelProvider(this, factory).get(CustomerSubscriptionViewModel::class.java)
    }

    private val customerMainMenuViewModel: NavigationViewModel by viewModel()

    @Inject
    lateinit var subscriptionViewModelFactory: CustomerSubscriptionViewModelFactory

    @CallSuper
    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the requested orientation is in place before the base
        // activity sets up the screen.
        setupSupportingStuff()
        super.onCreate(savedInstanceState)
        // The view wiring comes after super.onCreate because it reads the lazy view lookups, which
        // need the layout in place.
        setupViews()
        setupViewModel()
        initLoginDialogResult()
        configureMenu()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook gets the result first, so a login launched by loginWithFacebook completes
        // whatever the base class then does with the result.
        facebookManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoading(visible: Boolean) {
        loadingContainer.visibility = visible.toVisibility()
    }

    /**
     * A new dialog is shown if more than ERROR_SHOWING_FREQUENCY ms have passed since the last
     * one, or if no dialog is currently visible. Otherwise the message is dropped while the old
     * dialog stays up. For example, a second error 3 s after the first, with the first dialog
     * still visible, shows nothing new. A null message becomes an empty HTML string.
     */
    override fun showError(message: String?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime > lastErrorShowingTime + ERROR_SHOWING_FREQUENCY
            || errorDialog == null || !errorDialog!!.isVisible
        ) {
            dismissErrorDialog()
            errorDialog = ErrorDialog.error(
                this,
                supportFragmentManager,
                DeprecationManager.fromHtml(message ?: ""),
                null
            )
            lastErrorShowingTime = System.currentTimeMillis()
        }
        // Loading is hidden in every case, including when the message is dropped, so a failed
        // request never leaves the overlay up.
        showLoading(false)
    }

    override fun showError(error: Throwable) {
        // Forbidden errors of either exception type force a logout unless they set skipLogout.
        // This applies only when a customer is signed in, so guests fall through to the normal
        // error display.
        fun isForcedLogout(error: Throwable): Boolean {
            val forbiddenCondition =
                (error is OpForbiddenException && !error.skipLogout) || (error is AppException.Forbidden && !error.skipLogout)
            return forbiddenCondition && isCustomer()
        }
        if (isForcedLogout(error)) {
            sessionNavigation.logout()
        } else {
            super.showError(error)
        }
    }

    /**
     * The result key is generated from the runtime class, so each subclass listens only under its
     * own key. The listener is tied to this activity's lifecycle.
     */
    private fun initLoginDialogResult() {
        loginDialogResultListener?.let {
            supportFragmentManager.setFragmentResultListener(
                LoginDialog.generateSubscriberKey(javaClass),
                this,
                it
            )
        }
    }

    private fun configureMenu() {
        // Closing the drawer hides the keyboard and scrolls any open submenu lists back to the
        // top, so the next opening starts fresh.
        activityDrawerLayout?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
                resetMenuFragmentsScrollPosition()
            }
        })
        // Items with their own in-menu navigation keep the drawer open so the submenu can be
        // shown. onMenuItem then applies its own close rule as well.
        activityMenu?.onItem {
            if (!it.hasInsideMenuNavigation()) closeDrawer()
            onMenuItem(it)
        }
        activityMenu?.onLogin {
            navigation.login()
        }
        activityMenu?.onRegister {
            sessionNavigation.createAccountDialog()
        }
        activityMenu?.onDeveloper {
            // The developer screen opens only once the availability check calls back, and the
            // status it reports is passed into the intent.
            DeveloperActivity.isDeveloperSpotAvailable(this) { status ->
                startActivity(DeveloperActivity.newIntent(this, status))
            }
        }
    }

    /**
     * The order matters. Bind order, any existing token and the listener are all set on the
     * manager before the SDK login starts, because the result comes back through onActivityResult.
     */
    override fun loginWithFacebook(bindOrder: Boolean, listener: FacebookManager.OnFacebookListener?) {
        facebookManager.setBindOrder(bindOrder)
        val token = AccessToken.getCurrentAccessToken()
        // If no current token exists, or it has no token string, the manager keeps whatever token
        // it already holds.
        token?.token?.let {
            facebookManager.setAccessToken(it)
        }
        facebookManager.prepareLoginRegisterFacebook()
        facebookManager.setOnFacebookListener(listener)
        LoginManager.getInstance()
            .logInWithReadPermissions(this, OpProgressActivity.FB_PERMISSIONS)
    }

    fun copyToClipBoard(label: String, text: String) {
        // A missing clipboard service makes this a silent no-op for the copy, but the confirmation
        // snack is still shown.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
        makeSnack(R.string.coupon_code_copied_message)
    }

    fun isCustomer(): Boolean {
        return applicationSession.isCustomer()
    }

    /**
     * This returns false unless both the drawer layout and the menu container exist.
     */
    private fun isMenuOpen(): Boolean {
        activityMenuContainer?.let {
            activityDrawerLayout?.let {
                return it.isDrawerOpen(activityMenuContainer!!)
            }
        }
        return false
    }

    /**
     * This does nothing when either view is missing from the layout. Otherwise it closes the
     * drawer and hides the keyboard.
     */
    fun closeDrawer() {
        activityMenuContainer ?: return
        activityDrawerLayout ?: return
        activityDrawerLayout!!.closeDrawer(activityMenuContainer!!)
        keyboardManager.hideKeyboard()
    }

    /**
     * Setup footer data and click listener.
     */
    fun setupFooter(footerView: FooterView? = this.footerView) {
        footerView?.setup(
            navigation,
            showError = { error ->
                showError(error)
            },
            showInfoDialog = { message ->
                showInfoDialog(message)
            },
            showLoading = { visible ->
                showLoading(visible)
            }
        )
        setupCustomerSubscription()
    }

    /**
     * Set heading layout visibility state.
     */
    fun setHeadingVisibility(visibility: Boolean) {
        activityHeader?.visibility = visibility.toVisibility()

        if (visibility) {
            val contentLayoutParams = activityContent?.layoutParams as FrameLayout.LayoutParams
            contentLayoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.default_heading_height)

            val layoutParams = loadingContainer.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.default_heading_height)
        } else {
            val contentLayoutParams = activityContent?.layoutParams as FrameLayout.LayoutParams
            contentLayoutParams.topMargin = 0
            val layoutParams = loadingContainer.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
        }
    }

    /**
     * The scroll reset also runs on close, so a submenu opens at the top either way.
     */
    fun openDrawer() {
        activityMenuContainer ?: return
        activityDrawerLayout ?: return
        activityDrawerLayout!!.openDrawer(activityMenuContainer!!)
        resetMenuFragmentsScrollPosition()
    }

    /**
     * Scrolls the menu fragments that are still attached back to the top.
     */
    private fun resetMenuFragmentsScrollPosition() {
        // These tags must match the ones used when departments, categories and brands push their
        // fragments. A fragment not currently attached is simply skipped.
        supportFragmentManager.findFragmentByTag("MenuBrandsFragment")
            ?.let { (it as MenuBrandsFragment).resetScrollPosition() }
        supportFragmentManager.findFragmentByTag("MenuCategoriesFragment")
            ?.let { (it as MenuCategoriesFragment).resetScrollPosition() }
        supportFragmentManager.findFragmentByTag("MenuDepartmentsFragment")
            ?.let { (it as MenuDepartmentsFragment).resetScrollPosition() }
    }

    private fun dismissErrorDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun toggleMenu() {
        if (isMenuOpen()) closeDrawer()
        else openDrawer()
    }

    private fun setupViewModel() {
        // Menu data is collected before loadMenu is called, so the first emission after loading
        // reaches the menu view.
        collect(customerMainMenuViewModel.menuData) {
            activityMenu?.setMenuData(it)
        }
        customerMainMenuViewModel.loadMenu()
    }

    private fun setupViews() {
        // The login nudge timer is started only for guests, but the callbacks are set in every
        // case.
        if (!isCustomer()) loginNudgeTimerHandler.init(supportFragmentManager, lifecycle)
        loginNudgeTimerHandler.onSignInClicked = { navigation.login() }
        loginNudgeTimerHandler.onCreateAccountClicked = {
            sessionNavigation.createAccountDialog()
        }

        activityHeader?.apply {
            onMenuClick = { toggleMenu() }
            onBackClick = { onBackPressed() }
            onLogoClick = { navigation.home() }
            onSearchClick = {
                analyticsRepository.logSearchIconTapped()
                navigation.search()
            }

            onCartClick = {
                navigation.shoppingCart(FirebaseScreen.Home.toBundle())
            }
            // The cart badge follows the session's cart size for as long as the activity observes
            // it.
            this@OpBaseActivityKt.observe(applicationSession.cartSize) { value -> itemCount = value }

            // When remote config is empty, the logo URL comes from the configuration repository.
            // In both branches an empty URL falls back to the bundled logo drawable.
            if (remoteConfig.isEmpty()) {
                this@OpBaseActivityKt.observe(configurationRepository.fetch()) { entity ->
                    if (entity.opLogoUrl.isNotEmpty()) {
                        picturesManager.loadLogoImage(logo, entity.opLogoUrl, R.drawable.ic_op_logo)
                    } else {
                        logo.setImageResource(R.drawable.ic_op_logo)
                    }

                }
            } else {
                if (remoteConfig.opLogoUrl.isNotEmpty()) {
                    picturesManager.loadLogoImage(logo, remoteConfig.opLogoUrl, R.drawable.ic_op_logo)
                } else {
                    logo.setImageResource(R.drawable.ic_op_logo)
                }

            }
        }

        // This is a second close listener, added alongside the one in configureMenu. It hides the
        // keyboard through keyboardManager.
        activityDrawerLayout?.addDrawerListener(OnDrawerClose {
            keyboardManager.hideKeyboard()
        })

        setupFooter()
    }

    /**
     * Each tap is logged to analytics with its title first. The drawer stays open for DEPARTMENTS
     * and for items with in-menu navigation, because those items show their content inside the
     * menu or anchor to it.
     */
    fun onMenuItem(item: MenuItem) {
        analyticsRepository.logGAEvent("Main menu", getString(item.title), "tapped")
        if (item != MenuItem.DEPARTMENTS && !item.hasInsideMenuNavigation()) closeDrawer()
        when (item) {
            MenuItem.DEPARTMENTS -> departments()
            // Categories and brands replace the menu content with a fragment instead of leaving
            // the screen.
            MenuItem.CATEGORIES -> {
                categories()
                return
            }
            MenuItem.BRANDS -> {
                brands()
                return
            }
            MenuItem.DEALS -> navigation.allDeals()
            MenuItem.BLAZIN_DEALS -> navigation.blazinDeals()
            MenuItem.ORDER_HISTORY -> navigation.orderHistory()
            MenuItem.WISHLIST -> navigation.wishlist()
            MenuItem.RECENTLY_VIEWED -> navigation.recentlyViewed()
            MenuItem.CHECK_ORDER_STATUS -> navigation.orderStatus()
            MenuItem.HELP_CENTER -> navigation.helpCenter()
            MenuItem.FEEDBACK -> navigation.feedback()
            MenuItem.CONTACT_US -> navigation.wantHelp()
            MenuItem.ABOUT_US -> navigation.aboutUs()
            MenuItem.POLICIES -> navigation.ourPolicy()
            MenuItem.WHY_BUY_FROM_US -> navigation.whyBuyFromUs()
            MenuItem.FREE_SHIPPING -> navigation.freeShipping()
            MenuItem.OP_BUCKS -> navigation.telvoVelBucks()
            MenuItem.CANCEL_ORDER -> navigation.orderHistory()
            MenuItem.MY_ACCOUNT_MENU,
            MenuItem.MY_ACCOUNT_HEADER -> navigation.account()
            MenuItem.LOGOUT -> sessionNavigation.logout()
            else -> navigation.home()
        }
    }

    private fun departments() {
        // On phones the departments list is pushed into the menu container as a back stack entry.
        // On other devices the departments screen is opened through navigation instead.
        isPhone().let {
            if (it) supportFragmentManager
                .beginTransaction()
                .addToBackStack("MenuDepartmentsFragment")
                .replace(
                    MainMenuKt.MENU_CONTAINER_ID,
                    MenuDepartmentsFragment(),
                    "MenuDepartmentsFragment"
                )
                .commit()
            else {
                // A location of 0, or no menu view, opens departments with no anchor. Otherwise
                // the anchor point is the menu's right edge at that height. For example, a menu
                // right edge of 320 and an item location of 240 give Point(320, 240).
                val departmentsItemLocation = activityMenu?.departmentsItemLocation() ?: 0
                if (departmentsItemLocation == 0) {
                    navigation.departments()
                } else {
                    val center = Point(activityMenu?.right ?: 0, departmentsItemLocation)
                    navigation.departments(center)
                }
            }
        }
    }

    /**
     * Adding to the back stack lets the back action return from the submenu to the main menu.
     */
    fun categories() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack("MenuCategoriesFragment")
            .replace(
                MainMenuKt.MENU_CONTAINER_ID,
                MenuCategoriesFragment(),
                "MenuCategoriesFragment"
            ).commit()
    }

    fun brands() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack("MenuBrandsFragment")
            .replace(
                MainMenuKt.MENU_CONTAINER_ID,
                MenuBrandsFragment(),
                "MenuBrandsFragment"
            ).commit()
    }

    /**
     * Setup customer subscription layout.
     */
    @CallSuper
    fun setupCustomerSubscription() {
        // The title is filled in with the subscriber bonus from the static remote config.
        val subscribeTitleView: TextView? = findViewById(R.id.subscribeTitle)
        subscribeTitleView?.text =
            getString(
                R.string.subscription_title_text,
                StaticRemoteConfig.getSubscribersBonus()
            )
        val subscribeDetailsView: TextView? = findViewById(R.id.subscribeSubtitle)
        subscribeDetailsView?.text = getString(R.string.subscription_details_text)

        // Every call to this method runs observe again for loading, error and the customer stream,
        // and setupFooter calls it each time.
        observe(subscriptionViewModel.loading) { showLoading(it) }
        observe(subscriptionViewModel.error) { showError(it) }

        // On each customer change, the form is shown only to guests, and the attentive handler is
        // set up again with the parent of the drawer layout.
        observe(applicationSession.customer) {
            subscribeContainer?.visibility = if (!applicationSession.isCustomer()) View.VISIBLE else View.GONE
            attentiveHandler.init(
                lifecycle,
                findViewById<View>(R.id.activityDrawerLayout)?.parent as View?
            )
        }

        // The method stops here if the email field or either button is missing. The observers
        // above are still registered in that case.
        val subscribeEmail: TextField = findViewById(R.id.subscribeEmail) ?: return
        val subscribeButton: View = findViewById(R.id.subscribe) ?: return
        val modifyButton: View = findViewById(R.id.modify) ?: return

        // Subscribe and modify share one handler. Nothing is sent unless the email field
        // validates.
        val listener = View.OnClickListener {
            if (subscribeEmail.validate()) subscribe(subscribeEmail.string)
        }

        subscribeButton.setOnClickListener(listener)
        modifyButton.setOnClickListener(listener)
    }

    /**
     * With no view given, this uses the activity content and adds an OK button through the
     * overload chain.
     */
    override fun makeSnack(messageId: Int) {
        makeSnack(messageId, activityContent)
    }

    /**
     * This overload shows a snack without an OK button. bgColor is a color resource id, not a
     * color value.
     */
    override fun makeSnack(messageId: Int, bgColor: Int?) {
        makeSnack(getString(messageId), activityContent, false, bgColor)
    }

    override fun makeSnack(messageId: Int, view: View?) {
        makeSnack(messageId, view, true)
    }

    override fun makeSnack(messageId: Int, view: View?, addOkBtn: Boolean) {
        makeSnack(getString(messageId), view, addOkBtn, null)
    }

    /**
     * Nothing is shown when view is null. The duration in ms grows with the message length: a
     * 20-character message stays 1000 + 20 × 60 = 2200 ms.
     */
    override fun makeSnack(message: String, view: View?, addOkBtn: Boolean, bgColor: Int?) {
        view?.let {
            val snackbar = Snackbar.make(view, message, 1000 + message.length * 60)
            bgColor?.let {
                snackbar.view.setBackgroundColor(getColor(bgColor))
            }
            if (addOkBtn) snackbar.setAction(R.string.ok) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    /**
     * This adds on top of the current content rather than replacing it. The tag is used as both
     * the back stack name and the fragment tag.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(tag)
            .add(R.id.activityContent, fragment, tag)
            .commit()
    }

    fun addFragment(fragment: Fragment, tag: String, target: Int) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(tag)
            .add(target, fragment, tag)
            .commit()
    }

    private fun subscribe(email: String) {
        // ADDED, MODIFY and UNCONFIRMED each show their own green snack. Any other state shows
        // nothing, and errors reach the user through the error observer set up in
        // setupCustomerSubscription.
        observe(subscriptionViewModel.subscribe(email)) { state ->
            when (state) {
                SubscriptionState.ADDED -> {
                    showAsSnack(getString(R.string.email_sub_suc_text))
                }
                SubscriptionState.MODIFY -> {
                    showAsSnack(getString(R.string.email_modify_text))
                }
                SubscriptionState.UNCONFIRMED -> {
                    showAsSnack(getString(R.string.email_unconfirmed))
                }
                else -> return@observe
            }
        }
    }

    /**
     * These snacks are always shown on the content view, with the darker green background and no
     * OK button.
     */
    private fun showAsSnack(showAsSnack: String) {
        makeSnack(
            message = showAsSnack,
            view = activityContent,
            addOkBtn = false,
            bgColor = R.color.green_darker
        )
    }

    private fun setupSupportingStuff() {
        // An is_landscape extra picks landscape or portrait, and without the extra the orientation
        // is left alone.
        if (intent.hasExtra("is_landscape")) {
            requestedOrientation =
                if (intent.getBooleanExtra("is_landscape", false)) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }

        // This check comes second, so on phones portrait wins even when is_landscape is true.
        if (isPhone()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        /**
         * The time in ms that must pass before showError replaces a dialog that is still visible.
         */
        const val ERROR_SHOWING_FREQUENCY = 10 * 1000
    }
}

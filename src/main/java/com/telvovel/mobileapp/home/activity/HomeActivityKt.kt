/*
 * Hosts the home fragment and turns one-shot intent extras into navigation. onCreate logs a screen
 * event, registers the view-model observers, adds the fragment and then reads the redirect extras.
 * onStart handles the departments-drawer and help extras. Each extra is removed once it has been
 * acted on, so a later onStart, or a recreated activity holding the same intent, does not repeat
 * the action. Results from the view model and from the login dialog listener both end in the
 * navigation-action observer, which maps each action to a navigator call.
 */
package com.telvovel.mobileapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.fragment.app.FragmentResultListener
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.telvovel.mobileapp.home.fragment.HomeFragmentKt
import com.telvovel.mobileapp.home.viewmodel.HomeActivityViewModelFactoryKt
import com.telvovel.mobileapp.home.viewmodel.HomeActivityViewModelKt
import com.telvovel.mobileapp.home.viewmodel.NavigationAction
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

@Deprecated(
    message = "use Hydra HomeActivity"
)
class HomeActivityKt : OpBaseActivityKt() {

    /**
     * The factory lambda is read only on first access to viewModel, so factory must already be
     * injected before setupViewModel runs.
     */
    private val viewModel: HomeActivityViewModelKt by viewModels { factory }

    @Inject
    lateinit var factory: HomeActivityViewModelFactoryKt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsRepository.logFirebaseEvent("home_screen")
        setupViewModel()
        setupFragment(savedInstanceState)
        handleRedirects()
    }

    override fun onStart() {
        super.onStart()
        // The extra is removed before acting, so coming back to the activity (another onStart)
        // does not reopen the drawer.
        if (intent.hasExtra(EXTRA_SHOW_DEPARTMENTS)) {
            intent.removeExtra(EXTRA_SHOW_DEPARTMENTS)
            // Opening the drawer waits for the next layout pass of the content view rather than
            // running directly in onStart.
            findViewById<View>(R.id.activityContent)?.let { v ->
                v.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first so it fires once; otherwise every
                        // later layout pass would reopen the drawer and the departments menu.
                        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        openDrawer()
                        this@HomeActivityKt.onMenuItem(MenuItem.DEPARTMENTS)
                    }
                })
            }
        }
        if (intent.hasExtra(EXTRA_SHOW_WANT_HELP)) {
            intent.removeExtra(EXTRA_SHOW_WANT_HELP)
            navigation.wantHelp()
        }
    }

    /**
     * Handles the login dialog result. Only a MoveCartToWishlist next action is forwarded, with
     * its customerId, to the view model; any other action or a missing one is ignored.
     */
    override val loginDialogResultListener: FragmentResultListener
        get() = FragmentResultListener { _, result ->
            when (val nextAction = result.getParcelable<NextAction>("next_action")) {
                is NextAction.MoveCartToWishlist -> {
                    viewModel.onMoveCartToWishlist(nextAction.customerId)
                }
                else -> {}
            }
        }

    private fun setupViewModel() {
        observe(this, viewModel.loading, this::showLoading)
        observe(this, viewModel.error, this::showError)
        observe(this, viewModel.navigationActions) { event ->
            val action = event.contentIfNotHandled ?: return@observe
            when {
                // The first two actions are compared by equality as single values. The login case
                // is matched by type because it carries a customerId.
                action == NavigationAction.NavigateToCommunicationPreferencesSuccessValidation -> {
                    navigation.communicationPreferencesSuccessValidation()
                }
                action == NavigationAction.NavigateToWishlist -> {
                    navigation.wishlist()
                    makeSnack(R.string.move_cart_to_wishlist_success)
                }
                action is NavigationAction.ShowLoginDialogAndMoveCartToWishlist -> {
                    // The login screen gets the MoveCartToWishlist action and this class; its
                    // result comes back through loginDialogResultListener.
                    navigation.login(NextAction.MoveCartToWishlist(action.customerId), this::class.java)
                }
            }
        }
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start and only when none with this tag exists, so
        // recreation does not add a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(HomeFragmentKt::class.java.simpleName)
            if (fragment == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.activityContent, HomeFragmentKt(), HomeFragmentKt::class.java.simpleName)
                    .commit()
            }
        }
    }

    private fun handleRedirects() {
        // Each helper returns the parcelable extra and removes it only when it is present;
        // otherwise it returns null and leaves the intent unchanged.
        fun getNextPageType(intent: Intent): NextPageType? =
            intent.getParcelableExtra<NextPageType>("next_page_type")?.also {
                intent.removeExtra("next_page_type")
            }

        fun getNextAction(intent: Intent): NextAction? =
            intent.getParcelableExtra<NextAction>("next_action")?.also {
                intent.removeExtra("next_action")
            }
        when {
            // Only the first matching branch runs, in this order. For example, an intent with both
            // EXTRA_LOGIN and EXTRA_VERIFICATION_TOKEN only triggers login and leaves the token in
            // the intent.
            intent.getStringExtra(EXTRA_LOGIN) != null -> {
                intent.removeExtra(EXTRA_LOGIN)
                val nextPageType = getNextPageType(intent)
                val nextAction = getNextAction(intent)
                // A next page type wins over a next action. Both are still read, so both extras
                // are removed even when only the page type is used.
                when {
                    nextPageType != null ->
                        navigation.login(nextPageType, this::class.java)
                    nextAction != null ->
                        navigation.login(nextAction, this::class.java)
                    else ->
                        navigation.login()
                }
            }
            // The register extra is only cleared; no navigation follows.
            intent.getStringExtra(EXTRA_REGISTER) != null -> {
                intent.removeExtra(EXTRA_REGISTER)
            }
            intent.getBooleanExtra(EXTRA_SET_PASSWORD, false) -> {
                // If the flag is set without a token string, nothing happens and both extras stay
                // in the intent.
                intent.getStringExtra(EXTRA_PASSWORD_TOKEN)?.let { passwordToken ->
                    intent.removeExtra(EXTRA_SET_PASSWORD)
                    intent.removeExtra(EXTRA_PASSWORD_TOKEN)
                    navigation.setPassword(passwordToken)
                }
            }
            intent.getBooleanExtra(EXTRA_RESET_PASSWORD, false) -> {
                intent.getStringExtra(EXTRA_PASSWORD_TOKEN)?.let { passwordToken ->
                    intent.removeExtra(EXTRA_RESET_PASSWORD)
                    intent.removeExtra(EXTRA_PASSWORD_TOKEN)
                    navigation.resetPassword(passwordToken)
                }
            }
            // If the key holds a non-string value, getStringExtra returns null and the extra is
            // left in place.
            intent.hasExtra(EXTRA_MOVE_CART_TO_WISHLIST) -> {
                intent.getStringExtra(EXTRA_MOVE_CART_TO_WISHLIST)?.let { customerId ->
                    intent.removeExtra(EXTRA_MOVE_CART_TO_WISHLIST)
                    viewModel.onCheckSessionAndMoveCartToWishlist(customerId)
                }
            }
            // The verification token is removed as it is read, so recreating the activity from
            // the same intent does not run verification again.
            intent.getStringExtra(EXTRA_VERIFICATION_TOKEN) != null -> {
                // The branch guard already ensured the token is non-null, so the empty fallback
                // only satisfies the type.
                val verificationToken = intent.getStringExtra(EXTRA_VERIFICATION_TOKEN) ?: ""
                intent.removeExtra(EXTRA_VERIFICATION_TOKEN)
                viewModel.onCompleteVerification(verificationToken)
            }
        }
    }

    /**
     * Keys of the intent extras read by handleRedirects and onStart.
     */
    companion object {
        const val EXTRA_LOGIN = "extra_login"
        const val EXTRA_REGISTER = "extra_register"
        const val EXTRA_MOVE_CART_TO_WISHLIST = "extra_move_cart_to_wishlist"
        const val EXTRA_SET_PASSWORD = "extra_set_password"
        const val EXTRA_RESET_PASSWORD = "extra_reset_password"
        const val EXTRA_PASSWORD_TOKEN = "extra_password_token"
        const val EXTRA_SHOW_DEPARTMENTS = "extra_show_departments"
        const val EXTRA_SHOW_WANT_HELP = "extra_show_want_help"
        const val EXTRA_VERIFICATION_TOKEN = "extra_verification_token"
    }
}

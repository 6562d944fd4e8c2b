/*
 * Hosts the home navigation graph and routes two sources of navigation: events emitted by
 * HomeViewModel and one-shot launch extras read from the intent. onCreate registers the view model
 * collector and the login-result listener before handleRedirects runs, so both are in place before
 * any redirect starts a flow. The departments extra is handled in onStart instead, because it
 * opens the side menu. Every extra is removed once consumed, so the same intent does not redirect
 * twice.
 */
package com.mellanix.mobile.shared.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.menu.models.MenuItem
import com.mellanix.mobile.shared.internal.navigation.NEXT_ACTION
import com.mellanix.mobile.shared.internal.navigation.NEXT_PAGE_TYPE
import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel.HomeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen: hosts HomeFragment under the side menu and turns launch extras into
 * navigation (login, set or reset password, verification, moving the cart to the wishlist,
 * departments, the feedback form).
 */
class HomeActivity : NavigationActivity(R.navigation.navigation_home) {

    /**
     * Shared with HomeFragment, which takes it by sharedViewModel.
     */
    private val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each navigation event maps to one customNavigation call. LoginAndMoveCartToWishList
        // passes this class, so the login answers under the key registered just below.
        collect(viewModel.onNavigation) { navigation ->
            when (navigation) {
                HomeNavigation.CommunicationPreferences -> customNavigation.communicationPreferencesSuccessValidation()
                HomeNavigation.WishList -> customNavigation.wishlist()
                is HomeNavigation.LoginAndMoveCartToWishList ->
                    customNavigation.login(NextAction.MoveCartToWishlist(navigation.customerId), javaClass)
            }
        }
        // The login dialog opened from here answers under this class's key; a pending move of the
        // cart to the wishlist resumes after the login.
        onResult<Bundle>(LoginDialog.generateSubscriberKey(javaClass)) { result ->
            val nextAction = result.getParcelable<NextAction>(NEXT_ACTION)
            // A result with no MoveCartToWishlist action, including one with no action at all, is
            // ignored.
            if (nextAction is NextAction.MoveCartToWishlist) {
                viewModel.onMoveCartToWishlist(nextAction.customerId)
            }
        }
        handleRedirects()
    }

    override fun onStart() {
        super.onStart()
        // Removed before it is acted on, so returning to this screen does not open the menu again.
        if (intent.hasExtra(EXTRA_SHOW_DEPARTMENTS)) {
            intent.removeExtra(EXTRA_SHOW_DEPARTMENTS)
            openMenu()
            handleMenuItem(MenuItem.DEPARTMENTS)
        }
    }

    /**
     * Only the first matching extra is handled per launch, login first. Each handled extra is
     * removed, so a recreated activity does not redirect again.
     */
    private fun handleRedirects() {
        // A when takes the first true condition in the order written. For example, an intent
        // carrying both EXTRA_LOGIN and EXTRA_FEEDBACK opens only login and leaves the feedback
        // extra in place.
        when {
            // Only the presence of a string is tested; the string's value is not used.
            intent.getStringExtra(EXTRA_LOGIN) != null -> {
                intent.removeExtra(EXTRA_LOGIN)
                // NEXT_PAGE_TYPE wins over NEXT_ACTION when both are present. Both are removed
                // either way, and with neither present the plain login opens.
                val nextPageType = intent.getParcelableExtra<NextPageType>(NEXT_PAGE_TYPE)
                val nextAction = intent.getParcelableExtra<NextAction>(NEXT_ACTION)
                intent.removeExtra(NEXT_PAGE_TYPE)
                intent.removeExtra(NEXT_ACTION)
                when {
                    nextPageType != null -> customNavigation.login(nextPageType, javaClass)
                    nextAction != null -> customNavigation.login(nextAction, javaClass)
                    else -> customNavigation.login()
                }
            }
            // When the token extra is missing, the flag stays, nothing opens, and the later
            // branches are not tried.
            intent.getBooleanExtra(EXTRA_SET_PASSWORD, false) -> {
                intent.getStringExtra(EXTRA_PASSWORD_TOKEN)?.let { token ->
                    intent.removeExtra(EXTRA_SET_PASSWORD)
                    intent.removeExtra(EXTRA_PASSWORD_TOKEN)
                    customNavigation.setPassword(token)
                }
            }
            // Same handling as set password, reading the same token key.
            intent.getBooleanExtra(EXTRA_RESET_PASSWORD, false) -> {
                intent.getStringExtra(EXTRA_PASSWORD_TOKEN)?.let { token ->
                    intent.removeExtra(EXTRA_RESET_PASSWORD)
                    intent.removeExtra(EXTRA_PASSWORD_TOKEN)
                    customNavigation.resetPassword(token)
                }
            }
            // Presence alone selects this branch. A null customer id leaves the extra in place and
            // does nothing.
            intent.hasExtra(EXTRA_MOVE_CART_TO_WISHLIST) -> {
                intent.getStringExtra(EXTRA_MOVE_CART_TO_WISHLIST)?.let { customerId ->
                    intent.removeExtra(EXTRA_MOVE_CART_TO_WISHLIST)
                    // Whatever the view model emits reaches the collector in onCreate. A
                    // LoginAndMoveCartToWishList event comes back to onMoveCartToWishlist through
                    // the login result listener.
                    viewModel.onCheckSessionAndMoveCartToWishlist(customerId)
                }
            }
            intent.getStringExtra(EXTRA_VERIFICATION_TOKEN) != null -> {
                // orEmpty only satisfies the type, since the branch guard already found a non-null
                // value.
                val token = intent.getStringExtra(EXTRA_VERIFICATION_TOKEN).orEmpty()
                intent.removeExtra(EXTRA_VERIFICATION_TOKEN)
                viewModel.onCompleteVerification(token)
            }
            intent.getBooleanExtra(EXTRA_FEEDBACK, false) -> {
                intent.removeExtra(EXTRA_FEEDBACK)
                customNavigation.feedback()
            }
        }
    }

    /**
     * Intent extra keys; the navigation controllers write them with these exact strings.
     */
    companion object {
        const val EXTRA_LOGIN = "extra_login"
        const val EXTRA_MOVE_CART_TO_WISHLIST = "extra_move_cart_to_wishlist"
        const val EXTRA_SET_PASSWORD = "extra_set_password"
        const val EXTRA_RESET_PASSWORD = "extra_reset_password"
        const val EXTRA_PASSWORD_TOKEN = "extra_password_token"
        const val EXTRA_SHOW_DEPARTMENTS = "extra_show_departments"
        const val EXTRA_VERIFICATION_TOKEN = "extra_verification_token"
        const val EXTRA_FEEDBACK = "extra_feedback"

        /**
         * Opens the home screen as the only screen of a new task.
         */
        @JvmStatic
        fun startNewTaskIntent(context: Context) {
            // CLEAR_TASK takes effect only together with NEW_TASK. With both flags, every activity
            // already in the task is removed, and a non-activity context can start the screen.
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}

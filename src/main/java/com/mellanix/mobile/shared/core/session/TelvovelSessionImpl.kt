/*
 * Implements SessionNavigation for one AppCompatActivity, turning session events into dialogs,
 * preference clearing and navigation. On construction it mirrors the observed customer's uuid into
 * a Firebase Analytics user property, installs the cart merge listener on the shared
 * ApplicationSession, and registers result handlers by string key for the login, register, logout
 * and merge/replace dialogs. Those dialogs report back through the keys, and the handlers call
 * into ApplicationSession. Coroutine work runs on the activity's lifecycle scope with the injected
 * dispatcher, and uncaught failures are posted to the error LiveData.
 */
package com.mellanix.mobile.shared.core.session

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.internal.ext.observe
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.ui.authorization.ChangePasswordWarningDialog
import com.mellanix.mobile.shared.ui.authorization.LogoutConfirmationDialog
import com.mellanix.mobile.shared.ui.authorization.MergeReplaceDialog
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog
import com.mellanix.mobile.shared.ui.authorization.register.RegisterDialog
import com.mellanix.mobile.shared.ui.authorization.reset.ResetPasswordDialog
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TelvovelSessionImpl(
    private val activity: AppCompatActivity,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession,
    private val sharedPrefs: PrefsDataStore
) : SessionNavigation {

    /**
     * Tied to the activity lifecycle, so a logout coroutine is cancelled if the activity is
     * destroyed first.
     */
    private val scope = activity.lifecycleScope
    /**
     * Written with postValue, so failures can be reported from any dispatcher thread.
     */
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    init {
        activity.observe(applicationSession.customer) {
            // A null customer sets the property to null.
            FirebaseAnalytics.getInstance(activity)
                .setUserProperty("mellanix_id", it?.uuid)
        }
        // Called with merged true, this does nothing; only an unmerged cart prompts the user.
        applicationSession.cartMergeListener = { cartCode, merged, complete ->
            if (!merged) {
                askToMergeOrReplace(activity, cartCode, complete)
            }
        }
        // Registering at construction lets dialog results reach this instance before any of its
        // own dialog methods run.
        updateListeners()
    }

    private val coroutineContext: CoroutineContext
        get() {
            // Each access builds a new context; the handler turns an uncaught exception into an
            // error value instead of a crash.
            return coroutineDispatcher +
                CoroutineExceptionHandler { _, throwable ->
                    _error.postValue(throwable)
                }
        }

    /**
     * Runs at construction and, through the injectSessionNavigation helpers, on every ON_RESUME;
     * the merge/replace handlers registered here get a null cart code and no completion.
     */
    override fun updateListeners() {
        initLoginDialogListeners()
        initRegisterDialogListeners()
        initLogoutDialogListeners()
        initMergeReplaceDialog()
    }

    override fun refreshCartSize() {
        applicationSession.refreshCartSize()
    }

    /**
     * Invalidates the session and clears the same three preference entries as clearCustomerData,
     * without the fingerprint entry, before opening the dialog in SET state.
     */
    override fun setPassword(token: String) {
        applicationSession.invalidate()
        sharedPrefs.setString("vhuqwdcmpl", null)
        sharedPrefs.setString("gqigcewmgn", null)
        sharedPrefs.setString("objhlhexsz", null)
        ResetPasswordDialog.show(token, ResetPasswordDialog.State.SET, activity.supportFragmentManager)
    }

    override fun loginDialog(openFrom: Class<*>, nextAction: NextAction?, nextPageType: NextPageType?) {
        LoginDialog.show(activity, openFrom, nextAction, nextPageType)
        initLoginDialogListeners()
    }

    override fun confirmIdentityDialog(message: String?, complete: ((Boolean) -> Unit)?) {
    }

    override fun logoutDialog() {
        val dialog = LogoutConfirmationDialog()
        // Registered before showing so the confirmation result has a handler.
        initLogoutDialogListeners()
        dialog.show(activity.supportFragmentManager, "LogoutConfirmationDialog")
    }

    override fun logout() {
        scope.launch(this.coroutineContext) {
            // A null session or one that is not a customer session leads to no action.
            applicationSession.session()?.let { session ->
                if (session.isCustomerSession) {
                    FirebaseAnalytics.getInstance(activity).setUserProperty("mellanix_id", null)
                    // Analytics is cleared first, then the session and the Facebook login, and the
                    // home screen is restarted as a new task.
                    applicationSession.invalidate()
                    LoginManager.getInstance().logOut()
                    HomeActivity.startNewTaskIntent(activity)
                }
            }
        }
    }

    override fun additionInfoDialog() {
    }

    override fun createAccountDialog() {
        initRegisterDialogListeners()
        RegisterDialog.show(activity)
    }

    override fun clearCustomerData() {
        sharedPrefs.setString("vhuqwdcmpl", null)
        sharedPrefs.setString("gqigcewmgn", null)
        sharedPrefs.setString("objhlhexsz", null)
        // Unlike setPassword and resetPassword, this also clears the failed fingerprint entry and
        // leaves the session untouched.
        sharedPrefs.setString("LAST_FAILED_FINGERPRINT_AUTH", null)
    }

    override fun resetPassword(token: String) {
        applicationSession.invalidate()
        sharedPrefs.setString("vhuqwdcmpl", null)
        sharedPrefs.setString("gqigcewmgn", null)
        sharedPrefs.setString("objhlhexsz", null)
        ResetPasswordDialog
            .show(token, ResetPasswordDialog.State.RESET, activity.supportFragmentManager)
    }

    override fun moveCartToWishlist(customerId: String) {
    }

    private fun <T : Any> onResult(key: String, block: (data: T) -> Unit) {
        // Delegates to the activity-level result extension, keeping the typed callback.
        activity.onResult<T>(key, block)
    }

    private fun initLoginDialogListeners() {
        onResult<Boolean>("LOGIN_SUCCESS_KEY_SESSION_NAVIGATION") {
            handleQnAStuff()
        }
        onResult<Boolean>("LOGIN_PASSWORD_CHANGE_KEY") {
            showPasswordChangeRecommendationDialog()
        }
    }

    private fun initRegisterDialogListeners() {
        onResult<Boolean>("SUCCESS_KEY") {
        }
    }

    private fun initLogoutDialogListeners() {
        onResult<Boolean>("CONFIRM_LOGOUT_RESULT_KEY") {
            // Only a true result triggers logout.
            if (it) logout()
        }
    }

    private fun handleQnAStuff() {
        // Same keys as the PREF_Q_N_A_AUTHOR constants in SessionNavigation.kt, removed after each
        // successful login.
        sharedPrefs.removePref("PREF_Q_N_A_AUTHOR")
        sharedPrefs.removePref("PREF_Q_N_A_AUTHOR_TIMESTAMP")
    }

    /**
     * The activity parameter shadows the constructor property; the listener passes that same
     * activity.
     */
    private fun askToMergeOrReplace(activity: FragmentActivity, cartCode: String?, complete: (() -> Unit)? = null) {
        // The dialog can only be shown while the activity is in the foreground
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            MergeReplaceDialog().show(activity.supportFragmentManager, "MergeReplaceDialog")
            // Registers the handlers again with this cart code and completion; when not resumed,
            // nothing is shown and neither cart call is made here.
            initMergeReplaceDialog(cartCode, complete)
        }
    }

    private fun initMergeReplaceDialog(cartCode: String? = null, complete: (() -> Unit)? = null) {
        onResult<Boolean>("MERGE_KEY") {
            applicationSession.mergeCart(cartCode, complete)
        }
        onResult<Boolean>("REPLACE_KEY") {
            applicationSession.replaceCart(cartCode, complete)
        }
        // Cancelling is handled the same as choosing merge.
        onResult<Boolean>("CANCEL_KEY") {
            applicationSession.mergeCart(cartCode, complete)
        }
    }

    private fun showPasswordChangeRecommendationDialog() {
        // Shown after a login result under the password-change key.
        ChangePasswordWarningDialog().show(activity.supportFragmentManager, "ChangePasswordWarningDialog")
    }
}

/*
 * Wraps an injected ApplicationSession, delegating its members, and adds behavior tied to the
 * activity. Coroutine failures are posted to an error LiveData, which the hosting activity shows
 * through ErrorDelegate. On construction it installs a cart merge listener that opens a
 * merge-or-replace dialog and passes the user's choice, with the supplied completion, to mergeCart
 * or replaceCart.
 */
package com.telvovel.mobileapp.internal.session

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog
import com.telvovel.opcart.android.base.delegate.ErrorDelegate
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.util.FingerprintHelper
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.session.ApplicationSession
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class TelvovelSessionImpl @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession,
    private val sharedPrefs: SharedPrefsDataStore,
    private val fingerprintHelper: FingerprintHelper
) : TelvovelSession, CoroutineScope, ApplicationSession by applicationSession {

    /**
     * Null when the injected context is not an AppCompatActivity; then no observers are registered
     * and no dialog is shown.
     */
    private val activity = context as? AppCompatActivity
    private val _error: MutableLiveData<Throwable> = MutableLiveData()
    override val error: LiveData<Throwable> get() = _error


    init {
        activity?.run {
            // Both observers follow the activity's lifecycle; errors reach the UI only if the
            // activity implements ErrorDelegate.
            error.observe(this) { (activity as? ErrorDelegate)?.showError(it) }
            customer.observe(this) { FirebaseAnalytics.getInstance(this).setUserProperty("mellanix_id", it?.uuid) }
        }
        cartMergeListener = { cartCode, mergeRequired, completion ->
            if (!mergeRequired) {
                askToMergeOrReplace(activity, cartCode = cartCode, complete = completion)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                _error.postValue(exception)
            }
        }


    private fun askToMergeOrReplace(activity: AppCompatActivity?, cartCode: String?, complete: (() -> Unit)? = null) {
        val dialog = MergeReplaceDialog()
        dialog.setListener(object : MergeReplaceDialog.Listener {
            override fun replace() {
                dialog.dismiss()
                replaceCart(cartCode, complete)
            }

            override fun merge() {
                dialog.dismiss()
                mergeCart(cartCode, complete)
            }

            // Cancel still merges, with the same completion.
            override fun cancel() {
                mergeCart(cartCode, complete)
            }
        })
        // Without an activity the dialog is never shown, so no choice is made and complete is
        // never called.
        activity?.supportFragmentManager?.let { dialog.show(it, MergeReplaceDialog.TAG) }
    }
}

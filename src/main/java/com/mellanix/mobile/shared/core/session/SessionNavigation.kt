package com.mellanix.mobile.shared.core.session

import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

interface SessionNavigation {

    fun refreshCartSize()

    /**
     * Asks the user to confirm first. logout() ends the session without asking.
     */
    fun logoutDialog()

    fun loginDialog(
        openFrom: Class<*>,
        nextAction: NextAction? = null,
        nextPageType: NextPageType? = null
    )

    fun confirmIdentityDialog(message: String? = null, complete: ((Boolean) -> Unit)? = null)

    fun logout()

    fun additionInfoDialog()

    fun createAccountDialog()

    /**
     * Only clears stored customer values. It does not invalidate the session.
     */
    fun clearCustomerData()

    fun updateListeners()

    fun resetPassword(token: String)

    fun setPassword(token: String)

    fun moveCartToWishlist(customerId: String)
}

const val PREF_Q_N_A_AUTHOR = "PREF_Q_N_A_AUTHOR"
const val PREF_Q_N_A_AUTHOR_TIMESTAMP = "PREF_Q_N_A_AUTHOR_TIMESTAMP"

/**
 * Lazily inject the SessionNavigation API as a Lazy delegate when used within a Fragment
 *
 * On ON_RESUME of the lifecycle, the updateListeners and refreshCartSize methods are called
 *
 * @param qualifier Qualifier/name to resolve specific instance [Qualifier]
 * @param mode Lock mode to apply - [LazyThreadSafetyMode] (by default, LazyThreadSafetyMode.SYNCHRONIZED)
 * @param parameters Function providing additional parameters to pass to the instance provider [ParametersHolder]
 */
fun Fragment.injectSessionNavigation(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: (() -> ParametersHolder)? = null
): Lazy<SessionNavigation> {
    // Resolution from the Fragment's Koin scope is deferred until first access, so nothing is
    // resolved when the delegate is created.
    val delegate = lazy(mode) { getKoinScope().get<SessionNavigation>(qualifier = qualifier, parameters = parameters) }
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Reading value here forces resolution at the first resume even if the Fragment never
            // reads the delegate itself. This runs on every ON_RESUME, not just the first.
            delegate.value.updateListeners()
            delegate.value.refreshCartSize()
        }
    }
    // The observer is added when this function is called, so call it while the Fragment's
    // lifecycle is available, typically as a property delegate.
    lifecycle.addObserver(observer)

    return delegate
}

/**
 * Lazily inject the SessionNavigation API as a Lazy delegate when used within a FragmentActivity
 *
 * On ON_RESUME of the lifecycle, the updateListeners and refreshCartSize methods are called
 *
 * @param qualifier Qualifier/name to resolve specific instance [Qualifier]
 * @param mode Lock mode to apply - [LazyThreadSafetyMode] (by default, LazyThreadSafetyMode.SYNCHRONIZED)
 * @param parameters Function providing additional parameters to pass to the instance provider [ParametersHolder]
 */
fun FragmentActivity.injectSessionNavigation(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: (() -> ParametersHolder)? = null
): Lazy<SessionNavigation> {
    val delegate = lazy(mode) { getKoinScope().get<SessionNavigation>(qualifier = qualifier, parameters = parameters) }
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Reading value here resolves the instance at the first resume even if the Activity
            // never reads it.
            delegate.value.updateListeners()
            delegate.value.refreshCartSize()
        }
    }
    lifecycle.addObserver(observer)

    return delegate
}

/**
 * Lazily inject the SessionNavigation API as a Lazy delegate when used within a View
 *
 * The lifecycle observer is only registered when the View's context is a ComponentActivity
 *
 * On ON_RESUME of the lifecycle, the updateListeners and refreshCartSize methods are called
 *
 * @param qualifier Qualifier/name to resolve specific instance [Qualifier]
 * @param mode Lock mode to apply - [LazyThreadSafetyMode] (by default, Koin's platform default lazy mode)
 * @param parameters Function providing additional parameters to pass to the instance provider [ParametersHolder]
 */
fun <T> T.injectSessionNavigation(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
    parameters: (() -> ParametersHolder)? = null
): Lazy<SessionNavigation> where T : View, T : KoinComponent {
    val delegate = lazy(mode) {
        // Use the View's own Koin scope when it has one. Otherwise use the root scope.
        val scope = if (this is KoinScopeComponent) this.scope else getKoin().scopeRegistry.rootScope
        scope.get<SessionNavigation>(qualifier = qualifier, parameters = parameters)
    }
    // This observer is attached only when context is a ComponentActivity itself. A wrapped context
    // fails the cast, so no resume refresh happens.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            delegate.value.updateListeners()
            delegate.value.refreshCartSize()
        }
    }
    (context as? ComponentActivity)?.lifecycle?.addObserver(observer)

    return delegate
}

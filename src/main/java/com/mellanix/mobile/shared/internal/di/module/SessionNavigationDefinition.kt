/*
 * Produces the SessionNavigation as a TelvovelSessionImpl bound to one AppCompatActivity,
 * combining that caller-supplied activity with the IO dispatcher, the ApplicationSession and
 * sharedPrefs from the scope.
 */
package com.mellanix.mobile.shared.internal.di.module

import androidx.appcompat.app.AppCompatActivity

import com.mellanix.mobile.shared.core.session.TelvovelSessionImpl
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.internal.di.InstanceName

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other definitions here, this one reads ParametersHolder. Resolving it without an
 * AppCompatActivity at index 0 makes params.get fail, and a value of another type there fails the
 * cast.
 */
internal object SessionNavigationDefinition: (Scope, ParametersHolder) -> SessionNavigation {
    // The activity is passed as the first definition parameter
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TelvovelSessionImpl(
            activity = params.get<AppCompatActivity>(0),
            coroutineDispatcher = scope.get(qualifier = InstanceName.IO_DISPATCHER),
            applicationSession = scope.get(),
            sharedPrefs = scope.get()
        )
}

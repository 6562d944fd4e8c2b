/*
 * Supplies Encryption to Koin by constructing an instance with no arguments, reading nothing from
 * the scope or parameters.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.telvovel.opcart.commons.encrypt.Encryption

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EncryptionDefinition: (Scope, ParametersHolder) -> Encryption {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        Encryption()
}

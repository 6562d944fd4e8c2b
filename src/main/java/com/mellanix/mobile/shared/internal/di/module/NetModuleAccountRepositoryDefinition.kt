/*
 * Builds the account repository for Koin, resolving each of its three constructor arguments from
 * the given scope by type; call parameters are ignored.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.data.repository.account.AccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetModuleAccountRepositoryDefinition :Function2<Scope, ParametersHolder, AccountRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountRepositoryImpl(scope.get(), scope.get(), scope.get())
}

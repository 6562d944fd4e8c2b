/*
 * Builds the customer repository for Koin, resolving both constructor arguments from the given
 * scope by the types the constructor declares; call parameters are ignored.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.data.repository.customer.CustomerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetModuleCustomerRepositoryDefinition :Function2<Scope, ParametersHolder, CustomerRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = CustomerRepositoryImpl(scope.get(), scope.get())
}

/*
 * Adds Koin bindings to a given Module when called as a function with that module. Each binding
 * delegates construction to a matching definition function, passing the resolving Scope as this
 * and the lookup's ParametersHolder as it, so injected dependencies and caller parameters reach it
 * unchanged. Singles are created on first request and shared afterwards, while factories build a
 * fresh object on every lookup.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.encrypt.Encryption
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.core.repository.developer.DeveloperRepository
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.google.firebase.installations.FirebaseInstallations
import org.koin.core.module.Module

// Registers the session, repository and analytics bindings that NetModule.get() does not declare
// itself; singletons unless noted as factories.
internal object NetModuleGet : Function1<Module, Unit> {
  /**
   * Only registers definitions and constructs nothing, because Koin runs each lambda only when its
   * type is requested.
   */
  override fun invoke(module: Module) {

    // Because resolution is deferred until lookup, these registrations may appear in any order
    // even where one definition depends on another.
    module.single<OpSessionDataStore> { OpSessionDataStoreDefinition(this, it) }

    module.single<SessionRepository> { SessionRepositoryDefinition(this, it) }

    module.single<SessionStrategyFactory> { SessionStrategyFactoryDefinition(this, it) }

    module.single<ApiDataStore> { ApiDataStoreDefinition(this, it) }

    module.single<CatalogRepository> { CatalogRepositoryDefinition(this, it) }

    module.single<CustomerRepository> { NetModuleCustomerRepositoryDefinition(this, it) }

    module.single<AccountRepository> { NetModuleAccountRepositoryDefinition(this, it) }

    module.single<DeveloperRepository> { NetModuleDeveloperRepositoryDefinition(this, it) }

    module.single<ShoppingCartManager> { ShoppingCartManagerDefinition(this, it) }

    // New instance on every lookup
    module.factory<FirebaseInstallations> {
      // The lambda's parameter is the ParametersHolder given to get(), forwarded untouched.
      FirebaseInstallationsDefinition(this, it)
    }

    module.single<FirebaseAnalyticsRepository> { FirebaseAnalyticsRepositoryDefinition(this, it) }

    // Registered as a single, so every caller resolving ApplicationSession in this Koin context
    // shares one instance.
    module.single<ApplicationSession> { ApplicationSessionDefinition(this, it) }

    // New instance on every lookup: the activity comes as the first parameter.
    module.factory<SessionNavigation> { SessionNavigationDefinition(this, it) }

    // New instance on every lookup
    module.factory<Encryption> { EncryptionDefinition(this, it) }
  }
}

package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.encryption.Encryption
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.catalog.ProductsRepository
import com.mellanix.mobile.shared.core.repository.checkout.CheckoutRepository
import com.mellanix.mobile.shared.core.repository.checkout.RestrictionRepository
import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.core.repository.developer.DeveloperRepository
import com.mellanix.mobile.shared.core.repository.search.SearchRepository
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.data.repository.analytics.AttentiveAnalytics
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.github.kittinunf.fuel.core.FuelManager
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

// Registers the network, repository and analytics bindings; singletons unless noted as factories.
internal object NetModuleGet : Function1<Module, Unit> {
  override fun invoke(module: Module) {

    // Koin creates each single lazily on first lookup, so declaration order below does not matter.
    // SessionRepository can be declared before SessionStrategyFactory.
    module.single<FuelManager> {
      FuelManager()
    }

    module.single<OpSessionDataStore> {
      OpSessionDataStore(appContext(), sharedPreference())
    }

    module.single<SessionRepository> {
      // sessionStrategyFactory() is resolved when SessionRepository is first requested, so the
      // factory binding must exist by then, not earlier in this file.
      sessionClient(sessionStrategyFactory(), sessionConfiguration())
    }

    module.single<SessionStrategyFactory> {
      SessionStrategyFactory(get(), get())
    }

    module.single<ApiDataStore> {
      // Encryption is a factory, but this single keeps the one instance it got on first creation
      // for the app's lifetime.
      ApiDataStore(get<Encryption>())
    }

    module.single<CatalogRepository> {
      catalogClient()
    }

    module.single<CustomerRepository> {
      customerClient()
    }

    module.single<AccountRepository> {
      accountClient()
    }

    module.single<DeveloperRepository> {
      developerClient()
    }

    module.single<CheckoutRepository> {
      checkoutClient()
    }

    module.single<WishlistRepository> {
      wishlistClient()
    }

    module.single<AddressRepository> {
      addressClient()
    }

    module.single<ProductsRepository> {
      productsClient()
    }

    module.single<RestrictionRepository> {
      restrictionClient()
    }

    module.single<SearchRepository> {
      searchClient()
    }

    module.single<Tracker> {
      trackerInit()
    }

    module.single<FirebaseAnalytics> {
      FirebaseAnalytics.getInstance(androidContext())
    }

    module.single<AnalyticsRepository> {
      // Attentive is declared further down. Lazy resolution makes that fine, but a cycle back to
      // AnalyticsRepository would fail at first lookup.
      AnalyticsClient(get<Tracker>(), get<FirebaseAnalytics>(), get<AttentiveAnalytics>(), securePreferencesConfiguration())
    }

    module.single<AttentiveAnalytics> {
      AttentiveAnalytics(get())
    }

    module.single<ShoppingCartManager> {
      // Builds its client through checkoutClient() directly instead of get<CheckoutRepository>(),
      // so it does not go through the registered CheckoutRepository single.
      ShoppingCartManager(checkoutClient())
    }

    // New instance on every lookup
    module.factory<FirebaseInstallations> {
      // getInstance() returns the default app's shared instance, so this factory re-fetches it
      // rather than creating separate objects.
      FirebaseInstallations.getInstance()
    }

    module.single<FirebaseAnalyticsRepository> {
      FirebaseAnalyticsRepository()
    }

    module.single<ApplicationSession> {
      ApplicationSession(appContext())
    }

    // New instance on every lookup
    module.factory<SessionNavigation> {
      // Each SessionNavigation lookup calls appSession() again. Callers should not expect a cached
      // value from this binding.
      appSession()
    }

    // New instance on every lookup
    module.factory<Encryption> {
      // ApiDataStore holds its own Encryption, while other lookups get the result of a fresh call.
      securePreferencesConfiguration()
    }
  }
}

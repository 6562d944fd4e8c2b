/*
 * Exposes a CheckoutRepositoryImpl under the CheckoutRepository interface. get() obtains the
 * implementation from its provider and passes it through
 * ApplicationModule.providesCheckoutRepository, whose result is returned as the interface type.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.checkout.CheckoutRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  private final ApplicationModule module;

  private final Provider<CheckoutRepositoryImpl> checkoutRepositoryProvider;

  public ApplicationModule_ProvidesCheckoutRepositoryFactory(ApplicationModule module, Provider<CheckoutRepositoryImpl> checkoutRepositoryProvider) {
    this.module = module;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutRepository get() {
    // The provider is called afresh on each get(). Whether the same implementation object comes
    // back depends on that provider, not on this class.
    return providesCheckoutRepository(module, checkoutRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesCheckoutRepositoryFactory create(ApplicationModule module, Provider<CheckoutRepositoryImpl> checkoutRepositoryProvider) {
    return new ApplicationModule_ProvidesCheckoutRepositoryFactory(module, checkoutRepositoryProvider);
  }

  public static CheckoutRepository providesCheckoutRepository(ApplicationModule instance, CheckoutRepositoryImpl checkoutRepository) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutRepository(checkoutRepository));
  }
}

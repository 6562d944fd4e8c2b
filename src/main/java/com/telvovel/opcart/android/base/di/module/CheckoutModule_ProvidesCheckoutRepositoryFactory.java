/*
 * Wraps the checkout module's repository method in a Factory. get requests an
 * OpCheckoutRepositoryImpl from the provider, passes it through the module and returns it as the
 * OpCheckoutRepository interface. The static helper lets callers run the same step with their own
 * module and implementation.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCheckoutRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutModule_ProvidesCheckoutRepositoryFactory implements Factory<OpCheckoutRepository> {
  private final CheckoutModule module;

  private final Provider<OpCheckoutRepositoryImpl> checkoutRepositoryProvider;

  public CheckoutModule_ProvidesCheckoutRepositoryFactory(CheckoutModule module,
      Provider<OpCheckoutRepositoryImpl> checkoutRepositoryProvider) {
    this.module = module;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Every call queries the provider, so whether instances repeat depends on that provider.
   */
  @Override
  public OpCheckoutRepository get() {
    return providesCheckoutRepository(module, checkoutRepositoryProvider.get());
  }

  public static CheckoutModule_ProvidesCheckoutRepositoryFactory create(CheckoutModule module,
      Provider<OpCheckoutRepositoryImpl> checkoutRepositoryProvider) {
    return new CheckoutModule_ProvidesCheckoutRepositoryFactory(module, checkoutRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static OpCheckoutRepository providesCheckoutRepository(CheckoutModule instance,
      OpCheckoutRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutRepository(impl));
  }
}

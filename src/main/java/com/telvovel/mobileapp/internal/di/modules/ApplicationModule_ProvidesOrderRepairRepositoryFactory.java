/*
 * Exposes OrderRepairRepository by feeding an OrderRepairRepositoryImpl from its provider into
 * ApplicationModule.providesOrderRepairRepository. Nothing is resolved until get() is called, and
 * each call resolves again.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.orderrepair.OrderRepairRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOrderRepairRepositoryFactory implements Factory<OrderRepairRepository> {
  private final ApplicationModule module;

  private final Provider<OrderRepairRepositoryImpl> orderRepairRepositoryProvider;

  public ApplicationModule_ProvidesOrderRepairRepositoryFactory(ApplicationModule module, Provider<OrderRepairRepositoryImpl> orderRepairRepositoryProvider) {
    this.module = module;
    this.orderRepairRepositoryProvider = orderRepairRepositoryProvider;
  }

  @Override
  public OrderRepairRepository get() {
    // Any exception thrown while the provider builds the implementation propagates straight out of
    // this call.
    return providesOrderRepairRepository(module, orderRepairRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOrderRepairRepositoryFactory create(ApplicationModule module, Provider<OrderRepairRepositoryImpl> orderRepairRepositoryProvider) {
    // Only captures references; it performs no validation of the module or provider passed in.
    return new ApplicationModule_ProvidesOrderRepairRepositoryFactory(module, orderRepairRepositoryProvider);
  }

  public static OrderRepairRepository providesOrderRepairRepository(ApplicationModule instance, OrderRepairRepositoryImpl orderRepairRepository) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderRepairRepository(orderRepairRepository));
  }
}

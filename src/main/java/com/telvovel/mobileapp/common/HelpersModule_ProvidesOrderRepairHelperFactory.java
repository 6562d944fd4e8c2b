/*
 * Supplies an OrderRepairHelper to the dependency graph by calling the module's provides method
 * each time get() runs, with a null check on the result.
 */
package com.telvovel.mobileapp.common;

import com.telvovel.mobileapp.account.order.history.OrderRepairHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpersModule_ProvidesOrderRepairHelperFactory implements Factory<OrderRepairHelper> {
  private final HelpersModule module;

  public HelpersModule_ProvidesOrderRepairHelperFactory(HelpersModule module) {
    this.module = module;
  }

  @Override
  public OrderRepairHelper get() {
    return providesOrderRepairHelper(module);
  }

  public static HelpersModule_ProvidesOrderRepairHelperFactory create(HelpersModule module) {
    return new HelpersModule_ProvidesOrderRepairHelperFactory(module);
  }

  // Throws a NullPointerException if the module method returns null, so callers of get() never
  // receive null from this factory.
  public static OrderRepairHelper providesOrderRepairHelper(HelpersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderRepairHelper());
  }
}

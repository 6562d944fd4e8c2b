/*
 * Supplies an OrderReplacementHelper on demand: get() passes the stored module to the static
 * helper, which calls the module's provides method and rejects a null result.
 */
package com.telvovel.mobileapp.common;

import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpersModule_ProvidesOrderReplacementHelperFactory implements Factory<OrderReplacementHelper> {
  private final HelpersModule module;

  public HelpersModule_ProvidesOrderReplacementHelperFactory(HelpersModule module) {
    this.module = module;
  }

  @Override
  public OrderReplacementHelper get() {
    // Nothing is cached here, so each call asks the module again; whether the same instance comes
    // back depends on the module method.
    return providesOrderReplacementHelper(module);
  }

  public static HelpersModule_ProvidesOrderReplacementHelperFactory create(HelpersModule module) {
    return new HelpersModule_ProvidesOrderReplacementHelperFactory(module);
  }

  public static OrderReplacementHelper providesOrderReplacementHelper(HelpersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderReplacementHelper());
  }
}

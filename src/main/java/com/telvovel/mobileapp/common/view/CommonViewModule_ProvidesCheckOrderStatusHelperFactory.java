/*
 * Hands out a CheckOrderStatusHelper by calling the module's provides method through a static
 * helper, which both the instance get() and any direct caller use.
 */
package com.telvovel.mobileapp.common.view;

import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonViewModule_ProvidesCheckOrderStatusHelperFactory implements Factory<CheckOrderStatusHelper> {
  // Held for the factory's lifetime; every get() goes through this same module instance.
  private final CommonViewModule module;

  public CommonViewModule_ProvidesCheckOrderStatusHelperFactory(CommonViewModule module) {
    this.module = module;
  }

  @Override
  public CheckOrderStatusHelper get() {
    return providesCheckOrderStatusHelper(module);
  }

  public static CommonViewModule_ProvidesCheckOrderStatusHelperFactory create(
      CommonViewModule module) {
    return new CommonViewModule_ProvidesCheckOrderStatusHelperFactory(module);
  }

  public static CheckOrderStatusHelper providesCheckOrderStatusHelper(CommonViewModule instance) {
    // A null from the module raises a NullPointerException via Dagger's Preconditions rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckOrderStatusHelper());
  }
}

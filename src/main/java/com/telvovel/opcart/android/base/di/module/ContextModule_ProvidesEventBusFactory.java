/*
 * Supplies ContextModule's EventBus through the Factory interface. get delegates to the static
 * providesEventBus, which calls the module and throws if the module returns null.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class ContextModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final ContextModule module;

  public ContextModule_ProvidesEventBusFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static ContextModule_ProvidesEventBusFactory create(ContextModule module) {
    return new ContextModule_ProvidesEventBusFactory(module);
  }

  /**
   * The module returns EventBus.getDefault, so each call here yields that same shared bus.
   */
  public static EventBus providesEventBus(ContextModule module) {
    return Preconditions.checkNotNull(
        module.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

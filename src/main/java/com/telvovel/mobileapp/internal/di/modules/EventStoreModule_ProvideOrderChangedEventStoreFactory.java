/*
 * Supplies the OrderChangedEventStore from the module's static INSTANCE. The factory has no
 * dependencies, so create() always returns the one factory held by InstanceHolder. get() calls the
 * module method each time and null-checks the result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStoreModule_ProvideOrderChangedEventStoreFactory implements Factory<OrderChangedEventStore> {
  @Override
  public OrderChangedEventStore get() {
    return provideOrderChangedEventStore();
  }

  public static EventStoreModule_ProvideOrderChangedEventStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderChangedEventStore provideOrderChangedEventStore() {
    return Preconditions.checkNotNullFromProvides(EventStoreModule.INSTANCE.provideOrderChangedEventStore());
  }

  /**
   * INSTANCE is created when InstanceHolder is first touched, on the first create() call, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EventStoreModule_ProvideOrderChangedEventStoreFactory INSTANCE = new EventStoreModule_ProvideOrderChangedEventStoreFactory();
  }
}

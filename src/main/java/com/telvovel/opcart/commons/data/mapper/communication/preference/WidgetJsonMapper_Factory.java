/*
 * Dagger factory for WidgetJsonMapper. Each get() makes a new mapper and injects a group mapper
 * and then an option mapper, taken from the stored providers, before returning it.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetJsonMapper_Factory implements Factory<WidgetJsonMapper> {
  private final Provider<GroupJsonMapper> groupMapperProvider;

  private final Provider<OptionJsonMapper> optionMapperProvider;

  public WidgetJsonMapper_Factory(
      Provider<GroupJsonMapper> groupMapperProvider,
      Provider<OptionJsonMapper> optionMapperProvider) {
    this.groupMapperProvider = groupMapperProvider;
    this.optionMapperProvider = optionMapperProvider;
  }

  @Override
  public WidgetJsonMapper get() {
    WidgetJsonMapper instance = newInstance();
    WidgetJsonMapper_MembersInjector.injectGroupMapper(instance, groupMapperProvider.get());
    WidgetJsonMapper_MembersInjector.injectOptionMapper(instance, optionMapperProvider.get());
    return instance;
  }

  public static WidgetJsonMapper_Factory create(
      Provider<GroupJsonMapper> groupMapperProvider,
      Provider<OptionJsonMapper> optionMapperProvider) {
    return new WidgetJsonMapper_Factory(groupMapperProvider, optionMapperProvider);
  }

  public static WidgetJsonMapper newInstance() {
    return new WidgetJsonMapper();
  }
}

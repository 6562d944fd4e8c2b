/*
 * Sets the groupMapper and optionMapper fields of an already built WidgetJsonMapper from two
 * Dagger providers. injectMembers takes one instance from each provider and hands it to the
 * matching static inject method, which writes the field directly. The static methods can also be
 * called on their own with instances already in hand, so field injection does not need to go
 * through the providers.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetJsonMapper_MembersInjector implements MembersInjector<WidgetJsonMapper> {
  private final Provider<GroupJsonMapper> groupMapperProvider;

  private final Provider<OptionJsonMapper> optionMapperProvider;

  public WidgetJsonMapper_MembersInjector(Provider<GroupJsonMapper> groupMapperProvider,
      Provider<OptionJsonMapper> optionMapperProvider) {
    this.groupMapperProvider = groupMapperProvider;
    this.optionMapperProvider = optionMapperProvider;
  }

  public static MembersInjector<WidgetJsonMapper> create(
      Provider<GroupJsonMapper> groupMapperProvider,
      Provider<OptionJsonMapper> optionMapperProvider) {
    return new WidgetJsonMapper_MembersInjector(groupMapperProvider, optionMapperProvider);
  }

  @Override
  public void injectMembers(WidgetJsonMapper instance) {
    // The providers are queried at injection time, not in the constructor, so each injection gets
    // whatever instance the binding yields at that moment; the group mapper is set before the
    // option mapper.
    injectGroupMapper(instance, groupMapperProvider.get());
    injectOptionMapper(instance, optionMapperProvider.get());
  }

  public static void injectGroupMapper(WidgetJsonMapper instance, GroupJsonMapper groupMapper) {
    instance.groupMapper = groupMapper;
  }

  public static void injectOptionMapper(WidgetJsonMapper instance, OptionJsonMapper optionMapper) {
    instance.optionMapper = optionMapper;
  }
}

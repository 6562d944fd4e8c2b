/*
 * Sets the injected option mapper on an existing GroupJsonMapper. injectMembers takes the value
 * from the stored provider, while the static setter, which the factory calls, takes it as an
 * argument.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupJsonMapper_MembersInjector implements MembersInjector<GroupJsonMapper> {
  private final Provider<OptionJsonMapper> mOptionMapperProvider;

  public GroupJsonMapper_MembersInjector(Provider<OptionJsonMapper> mOptionMapperProvider) {
    this.mOptionMapperProvider = mOptionMapperProvider;
  }

  public static MembersInjector<GroupJsonMapper> create(
      Provider<OptionJsonMapper> mOptionMapperProvider) {
    return new GroupJsonMapper_MembersInjector(mOptionMapperProvider);
  }

  @Override
  public void injectMembers(GroupJsonMapper instance) {
    injectMOptionMapper(instance, mOptionMapperProvider.get());
  }

  public static void injectMOptionMapper(GroupJsonMapper instance,
      OptionJsonMapper mOptionMapper) {
    // The package-visible field is written directly, replacing any earlier value.
    instance.mOptionMapper = mOptionMapper;
  }
}

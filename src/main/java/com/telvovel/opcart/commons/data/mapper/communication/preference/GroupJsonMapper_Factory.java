/*
 * Builds GroupJsonMapper instances. get() calls the no-argument constructor, then sets the option
 * mapper field through GroupJsonMapper_MembersInjector, taking a value from the provider on each
 * call.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupJsonMapper_Factory implements Factory<GroupJsonMapper> {
  private final Provider<OptionJsonMapper> mOptionMapperProvider;

  public GroupJsonMapper_Factory(Provider<OptionJsonMapper> mOptionMapperProvider) {
    this.mOptionMapperProvider = mOptionMapperProvider;
  }

  @Override
  public GroupJsonMapper get() {
    GroupJsonMapper instance = newInstance();
    // The option mapper must be set before fromJson runs, because fromJson hands the options array
    // to it.
    GroupJsonMapper_MembersInjector.injectMOptionMapper(instance, mOptionMapperProvider.get());
    return instance;
  }

  public static GroupJsonMapper_Factory create(Provider<OptionJsonMapper> mOptionMapperProvider) {
    return new GroupJsonMapper_Factory(mOptionMapperProvider);
  }

  public static GroupJsonMapper newInstance() {
    return new GroupJsonMapper();
  }
}

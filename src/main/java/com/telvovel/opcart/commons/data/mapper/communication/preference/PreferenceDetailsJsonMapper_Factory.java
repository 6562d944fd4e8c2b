/*
 * Builds PreferenceDetailsJsonMapper instances for Dagger. The mapper is created through its
 * no-argument constructor and then gets its page, subscription and section mappers by field
 * injection, using the static methods of the matching MembersInjector. The factory stores
 * providers rather than resolved objects, so dependencies are fetched only when get() runs.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceDetailsJsonMapper_Factory implements Factory<PreferenceDetailsJsonMapper> {
  private final Provider<PageJsonMapper> mPageMapperProvider;

  private final Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider;

  private final Provider<SectionJsonMapper> mSectionMapperProvider;

  public PreferenceDetailsJsonMapper_Factory(
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider) {
    this.mPageMapperProvider = mPageMapperProvider;
    this.mSubscriptionMapperProvider = mSubscriptionMapperProvider;
    this.mSectionMapperProvider = mSectionMapperProvider;
  }

  @Override
  public PreferenceDetailsJsonMapper get() {
    PreferenceDetailsJsonMapper instance = newInstance();
    PreferenceDetailsJsonMapper_MembersInjector.injectMPageMapper(instance, mPageMapperProvider.get());
    PreferenceDetailsJsonMapper_MembersInjector.injectMSubscriptionMapper(instance, mSubscriptionMapperProvider.get());
    PreferenceDetailsJsonMapper_MembersInjector.injectMSectionMapper(instance, mSectionMapperProvider.get());
    return instance;
  }

  public static PreferenceDetailsJsonMapper_Factory create(
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider) {
    return new PreferenceDetailsJsonMapper_Factory(mPageMapperProvider, mSubscriptionMapperProvider, mSectionMapperProvider);
  }

  public static PreferenceDetailsJsonMapper newInstance() {
    return new PreferenceDetailsJsonMapper();
  }
}

/*
 * Fills the two injected fields of an existing CommunicationPreferencesJsonMapper. injectMembers
 * pulls one value from each stored provider and hands it to the static setters. The factory also
 * calls those setters directly on instances it has just built. The setters write the
 * package-visible fields directly, so this class must stay in the mapper's package.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationPreferencesJsonMapper_MembersInjector implements MembersInjector<CommunicationPreferencesJsonMapper> {
  private final Provider<PageJsonMapper> mPageJsonMapperProvider;

  private final Provider<PreferencesJsonMapper> mSectionJsonMapperProvider;

  public CommunicationPreferencesJsonMapper_MembersInjector(
      Provider<PageJsonMapper> mPageJsonMapperProvider,
      Provider<PreferencesJsonMapper> mSectionJsonMapperProvider) {
    this.mPageJsonMapperProvider = mPageJsonMapperProvider;
    this.mSectionJsonMapperProvider = mSectionJsonMapperProvider;
  }

  public static MembersInjector<CommunicationPreferencesJsonMapper> create(
      Provider<PageJsonMapper> mPageJsonMapperProvider,
      Provider<PreferencesJsonMapper> mSectionJsonMapperProvider) {
    return new CommunicationPreferencesJsonMapper_MembersInjector(mPageJsonMapperProvider, mSectionJsonMapperProvider);
  }

  @Override
  public void injectMembers(CommunicationPreferencesJsonMapper instance) {
    // Each call to injectMembers takes a new value from each provider, the page mapper first and
    // then the section mapper.
    injectMPageJsonMapper(instance, mPageJsonMapperProvider.get());
    injectMSectionJsonMapper(instance, mSectionJsonMapperProvider.get());
  }

  /**
   * This setter is static, so the factory can use it without an injector instance; it overwrites
   * whatever the field held before.
   */
  public static void injectMPageJsonMapper(CommunicationPreferencesJsonMapper instance,
      PageJsonMapper mPageJsonMapper) {
    instance.mPageJsonMapper = mPageJsonMapper;
  }

  public static void injectMSectionJsonMapper(CommunicationPreferencesJsonMapper instance,
      PreferencesJsonMapper mSectionJsonMapper) {
    instance.mSectionJsonMapper = mSectionJsonMapper;
  }
}

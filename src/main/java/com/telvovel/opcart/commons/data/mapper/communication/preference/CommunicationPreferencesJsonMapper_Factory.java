/*
 * Creates CommunicationPreferencesJsonMapper instances for the injection framework. get() builds a
 * bare instance with the no-argument constructor, then fills its two mapper fields through
 * CommunicationPreferencesJsonMapper_MembersInjector. The providers themselves are stored rather
 * than their values, so every get() asks each provider again.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationPreferencesJsonMapper_Factory implements Factory<CommunicationPreferencesJsonMapper> {
  private final Provider<PageJsonMapper> mPageJsonMapperProvider;

  private final Provider<PreferencesJsonMapper> mSectionJsonMapperProvider;

  public CommunicationPreferencesJsonMapper_Factory(
      Provider<PageJsonMapper> mPageJsonMapperProvider,
      Provider<PreferencesJsonMapper> mSectionJsonMapperProvider) {
    this.mPageJsonMapperProvider = mPageJsonMapperProvider;
    this.mSectionJsonMapperProvider = mSectionJsonMapperProvider;
  }

  @Override
  public CommunicationPreferencesJsonMapper get() {
    CommunicationPreferencesJsonMapper instance = newInstance();
    // The fields are set after construction because the mapper declares them as injected fields
    // rather than constructor parameters; the page mapper is set before the section mapper.
    CommunicationPreferencesJsonMapper_MembersInjector.injectMPageJsonMapper(instance, mPageJsonMapperProvider.get());
    CommunicationPreferencesJsonMapper_MembersInjector.injectMSectionJsonMapper(instance, mSectionJsonMapperProvider.get());
    return instance;
  }

  public static CommunicationPreferencesJsonMapper_Factory create(
      Provider<PageJsonMapper> mPageJsonMapperProvider,
      Provider<PreferencesJsonMapper> mSectionJsonMapperProvider) {
    return new CommunicationPreferencesJsonMapper_Factory(mPageJsonMapperProvider, mSectionJsonMapperProvider);
  }

  /**
   * The returned instance still has both injected fields unset, and they must be filled before
   * fromJson runs.
   */
  public static CommunicationPreferencesJsonMapper newInstance() {
    return new CommunicationPreferencesJsonMapper();
  }
}

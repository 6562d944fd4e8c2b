/*
 * Fills the three mapper fields of an existing PreferenceDetailsJsonMapper. It can set all of them
 * at once through injectMembers, or one field at a time through the static inject methods that the
 * factory calls directly. The static methods assign the fields directly, so those fields must stay
 * visible to this package; renaming them or making them private breaks these writes.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceDetailsJsonMapper_MembersInjector implements MembersInjector<PreferenceDetailsJsonMapper> {
  private final Provider<PageJsonMapper> mPageMapperProvider;

  private final Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider;

  private final Provider<SectionJsonMapper> mSectionMapperProvider;

  public PreferenceDetailsJsonMapper_MembersInjector(
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider) {
    this.mPageMapperProvider = mPageMapperProvider;
    this.mSubscriptionMapperProvider = mSubscriptionMapperProvider;
    this.mSectionMapperProvider = mSectionMapperProvider;
  }

  public static MembersInjector<PreferenceDetailsJsonMapper> create(
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider) {
    return new PreferenceDetailsJsonMapper_MembersInjector(mPageMapperProvider, mSubscriptionMapperProvider, mSectionMapperProvider);
  }

  @Override
  public void injectMembers(PreferenceDetailsJsonMapper instance) {
    injectMPageMapper(instance, mPageMapperProvider.get());
    injectMSubscriptionMapper(instance, mSubscriptionMapperProvider.get());
    injectMSectionMapper(instance, mSectionMapperProvider.get());
  }

  /**
   * Plain field write with no null check; a null mapper is stored as is.
   */
  public static void injectMPageMapper(PreferenceDetailsJsonMapper instance,
      PageJsonMapper mPageMapper) {
    instance.mPageMapper = mPageMapper;
  }

  public static void injectMSubscriptionMapper(PreferenceDetailsJsonMapper instance,
      SubscriptionJsonMapper mSubscriptionMapper) {
    instance.mSubscriptionMapper = mSubscriptionMapper;
  }

  public static void injectMSectionMapper(PreferenceDetailsJsonMapper instance,
      SectionJsonMapper mSectionMapper) {
    instance.mSectionMapper = mSectionMapper;
  }
}

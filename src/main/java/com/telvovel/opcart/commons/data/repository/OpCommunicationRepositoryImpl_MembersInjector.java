/*
 * Fills the seven JSON mapper fields of an OpCommunicationRepositoryImpl that has already been
 * constructed, the field half of its dependency injection. Through injectMembers an instance gets
 * all seven at once, with one value pulled from each provider, while the public static setters let
 * other code, such as OpCommunicationRepositoryImpl_Factory.get(), assign the same fields with
 * values it already holds. The fields are written directly from this class, so for these setters
 * to compile they must stay non-private and in this package. The constructor-injected session
 * repository and API data store are not touched here.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.communication.preference.CommunicationPreferencesJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PageJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PreferenceDetailsJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SectionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SubscriptionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.WidgetJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communicationpreference.PersonalCouponJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: injectMembers receives an object that already
 * exists and assigns its injectable fields.
 */
public final class OpCommunicationRepositoryImpl_MembersInjector implements MembersInjector<OpCommunicationRepositoryImpl> {
  /**
   * One provider per injected field; none of them is called until injectMembers runs.
   */
  private final Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider;

  private final Provider<PageJsonMapper> mPageMapperProvider;

  private final Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider;

  private final Provider<WidgetJsonMapper> mWidgetMapperProvider;

  private final Provider<SectionJsonMapper> mSectionMapperProvider;

  private final Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider;

  private final Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider;

  /**
   * Keeps the providers without resolving them; create() below forwards the same seven in the same
   * order.
   */
  public OpCommunicationRepositoryImpl_MembersInjector(
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider,
      Provider<WidgetJsonMapper> mWidgetMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider,
      Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider,
      Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider) {
    this.mSubscriptionMapperProvider = mSubscriptionMapperProvider;
    this.mPageMapperProvider = mPageMapperProvider;
    this.mPreferenceMapperProvider = mPreferenceMapperProvider;
    this.mWidgetMapperProvider = mWidgetMapperProvider;
    this.mSectionMapperProvider = mSectionMapperProvider;
    this.mCommunicationPreferencesMapperProvider = mCommunicationPreferencesMapperProvider;
    this.mPersonalCouponJsonMapperProvider = mPersonalCouponJsonMapperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<OpCommunicationRepositoryImpl> create(
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider,
      Provider<WidgetJsonMapper> mWidgetMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider,
      Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider,
      Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider) {
    return new OpCommunicationRepositoryImpl_MembersInjector(mSubscriptionMapperProvider, mPageMapperProvider, mPreferenceMapperProvider, mWidgetMapperProvider, mSectionMapperProvider, mCommunicationPreferencesMapperProvider, mPersonalCouponJsonMapperProvider);
  }

  @Override
  public void injectMembers(OpCommunicationRepositoryImpl instance) {
    // Each setter writes one independent field, so the order of these calls carries no dependency
    // between mappers.
    injectMSubscriptionMapper(instance, mSubscriptionMapperProvider.get());
    injectMPageMapper(instance, mPageMapperProvider.get());
    injectMPreferenceMapper(instance, mPreferenceMapperProvider.get());
    injectMWidgetMapper(instance, mWidgetMapperProvider.get());
    injectMSectionMapper(instance, mSectionMapperProvider.get());
    injectMCommunicationPreferencesMapper(instance, mCommunicationPreferencesMapperProvider.get());
    injectMPersonalCouponJsonMapper(instance, mPersonalCouponJsonMapperProvider.get());
  }

  /**
   * Plain field write of the argument as given; the factory calls this same setter right after
   * constructing the repository.
   */
  public static void injectMSubscriptionMapper(OpCommunicationRepositoryImpl instance,
      SubscriptionJsonMapper mSubscriptionMapper) {
    instance.mSubscriptionMapper = mSubscriptionMapper;
  }

  public static void injectMPageMapper(OpCommunicationRepositoryImpl instance,
      PageJsonMapper mPageMapper) {
    // Same pattern as the other setters: one field, one assignment, no other side effects.
    instance.mPageMapper = mPageMapper;
  }

  public static void injectMPreferenceMapper(OpCommunicationRepositoryImpl instance,
      PreferenceDetailsJsonMapper mPreferenceMapper) {
    instance.mPreferenceMapper = mPreferenceMapper;
  }

  public static void injectMWidgetMapper(OpCommunicationRepositoryImpl instance,
      WidgetJsonMapper mWidgetMapper) {
    instance.mWidgetMapper = mWidgetMapper;
  }

  public static void injectMSectionMapper(OpCommunicationRepositoryImpl instance,
      SectionJsonMapper mSectionMapper) {
    instance.mSectionMapper = mSectionMapper;
  }

  public static void injectMCommunicationPreferencesMapper(OpCommunicationRepositoryImpl instance,
      CommunicationPreferencesJsonMapper mCommunicationPreferencesMapper) {
    instance.mCommunicationPreferencesMapper = mCommunicationPreferencesMapper;
  }

  public static void injectMPersonalCouponJsonMapper(OpCommunicationRepositoryImpl instance,
      PersonalCouponJsonMapper mPersonalCouponJsonMapper) {
    // Last of the seven fields; injectMembers and the factory both set it after the other six.
    instance.mPersonalCouponJsonMapper = mPersonalCouponJsonMapper;
  }
}

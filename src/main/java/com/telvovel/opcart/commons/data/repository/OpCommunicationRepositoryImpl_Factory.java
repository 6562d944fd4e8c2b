/*
 * Builds an OpCommunicationRepositoryImpl in two steps: the session repository and the
 * communication API data store go through the constructor, then seven JSON mappers are assigned to
 * the instance's fields through the static setters on
 * OpCommunicationRepositoryImpl_MembersInjector. The nine providers are captured once, when the
 * factory is built, and each is asked for a value on every get(). create() is the static way to
 * build the factory, while newInstance() performs only the constructor step, so an instance
 * obtained from it alone has none of its mapper fields set.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.communication.preference.CommunicationPreferencesJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PageJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.PreferenceDetailsJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SectionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.SubscriptionJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.WidgetJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communicationpreference.PersonalCouponJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpCommunicationApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component calls get() whenever it needs a repository, and
 * every call constructs a new repository object.
 */
public final class OpCommunicationRepositoryImpl_Factory implements Factory<OpCommunicationRepositoryImpl> {
  /**
   * Providers for the two constructor dependencies; their values are passed straight to
   * newInstance in get().
   */
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpApiDataStore<OpCommunicationApi>> apiDataStoreProvider;

  /**
   * Providers for the seven field-injected mappers; each is read once per get(), so whether two
   * repositories share a mapper object depends on how these providers are scoped.
   */
  private final Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider;

  private final Provider<PageJsonMapper> mPageMapperProvider;

  private final Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider;

  private final Provider<WidgetJsonMapper> mWidgetMapperProvider;

  private final Provider<SectionJsonMapper> mSectionMapperProvider;

  private final Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider;

  private final Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is resolved until get() runs.
   */
  public OpCommunicationRepositoryImpl_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpCommunicationApi>> apiDataStoreProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider,
      Provider<WidgetJsonMapper> mWidgetMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider,
      Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider,
      Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.mSubscriptionMapperProvider = mSubscriptionMapperProvider;
    this.mPageMapperProvider = mPageMapperProvider;
    this.mPreferenceMapperProvider = mPreferenceMapperProvider;
    this.mWidgetMapperProvider = mWidgetMapperProvider;
    this.mSectionMapperProvider = mSectionMapperProvider;
    this.mCommunicationPreferencesMapperProvider = mCommunicationPreferencesMapperProvider;
    this.mPersonalCouponJsonMapperProvider = mPersonalCouponJsonMapperProvider;
  }

  @Override
  public OpCommunicationRepositoryImpl get() {
    // Constructor dependencies are resolved first, because the mapper fields below can only be
    // assigned once the object exists.
    OpCommunicationRepositoryImpl instance =
        newInstance(sessionRepositoryProvider.get(), apiDataStoreProvider.get());
    // Assigns the seven mappers in a fixed order after the constructor has finished, so the
    // constructor itself runs while all seven mapper fields are still unset and must not use them.
    OpCommunicationRepositoryImpl_MembersInjector.injectMSubscriptionMapper(
        instance, mSubscriptionMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMPageMapper(
        instance, mPageMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMPreferenceMapper(
        instance, mPreferenceMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMWidgetMapper(
        instance, mWidgetMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMSectionMapper(
        instance, mSectionMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMCommunicationPreferencesMapper(
        instance, mCommunicationPreferencesMapperProvider.get());
    OpCommunicationRepositoryImpl_MembersInjector.injectMPersonalCouponJsonMapper(
        instance, mPersonalCouponJsonMapperProvider.get());
    // The returned instance has both constructor arguments and all seven mapper fields in place.
    return instance;
  }

  /**
   * Keeps the same parameter order as the constructor and forwards every provider unchanged.
   */
  public static OpCommunicationRepositoryImpl_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpCommunicationApi>> apiDataStoreProvider,
      Provider<SubscriptionJsonMapper> mSubscriptionMapperProvider,
      Provider<PageJsonMapper> mPageMapperProvider,
      Provider<PreferenceDetailsJsonMapper> mPreferenceMapperProvider,
      Provider<WidgetJsonMapper> mWidgetMapperProvider,
      Provider<SectionJsonMapper> mSectionMapperProvider,
      Provider<CommunicationPreferencesJsonMapper> mCommunicationPreferencesMapperProvider,
      Provider<PersonalCouponJsonMapper> mPersonalCouponJsonMapperProvider) {
    return new OpCommunicationRepositoryImpl_Factory(
        sessionRepositoryProvider,
        apiDataStoreProvider,
        mSubscriptionMapperProvider,
        mPageMapperProvider,
        mPreferenceMapperProvider,
        mWidgetMapperProvider,
        mSectionMapperProvider,
        mCommunicationPreferencesMapperProvider,
        mPersonalCouponJsonMapperProvider);
  }

  /**
   * Runs only the constructor step; a caller using this directly must assign the seven mapper
   * fields itself, for example through the MembersInjector setters.
   */
  public static OpCommunicationRepositoryImpl newInstance(
      OpSessionRepository sessionRepository, OpApiDataStore<OpCommunicationApi> apiDataStore) {
    return new OpCommunicationRepositoryImpl(sessionRepository, apiDataStore);
  }
}

/*
 * Sets the three injected fields of TelvoVelFirebaseMessagingService for Dagger. injectMembers
 * takes one value from each provider and assigns the communication repository, the
 * shared-preferences store and the pictures manager in that order. The static inject methods write
 * the package-visible fields directly and can also be called on their own. Until injectMembers
 * runs on a service, all three fields are null.
 */
package com.telvovel.mobileapp.internal.notifications;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelvoVelFirebaseMessagingService_MembersInjector implements MembersInjector<TelvoVelFirebaseMessagingService> {
  private final Provider<OpCommunicationRepository> mCommunicationRepositoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  public TelvoVelFirebaseMessagingService_MembersInjector(
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    this.mCommunicationRepositoryProvider = mCommunicationRepositoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  public static MembersInjector<TelvoVelFirebaseMessagingService> create(
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    return new TelvoVelFirebaseMessagingService_MembersInjector(mCommunicationRepositoryProvider, mSharedPrefsDataStoreProvider, mPicturesManagerProvider);
  }

  /**
   * Each provider's get() runs once per injection, so unscoped providers give each service
   * instance fresh objects.
   */
  @Override
  public void injectMembers(TelvoVelFirebaseMessagingService instance) {
    injectMCommunicationRepository(instance, mCommunicationRepositoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  /**
   * Assigns the value as passed, with no null check; the service's onNewToken reads this field for
   * both the update and the first-send request.
   */
  public static void injectMCommunicationRepository(
      TelvoVelFirebaseMessagingService instance,
      OpCommunicationRepository mCommunicationRepository) {
    instance.mCommunicationRepository = mCommunicationRepository;
  }

  /**
   * The service reads and writes the stored token and the sent flag through this store.
   */
  public static void injectMSharedPrefsDataStore(
      TelvoVelFirebaseMessagingService instance, SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }

  /**
   * The service uses this field only for messages that carry an image URL.
   */
  public static void injectMPicturesManager(
      TelvoVelFirebaseMessagingService instance, PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}

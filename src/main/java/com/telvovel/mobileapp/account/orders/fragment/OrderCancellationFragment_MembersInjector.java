/*
 * Fills an OrderCancellationFragment's injectable fields from six providers. injectMembers first
 * calls the static injectors of the types the fragment builds on: the Android injector, the
 * subscriptions manager, then the three OpProgressFragment fields. Only after those does it set
 * the mPicturesManager field this class declares. Each provider's get() is called once per
 * injectMembers call.
 */
package com.telvovel.mobileapp.account.orders.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderCancellationFragment_MembersInjector implements MembersInjector<OrderCancellationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Feeds the OpProgressFragment field; it is separate from fragmentPicturesManagerProvider, which
   * feeds this class's own field of the same name.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Used only by injectMPicturesManager below, so the two PicturesManager fields can receive
   * different objects if their bindings differ.
   */
  private final Provider<PicturesManager> fragmentPicturesManagerProvider;

  public OrderCancellationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PicturesManager> fragmentPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.fragmentPicturesManagerProvider = fragmentPicturesManagerProvider;
  }

  /**
   * Arguments must be passed in the constructor's exact order, because two parameters share the
   * PicturesManager type and swapping them would still compile.
   */
  public static MembersInjector<OrderCancellationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PicturesManager> fragmentPicturesManagerProvider) {
    return new OrderCancellationFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, fragmentPicturesManagerProvider);
  }

  @Override
  public void injectMembers(OrderCancellationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // Sets the field OrderCancellationFragment declares, which onViewCreated passes to the
    // adapter.
    injectMPicturesManager(instance, fragmentPicturesManagerProvider.get());
  }

  /**
   * Public and static, like the base injectors called above, so this one field can be set without
   * building a full injector.
   */
  public static void injectMPicturesManager(OrderCancellationFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}

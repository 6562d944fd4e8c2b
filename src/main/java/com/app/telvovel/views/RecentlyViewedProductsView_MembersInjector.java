/*
 * Fills the analytics repository field of a recently viewed products view from a provider, as a
 * Dagger members injector.
 */
package com.app.telvovel.views;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewedProductsView_MembersInjector implements MembersInjector<RecentlyViewedProductsView> {
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  public RecentlyViewedProductsView_MembersInjector(Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<RecentlyViewedProductsView> create(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    return new RecentlyViewedProductsView_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecentlyViewedProductsView instance) {
    // Asks the provider for a repository on every injection, so whether views share one depends on
    // the provider.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which only works because the injector is in the same package as the
   * view's package-private field.
   */
  public static void injectAnalyticsRepository(RecentlyViewedProductsView instance,
      OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}

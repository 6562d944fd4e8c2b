/*
 * Sets FilterPanel's analyticsRepository field from a Dagger provider. injectMembers fetches a
 * fresh value from the provider on each call, and injectAnalyticsRepository assigns it directly.
 * create and the constructor both just keep the provider.
 */
package com.app.telvovel.views.filter;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPanel_MembersInjector implements MembersInjector<FilterPanel> {
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  public FilterPanel_MembersInjector(Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<FilterPanel> create(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    return new FilterPanel_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(FilterPanel instance) {
    // Calls get() on every injection, so whether each panel gets its own instance depends on the
    // provider's scope.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(FilterPanel instance,
      OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}

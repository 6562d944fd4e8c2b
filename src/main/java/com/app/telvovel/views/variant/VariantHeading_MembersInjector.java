/*
 * Fills VariantHeading's analyticsRepository field from a Provider when injectMembers is called.
 * The static injectAnalyticsRepository writes the field directly, so it can also set a given
 * repository on an instance without a Provider.
 */
package com.app.telvovel.views.variant;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VariantHeading_MembersInjector implements MembersInjector<VariantHeading> {
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  public VariantHeading_MembersInjector(Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {  
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<VariantHeading> create(Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {  
      return new VariantHeading_MembersInjector(analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(VariantHeading instance) {
    // get() is called on every injection, so whether instances share one repository depends on the
    // Provider's scope.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectAnalyticsRepository(VariantHeading instance, OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}

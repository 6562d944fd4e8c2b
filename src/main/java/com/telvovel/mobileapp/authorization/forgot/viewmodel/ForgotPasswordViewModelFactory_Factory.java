/*
 * Dagger Factory that builds a ForgotPasswordViewModelFactory from two providers. get() pulls the
 * session and analytics repositories from their providers on every call and hands them to
 * newInstance, so each get() yields a new factory object. create only wraps the providers, and
 * newInstance is the plain constructor call that get() relies on.
 */
package com.telvovel.mobileapp.authorization.forgot.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory_Factory implements Factory<ForgotPasswordViewModelFactory> {
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  public ForgotPasswordViewModelFactory_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    // The session repository comes first and analytics second, matching the constructor's
    // parameter order.
    return newInstance(sessionRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ForgotPasswordViewModelFactory_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider) {
    return new ForgotPasswordViewModelFactory_Factory(
        sessionRepositoryProvider, analyticsRepositoryProvider);
  }

  public static ForgotPasswordViewModelFactory newInstance(
      OpSessionRepository sessionRepository, OpAnalyticsRepository analyticsRepository) {
    return new ForgotPasswordViewModelFactory(sessionRepository, analyticsRepository);
  }
}

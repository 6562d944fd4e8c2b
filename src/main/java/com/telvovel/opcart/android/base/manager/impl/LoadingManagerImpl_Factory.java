/*
 * Dagger factory for LoadingManagerImpl that reads a delegate from the injected provider on every
 * get(), so each call yields a new manager with its own counter. The static create wraps a
 * provider, while newInstance builds a manager straight from a delegate.
 */
package com.telvovel.opcart.android.base.manager.impl;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingManagerImpl_Factory implements Factory<LoadingManagerImpl> {
  private final Provider<LoadingManager.LoadingDelegate> delegateProvider;

  public LoadingManagerImpl_Factory(Provider<LoadingManager.LoadingDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoadingManagerImpl get() {
    return newInstance(delegateProvider.get());
  }

  public static LoadingManagerImpl_Factory create(
      Provider<LoadingManager.LoadingDelegate> delegateProvider) {
    return new LoadingManagerImpl_Factory(delegateProvider);
  }

  public static LoadingManagerImpl newInstance(LoadingManager.LoadingDelegate delegate) {
    return new LoadingManagerImpl(delegate);
  }
}

/*
 * Dagger factory for OpSharedPrefsDataStoreImpl. Each get() call takes a Context from the provider
 * and builds a new instance, so instances are not shared. newInstance() builds one directly from a
 * given Context.
 */
package com.telvovel.opcart.commons.data.datastore.sharedprefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpSharedPrefsDataStoreImpl_Factory implements Factory<OpSharedPrefsDataStoreImpl> {
  private final Provider<Context> contextProvider;

  public OpSharedPrefsDataStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpSharedPrefsDataStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OpSharedPrefsDataStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new OpSharedPrefsDataStoreImpl_Factory(contextProvider);
  }

  public static OpSharedPrefsDataStoreImpl newInstance(Context context) {
    return new OpSharedPrefsDataStoreImpl(context);
  }
}

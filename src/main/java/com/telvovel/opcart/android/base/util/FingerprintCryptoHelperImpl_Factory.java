/*
 * Dagger factory for the crypto helper: create hands out one shared factory, created lazily by its
 * holder class, while each get builds a new helper, repeating its keystore setup.
 */
package com.telvovel.opcart.android.base.util;

import dagger.internal.Factory;

public final class FingerprintCryptoHelperImpl_Factory
    implements Factory<FingerprintCryptoHelperImpl> {
  @Override
  public FingerprintCryptoHelperImpl get() {
    return newInstance();
  }

  public static FingerprintCryptoHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FingerprintCryptoHelperImpl newInstance() {
    return new FingerprintCryptoHelperImpl();
  }

  private static final class InstanceHolder {
    private static final FingerprintCryptoHelperImpl_Factory INSTANCE = new FingerprintCryptoHelperImpl_Factory();
  }
}

/*
 * Hands GiftCertificateJsonMapper instances to Dagger. The holder class creates the single factory
 * on first access, and get builds a fresh mapper on every call because the mapper has no
 * dependencies.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class GiftCertificateJsonMapper_Factory implements Factory<GiftCertificateJsonMapper> {
  @Override
  public GiftCertificateJsonMapper get() {
    return newInstance();
  }

  public static GiftCertificateJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCertificateJsonMapper newInstance() {
    return new GiftCertificateJsonMapper();
  }

  private static final class InstanceHolder {
    private static final GiftCertificateJsonMapper_Factory INSTANCE = new GiftCertificateJsonMapper_Factory();
  }
}

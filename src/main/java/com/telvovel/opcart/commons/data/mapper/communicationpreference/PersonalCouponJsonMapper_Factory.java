/*
 * Dagger factory for PersonalCouponJsonMapper: get() builds a new mapper on each call, while
 * create() returns a single shared factory held in a nested holder class, so it is created only
 * when first requested.
 */
package com.telvovel.opcart.commons.data.mapper.communicationpreference;

import dagger.internal.Factory;

public final class PersonalCouponJsonMapper_Factory implements Factory<PersonalCouponJsonMapper> {
  @Override
  public PersonalCouponJsonMapper get() {
    return newInstance();
  }

  public static PersonalCouponJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalCouponJsonMapper newInstance() {
    return new PersonalCouponJsonMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalCouponJsonMapper_Factory INSTANCE = new PersonalCouponJsonMapper_Factory();
  }
}

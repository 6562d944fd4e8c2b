/*
 * Provides ReviewsJsonMapper instances: create() returns one shared factory built on first use,
 * and get() creates a new mapper per call.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import dagger.internal.Factory;

public final class ReviewsJsonMapper_Factory implements Factory<ReviewsJsonMapper> {
  @Override
  public ReviewsJsonMapper get() {
    return newInstance();
  }

  public static ReviewsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsJsonMapper newInstance() {
    return new ReviewsJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewsJsonMapper_Factory INSTANCE = new ReviewsJsonMapper_Factory();
  }
}

/*
 * Supplies ReviewsFromAuthorJsonMapper instances: create() returns a lazily created shared
 * factory, and get() delegates to newInstance(), which builds a new mapper each time.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import dagger.internal.Factory;

public final class ReviewsFromAuthorJsonMapper_Factory implements Factory<ReviewsFromAuthorJsonMapper> {
  @Override
  public ReviewsFromAuthorJsonMapper get() {
    return newInstance();
  }

  public static ReviewsFromAuthorJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFromAuthorJsonMapper newInstance() {
    return new ReviewsFromAuthorJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewsFromAuthorJsonMapper_Factory INSTANCE = new ReviewsFromAuthorJsonMapper_Factory();
  }
}

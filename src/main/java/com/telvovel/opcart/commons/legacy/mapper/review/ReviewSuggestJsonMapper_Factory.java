/*
 * Provides ReviewSuggestJsonMapper instances: create() returns one shared factory, while get() and
 * newInstance() construct a new mapper every time.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import dagger.internal.Factory;

public final class ReviewSuggestJsonMapper_Factory implements Factory<ReviewSuggestJsonMapper> {
  @Override
  public ReviewSuggestJsonMapper get() {
    return newInstance();
  }

  public static ReviewSuggestJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewSuggestJsonMapper newInstance() {
    return new ReviewSuggestJsonMapper();
  }

  /**
   * Initialized on first access from create(), giving one factory per process.
   */
  private static final class InstanceHolder {
    private static final ReviewSuggestJsonMapper_Factory INSTANCE = new ReviewSuggestJsonMapper_Factory();
  }
}

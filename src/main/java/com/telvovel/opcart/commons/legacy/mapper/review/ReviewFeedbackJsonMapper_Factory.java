/*
 * Supplies ReviewFeedbackJsonMapper instances: create() hands out one shared factory, while get()
 * builds a fresh mapper on every call, since the mapper needs no dependencies.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import dagger.internal.Factory;

public final class ReviewFeedbackJsonMapper_Factory implements Factory<ReviewFeedbackJsonMapper> {
  @Override
  public ReviewFeedbackJsonMapper get() {
    return newInstance();
  }

  public static ReviewFeedbackJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewFeedbackJsonMapper newInstance() {
    return new ReviewFeedbackJsonMapper();
  }

  /**
   * This holder class is loaded only on the first create() call, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final ReviewFeedbackJsonMapper_Factory INSTANCE = new ReviewFeedbackJsonMapper_Factory();
  }
}

/*
 * Supplies AnswersFeedbackJsonMapper instances: create hands out one shared factory from a holder
 * class that is initialised on first use, and get constructs a new mapper every time.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class AnswersFeedbackJsonMapper_Factory implements Factory<AnswersFeedbackJsonMapper> {
  @Override
  public AnswersFeedbackJsonMapper get() {
    return newInstance();
  }

  public static AnswersFeedbackJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnswersFeedbackJsonMapper newInstance() {
    return new AnswersFeedbackJsonMapper();
  }

  private static final class InstanceHolder {
    private static final AnswersFeedbackJsonMapper_Factory INSTANCE = new AnswersFeedbackJsonMapper_Factory();
  }
}

/*
 * Supplies QuestionsInfoJsonMapper to dagger: create() returns one shared factory, kept in a
 * holder class the JVM initializes once, and each get() builds a new mapper.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class QuestionsInfoJsonMapper_Factory implements Factory<QuestionsInfoJsonMapper> {
  @Override
  public QuestionsInfoJsonMapper get() {
    return newInstance();
  }

  public static QuestionsInfoJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionsInfoJsonMapper newInstance() {
    return new QuestionsInfoJsonMapper();
  }

  private static final class InstanceHolder {
    private static final QuestionsInfoJsonMapper_Factory INSTANCE = new QuestionsInfoJsonMapper_Factory();
  }
}

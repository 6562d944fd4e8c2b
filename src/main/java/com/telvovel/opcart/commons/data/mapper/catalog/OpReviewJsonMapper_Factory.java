/*
 * Creates OpReviewJsonMapper instances for Dagger. get() asks the stored provider for an
 * AuthorJsonMapper on each call and passes it through newInstance to the mapper's constructor.
 * create() builds a new factory around a provider each time instead of reusing one.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.telvovel.opcart.commons.legacy.mapper.account.AuthorJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpReviewJsonMapper_Factory implements Factory<OpReviewJsonMapper> {
  private final Provider<AuthorJsonMapper> mapperProvider;

  public OpReviewJsonMapper_Factory(Provider<AuthorJsonMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OpReviewJsonMapper get() {
    return newInstance(mapperProvider.get());
  }

  public static OpReviewJsonMapper_Factory create(Provider<AuthorJsonMapper> mapperProvider) {
    return new OpReviewJsonMapper_Factory(mapperProvider);
  }

  public static OpReviewJsonMapper newInstance(AuthorJsonMapper authorJsonMapper) {
    return new OpReviewJsonMapper(authorJsonMapper);
  }
}

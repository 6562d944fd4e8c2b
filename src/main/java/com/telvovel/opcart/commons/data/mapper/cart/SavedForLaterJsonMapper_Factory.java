/*
 * Dagger factory for SavedForLaterJsonMapper. It holds a Provider for the item mapper, and each
 * get() call asks that provider for an item mapper and wraps it in a new SavedForLaterJsonMapper.
 * create() builds the factory from a provider, and newInstance() builds the mapper directly from
 * an item mapper instance.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedForLaterJsonMapper_Factory implements Factory<SavedForLaterJsonMapper> {
  private final Provider<SavedForLaterItemJsonMapper> savedForLaterItemJsonMapperProvider;

  public SavedForLaterJsonMapper_Factory(
      Provider<SavedForLaterItemJsonMapper> savedForLaterItemJsonMapperProvider) {
    this.savedForLaterItemJsonMapperProvider = savedForLaterItemJsonMapperProvider;
  }

  @Override
  public SavedForLaterJsonMapper get() {
    // Whether the wrapped item mapper is shared between mappers depends on what the provider
    // returns.
    return newInstance(savedForLaterItemJsonMapperProvider.get());
  }

  public static SavedForLaterJsonMapper_Factory create(
      Provider<SavedForLaterItemJsonMapper> savedForLaterItemJsonMapperProvider) {
    return new SavedForLaterJsonMapper_Factory(savedForLaterItemJsonMapperProvider);
  }

  public static SavedForLaterJsonMapper newInstance(
      SavedForLaterItemJsonMapper savedForLaterItemJsonMapper) {
    return new SavedForLaterJsonMapper(savedForLaterItemJsonMapper);
  }
}

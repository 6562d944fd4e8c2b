/*
 * Dagger factory for SectionJsonMapper. Each get() makes a new mapper and injects a channel mapper
 * taken from the provider before returning it.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionJsonMapper_Factory implements Factory<SectionJsonMapper> {
  /**
   * Holds the provider rather than a mapper, so a channel mapper is resolved once per get() call.
   */
  private final Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider;

  public SectionJsonMapper_Factory(
      Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider) {
    this.mChannelMapperProvider = mChannelMapperProvider;
  }

  @Override
  public SectionJsonMapper get() {
    SectionJsonMapper instance = newInstance();
    SectionJsonMapper_MembersInjector.injectMChannelMapper(instance, mChannelMapperProvider.get());
    return instance;
  }

  public static SectionJsonMapper_Factory create(
      Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider) {
    return new SectionJsonMapper_Factory(mChannelMapperProvider);
  }

  public static SectionJsonMapper newInstance() {
    return new SectionJsonMapper();
  }
}

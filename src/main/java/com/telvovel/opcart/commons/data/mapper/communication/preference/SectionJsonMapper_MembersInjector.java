/*
 * Fills the channel mapper field of a SectionJsonMapper, either through injectMembers using the
 * stored provider or through the static method that SectionJsonMapper_Factory calls.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionJsonMapper_MembersInjector implements MembersInjector<SectionJsonMapper> {
  private final Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider;

  public SectionJsonMapper_MembersInjector(
      Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider) {
    this.mChannelMapperProvider = mChannelMapperProvider;
  }

  public static MembersInjector<SectionJsonMapper> create(
      Provider<SectionJsonMapper.ChannelJsonMapper> mChannelMapperProvider) {
    return new SectionJsonMapper_MembersInjector(mChannelMapperProvider);
  }

  @Override
  public void injectMembers(SectionJsonMapper instance) {
    injectMChannelMapper(instance, mChannelMapperProvider.get());
  }

  /**
   * The mapper argument is typed as Object and cast on assignment, so a wrong type surfaces as a
   * ClassCastException when this runs.
   */
  public static void injectMChannelMapper(SectionJsonMapper instance,
      Object mChannelMapper) {
    instance.mChannelMapper = (SectionJsonMapper.ChannelJsonMapper) mChannelMapper;
  }
}

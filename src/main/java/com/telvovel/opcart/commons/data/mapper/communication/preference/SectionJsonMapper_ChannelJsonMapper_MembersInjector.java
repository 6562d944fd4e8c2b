/*
 * Sets the widget mapper field of a ChannelJsonMapper. It does this either through injectMembers,
 * using the stored provider, or directly through the static method the factory uses.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionJsonMapper_ChannelJsonMapper_MembersInjector implements MembersInjector<SectionJsonMapper.ChannelJsonMapper> {
  private final Provider<WidgetJsonMapper> mWidgetJsonMapperProvider;

  public SectionJsonMapper_ChannelJsonMapper_MembersInjector(
      Provider<WidgetJsonMapper> mWidgetJsonMapperProvider) {
    this.mWidgetJsonMapperProvider = mWidgetJsonMapperProvider;
  }

  public static MembersInjector<SectionJsonMapper.ChannelJsonMapper> create(
      Provider<WidgetJsonMapper> mWidgetJsonMapperProvider) {
    return new SectionJsonMapper_ChannelJsonMapper_MembersInjector(mWidgetJsonMapperProvider);
  }

  @Override
  public void injectMembers(SectionJsonMapper.ChannelJsonMapper instance) {
    injectMWidgetJsonMapper(instance, mWidgetJsonMapperProvider.get());
  }

  /**
   * Takes the instance as Object and casts it, so passing anything other than a ChannelJsonMapper
   * fails with a ClassCastException at runtime instead of a compile error.
   */
  public static void injectMWidgetJsonMapper(Object instance,
      WidgetJsonMapper mWidgetJsonMapper) {
    ((SectionJsonMapper.ChannelJsonMapper) instance).mWidgetJsonMapper = mWidgetJsonMapper;
  }
}

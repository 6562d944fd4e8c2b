/*
 * Dagger factory for the nested ChannelJsonMapper. get() creates a new mapper with the no-argument
 * constructor, then fills its widget mapper field from the stored provider before returning it.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionJsonMapper_ChannelJsonMapper_Factory implements Factory<SectionJsonMapper.ChannelJsonMapper> {
  private final Provider<WidgetJsonMapper> mWidgetJsonMapperProvider;

  public SectionJsonMapper_ChannelJsonMapper_Factory(
      Provider<WidgetJsonMapper> mWidgetJsonMapperProvider) {
    this.mWidgetJsonMapperProvider = mWidgetJsonMapperProvider;
  }

  @Override
  public SectionJsonMapper.ChannelJsonMapper get() {
    SectionJsonMapper.ChannelJsonMapper instance = newInstance();
    SectionJsonMapper_ChannelJsonMapper_MembersInjector.injectMWidgetJsonMapper(instance, mWidgetJsonMapperProvider.get());
    return instance;
  }

  public static SectionJsonMapper_ChannelJsonMapper_Factory create(
      Provider<WidgetJsonMapper> mWidgetJsonMapperProvider) {
    return new SectionJsonMapper_ChannelJsonMapper_Factory(mWidgetJsonMapperProvider);
  }

  public static SectionJsonMapper.ChannelJsonMapper newInstance() {
    return new SectionJsonMapper.ChannelJsonMapper();
  }
}

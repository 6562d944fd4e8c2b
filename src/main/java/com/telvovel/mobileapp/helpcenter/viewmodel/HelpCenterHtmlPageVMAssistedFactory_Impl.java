package com.telvovel.mobileapp.helpcenter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HelpCenterHtmlPageVMAssistedFactory_Impl implements HelpCenterHtmlPageVMAssistedFactory {
  private final HelpCenterHtmlPageVMFactory_Factory delegateFactory;

  HelpCenterHtmlPageVMAssistedFactory_Impl(HelpCenterHtmlPageVMFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HelpCenterHtmlPageVMFactory create(String url) {
    return delegateFactory.get(url);
  }

  public static Provider<HelpCenterHtmlPageVMAssistedFactory> create(
      HelpCenterHtmlPageVMFactory_Factory delegateFactory) {
    return InstanceFactory.create(new HelpCenterHtmlPageVMAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HelpCenterHtmlPageVMAssistedFactory> createFactoryProvider(
      HelpCenterHtmlPageVMFactory_Factory delegateFactory) {
    return InstanceFactory.create(new HelpCenterHtmlPageVMAssistedFactory_Impl(delegateFactory));
  }
}

package com.telvovel.mobileapp.helpcenter.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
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
public final class HelpCenterHtmlPageVMFactory_Factory {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<HelpCenterRepository> helpCenterRepositoryProvider;

  private HelpCenterHtmlPageVMFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<HelpCenterRepository> helpCenterRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.helpCenterRepositoryProvider = helpCenterRepositoryProvider;
  }

  public HelpCenterHtmlPageVMFactory get(String url) {
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), helpCenterRepositoryProvider.get(), url);
  }

  public static HelpCenterHtmlPageVMFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<HelpCenterRepository> helpCenterRepositoryProvider) {
    return new HelpCenterHtmlPageVMFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, helpCenterRepositoryProvider);
  }

  public static HelpCenterHtmlPageVMFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigRepository configurationRepository, HelpCenterRepository helpCenterRepository,
      String url) {
    return new HelpCenterHtmlPageVMFactory(coroutineDispatcher, configurationRepository, helpCenterRepository, url);
  }
}

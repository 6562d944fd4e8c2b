/*
 * Fills every injected field of a DepartmentsFragment, layer by layer. injectMembers first sets
 * DaggerFragment's android injector, then BaseFragmentKt's configuration repository, then
 * OpBaseFragmentKt's application session, and last the fragment's own DepartmentsViewModelFactory.
 * Each of the four providers is resolved once per injectMembers call, and only the final field
 * belongs to DepartmentsFragment. A change to the injected fields of any base class changes the
 * calls and providers this injector needs.
 */
package com.telvovel.mobileapp.catalog.departments.fragment;

import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DepartmentsFragment_MembersInjector implements MembersInjector<DepartmentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  /**
   * Supplies the view-model factory, the only field this class writes itself.
   */
  private final Provider<DepartmentsViewModelFactory> factoryProvider;

  public DepartmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<DepartmentsViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<DepartmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<DepartmentsViewModelFactory> factoryProvider) {
    return new DepartmentsFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DepartmentsFragment instance) {
    // Base-class fields are set before the fragment's own field, following the class hierarchy
    // from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The configuration repository belongs to the BaseFragmentKt layer and the session to
    // OpBaseFragmentKt, so each layer's own injector writes its own field.
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.fragment.DepartmentsFragment.factory")
  public static void injectFactory(DepartmentsFragment instance,
      DepartmentsViewModelFactory factory) {
    // Plain assignment with no null check, so a null from the provider is stored unchanged.
    instance.factory = factory;
  }
}

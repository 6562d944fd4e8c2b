/*
 * Fills the injectable fields of a NonProductsResultsFragment from five providers held since
 * construction. injectMembers first hands the three inherited fields to the injectors of the
 * parent fragment classes: the Android injector, then the configuration repository, then the
 * application session. Only after that does it set the fragment's own two view model factories
 * through the static inject methods. Those static setters can also be called by themselves to
 * write a single field.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.telvovel.mobileapp.catalog.product.list.viewmodel.ContactUsViewModelFactory;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NonProductsResultsFragment_MembersInjector implements MembersInjector<NonProductsResultsFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether fragments share one
   * instance depends on how each binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ProductListViewModelFactory> productListViewModelFactoryProvider;

  private final Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider;

  public NonProductsResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ProductListViewModelFactory> productListViewModelFactoryProvider,
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.productListViewModelFactoryProvider = productListViewModelFactoryProvider;
    this.contactUsViewModelFactoryProvider = contactUsViewModelFactoryProvider;
  }

  public static MembersInjector<NonProductsResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ProductListViewModelFactory> productListViewModelFactoryProvider,
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    // Same as calling the constructor, but returns the injector as the MembersInjector interface
    // type.
    return new NonProductsResultsFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, productListViewModelFactoryProvider, contactUsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NonProductsResultsFragment instance) {
    // Inherited fields are set from the base class down, so the base classes' values are already
    // in place when the fragment's own factories are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The two own fields are set through the static setters below, so injecting here and calling a
    // setter directly write the field the same way.
    injectProductListViewModelFactory(instance, productListViewModelFactoryProvider.get());
    injectContactUsViewModelFactory(instance, contactUsViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment below needs
   * that field to be at least package-visible, which the shared package provides.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NonProductsResultsFragment.productListViewModelFactory")
  public static void injectProductListViewModelFactory(NonProductsResultsFragment instance,
      ProductListViewModelFactory productListViewModelFactory) {
    instance.productListViewModelFactory = productListViewModelFactory;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.list.fragment.NonProductsResultsFragment.contactUsViewModelFactory")
  public static void injectContactUsViewModelFactory(NonProductsResultsFragment instance,
      ContactUsViewModelFactory contactUsViewModelFactory) {
    instance.contactUsViewModelFactory = contactUsViewModelFactory;
  }
}

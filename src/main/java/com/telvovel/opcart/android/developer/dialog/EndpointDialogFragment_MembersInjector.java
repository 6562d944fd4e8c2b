/*
 * Fills the injected fields of an EndpointDialogFragment, setting the base class's Android
 * injector first and then the endpoint repository. Both providers are kept and asked for a value
 * on every injectMembers call, so their scoping decides whether instances are shared between
 * dialogs.
 */
package com.telvovel.opcart.android.developer.dialog;

import com.telvovel.opcart.commons.domain.repository.OpEndpointRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EndpointDialogFragment_MembersInjector implements MembersInjector<EndpointDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpEndpointRepository> endpointRepositoryProvider;

  public EndpointDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpEndpointRepository> endpointRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.endpointRepositoryProvider = endpointRepositoryProvider;
  }

  public static MembersInjector<EndpointDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpEndpointRepository> endpointRepositoryProvider) {
    return new EndpointDialogFragment_MembersInjector(androidInjectorProvider, endpointRepositoryProvider);
  }

  @Override
  public void injectMembers(EndpointDialogFragment instance) {
    // Base-class members are set before this class's own field, matching the order of the class
    // hierarchy.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEndpointRepository(instance, endpointRepositoryProvider.get());
  }

  public static void injectEndpointRepository(EndpointDialogFragment instance,
      OpEndpointRepository endpointRepository) {
    // Writes the field directly, which is why endpointRepository is package-visible rather than
    // private.
    instance.endpointRepository = endpointRepository;
  }
}

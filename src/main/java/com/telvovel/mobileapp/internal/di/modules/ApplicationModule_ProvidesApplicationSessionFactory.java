/*
 * Binds ApplicationSession to its implementation. get() obtains an ApplicationSessionImpl from the
 * provider and hands it to ApplicationModule.providesApplicationSession on the stored module,
 * whose non-null result becomes the binding.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.session.ApplicationSession;
import com.telvovel.opcart.commons.session.ApplicationSessionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationSessionFactory implements Factory<ApplicationSession> {
  private final ApplicationModule module;

  private final Provider<ApplicationSessionImpl> applicationSessionImplProvider;

  public ApplicationModule_ProvidesApplicationSessionFactory(ApplicationModule module, Provider<ApplicationSessionImpl> applicationSessionImplProvider) {
    this.module = module;
    this.applicationSessionImplProvider = applicationSessionImplProvider;
  }

  @Override
  public ApplicationSession get() {
    // The implementation is resolved before the module method runs. A failure while building
    // ApplicationSessionImpl therefore surfaces here, before providesApplicationSession is called.
    return providesApplicationSession(module, applicationSessionImplProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationSessionFactory create(ApplicationModule module, Provider<ApplicationSessionImpl> applicationSessionImplProvider) {
    return new ApplicationModule_ProvidesApplicationSessionFactory(module, applicationSessionImplProvider);
  }

  public static ApplicationSession providesApplicationSession(ApplicationModule instance, ApplicationSessionImpl applicationSessionImpl) {
    // checkNotNullFromProvides throws if the module returns null, so ApplicationSession consumers
    // never get null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationSession(applicationSessionImpl));
  }
}

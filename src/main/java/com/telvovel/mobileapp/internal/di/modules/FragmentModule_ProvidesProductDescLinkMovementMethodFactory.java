/*
 * Supplies a ProductDescLinkMovementMethod from FragmentModule. It has no dependencies, so the
 * factory holds only the module instance.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidesProductDescLinkMovementMethodFactory implements Factory<ProductDescLinkMovementMethod> {
  private final FragmentModule module;

  public FragmentModule_ProvidesProductDescLinkMovementMethodFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ProductDescLinkMovementMethod get() {
    // Each call invokes the module method again, and nothing is cached here.
    return providesProductDescLinkMovementMethod(module);
  }

  public static FragmentModule_ProvidesProductDescLinkMovementMethodFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvidesProductDescLinkMovementMethodFactory(module);
  }

  public static ProductDescLinkMovementMethod providesProductDescLinkMovementMethod(
      FragmentModule instance) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesProductDescLinkMovementMethod());
  }
}

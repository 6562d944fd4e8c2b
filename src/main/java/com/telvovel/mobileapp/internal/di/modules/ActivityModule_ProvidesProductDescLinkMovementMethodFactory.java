/*
 * Supplies a ProductDescLinkMovementMethod to the injection graph by asking an ActivityModule for
 * one. An instance keeps the module for later get() calls, and the static method does the same
 * work without an instance.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductDescLinkMovementMethodFactory implements Factory<ProductDescLinkMovementMethod> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductDescLinkMovementMethodFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductDescLinkMovementMethod get() {
    return providesProductDescLinkMovementMethod(module);
  }

  public static ActivityModule_ProvidesProductDescLinkMovementMethodFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesProductDescLinkMovementMethodFactory(module);
  }

  public static ProductDescLinkMovementMethod providesProductDescLinkMovementMethod(
      ActivityModule instance) {
    // A null from the module fails here with NullPointerException, so consumers of this factory
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductDescLinkMovementMethod());
  }
}

/*
 * Produces a CommonViewHelper for injection; get() forwards to the static method, which calls the
 * module's provides method and fails fast on a null result.
 */
package com.telvovel.mobileapp.common.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonViewModule_ProvidesCommonViewHelperFactory implements Factory<CommonViewHelper> {
  private final CommonViewModule module;

  public CommonViewModule_ProvidesCommonViewHelperFactory(CommonViewModule module) {
    this.module = module;
  }

  @Override
  public CommonViewHelper get() {
    return providesCommonViewHelper(module);
  }

  public static CommonViewModule_ProvidesCommonViewHelperFactory create(CommonViewModule module) {
    // Equivalent to the constructor; the module is stored as given, with no null check here.
    return new CommonViewModule_ProvidesCommonViewHelperFactory(module);
  }

  public static CommonViewHelper providesCommonViewHelper(CommonViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonViewHelper());
  }
}

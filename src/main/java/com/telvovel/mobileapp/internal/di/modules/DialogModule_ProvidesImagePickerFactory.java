/*
 * Supplies an ImagePicker from both a Context and a Fragment. get() resolves the two providers,
 * Context first and then Fragment, and delegates to the static DialogModule.providesImagePicker.
 * It returns that method's result only once it is known to be non-null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.internal.utils.ImagePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesImagePickerFactory implements Factory<ImagePicker> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  public DialogModule_ProvidesImagePickerFactory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImagePicker get() {
    return providesImagePicker(contextProvider.get(), fragmentProvider.get());
  }

  public static DialogModule_ProvidesImagePickerFactory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new DialogModule_ProvidesImagePickerFactory(contextProvider, fragmentProvider);
  }

  public static ImagePicker providesImagePicker(Context context, Fragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than handing null to whoever injects the ImagePicker.
    return Preconditions.checkNotNullFromProvides(DialogModule.providesImagePicker(context, fragment));
  }
}

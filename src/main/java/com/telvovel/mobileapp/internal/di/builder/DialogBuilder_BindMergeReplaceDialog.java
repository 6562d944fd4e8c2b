/*
 * Makes MergeReplaceDialog injectable via dagger-android, using MergeReplaceModule for the
 * subcomponent that the mapped factory creates.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.cart.di.MergeReplaceModule;
import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindMergeReplaceDialog.MergeReplaceDialogSubcomponent.class)
public abstract class DialogBuilder_BindMergeReplaceDialog {
  private DialogBuilder_BindMergeReplaceDialog() {}

  /**
   * The wildcard Factory<?> value type matches the map that the dispatching injector reads. The
   * ClassKey ties this entry to exactly MergeReplaceDialog, not to its subclasses or superclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(MergeReplaceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MergeReplaceDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = MergeReplaceModule.class)
  public interface MergeReplaceDialogSubcomponent extends AndroidInjector<MergeReplaceDialog> {
    /**
     * The dialog passed to create becomes a binding in the new graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MergeReplaceDialog> {}
  }
}

/*
 * Registers how RmaAdditionalCommentDialog gets injected under dagger.android. The dialog's
 * subcomponent Factory is bound into the map of AndroidInjector factories, keyed by the dialog's
 * class. A dispatching injector can then find it when the dialog requests injection.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaAdditionalCommentDialog.RmaAdditionalCommentDialogSubcomponent.class
)
public abstract class RmaModule_BindRmaAdditionalCommentDialog {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private RmaModule_BindRmaAdditionalCommentDialog() {
  }

  /**
   * Adds exactly one map entry under the dialog's class key. Dagger rejects a second entry with
   * the same key in one graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RmaAdditionalCommentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaAdditionalCommentDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RmaAdditionalCommentDialogSubcomponent extends AndroidInjector<RmaAdditionalCommentDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaAdditionalCommentDialog> {
    }
  }
}

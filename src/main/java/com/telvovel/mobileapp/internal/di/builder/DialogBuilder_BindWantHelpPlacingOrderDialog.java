/*
 * Maps WantHelpPlacingOrderDialog to the factory of a subcomponent that installs
 * WantHelpPlacingOrderModule. This lets the shared dispatching injector find that dialog and run
 * member injection on it.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.cart.di.WantHelpPlacingOrderModule;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindWantHelpPlacingOrderDialog.WantHelpPlacingOrderDialogSubcomponent.class)
public abstract class DialogBuilder_BindWantHelpPlacingOrderDialog {
    private DialogBuilder_BindWantHelpPlacingOrderDialog() {
    }

    /**
     * Dagger supplies the subcomponent factory for this parameter and stores it in the map under
     * the class key. The method itself is never called directly.
     */
    @Binds
    @IntoMap
    @ClassKey(WantHelpPlacingOrderDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WantHelpPlacingOrderDialogSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = WantHelpPlacingOrderModule.class)
    public interface WantHelpPlacingOrderDialogSubcomponent extends AndroidInjector<WantHelpPlacingOrderDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WantHelpPlacingOrderDialog> {
        }
    }
}

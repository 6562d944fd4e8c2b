/*
 * Makes UploadFirearmOwnerIdDialog injectable by mapping its class to the factory of a
 * subcomponent that installs FoidModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.foid.di.FoidModule;
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindUploadFirearmOwnerIdDialog.UploadFirearmOwnerIdDialogSubcomponent.class)
public abstract class DialogBuilder_BindUploadFirearmOwnerIdDialog {
    private DialogBuilder_BindUploadFirearmOwnerIdDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(UploadFirearmOwnerIdDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadFirearmOwnerIdDialogSubcomponent.Factory builder);

    /**
     * The inject method fills the dialog's fields, and create receives the dialog instance and
     * binds it, so FoidModule may depend on that instance. Bindings carrying this scope are held
     * once per injection rather than across dialogs.
     */
    @PerActivity
    @Subcomponent(modules = FoidModule.class)
    public interface UploadFirearmOwnerIdDialogSubcomponent extends AndroidInjector<UploadFirearmOwnerIdDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadFirearmOwnerIdDialog> {
        }
    }
}

/*
 * Registers, under the QnAReportDialog class key, the factory of a subcomponent that installs
 * QnADialogsModule. When that dialog is injected through the shared injector map, the subcomponent
 * is built with the dialog instance and fills its injected members.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.questions.di.QnADialogsModule;
import com.telvovel.mobileapp.qna.questions.fragment.QnAReportDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindQnAReportDialog.QnAReportDialogSubcomponent.class)
public abstract class DialogBuilder_BindQnAReportDialog {
    /**
     * Blocks instantiation, since the module has only abstract bindings and no instance is ever
     * needed.
     */
    private DialogBuilder_BindQnAReportDialog() {
    }
    @Binds
    @IntoMap
    @ClassKey(QnAReportDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QnAReportDialogSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = QnADialogsModule.class)
    public interface QnAReportDialogSubcomponent extends AndroidInjector<QnAReportDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QnAReportDialog> {
        }
    }
}

/*
 * Maps QnAAuthorDetailsDialogFragment to a subcomponent factory whose subcomponent installs
 * QnAAuthorDetailsDialogModule, the same binding FragmentBuilder declares through its annotation.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.qna.auth.di.QnAAuthorDetailsDialogModule;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindQnAAuthorDetailsDialogFragment.QnAAuthorDetailsDialogFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindQnAAuthorDetailsDialogFragment {
    private FragmentBuilder_BindQnAAuthorDetailsDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(QnAAuthorDetailsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QnAAuthorDetailsDialogFragmentSubcomponent.Factory builder);

    /**
     * Unlike the dialog subcomponents, this one has no scope. QnAAuthorDetailsDialogModule
     * therefore may not declare scoped bindings, and its unscoped bindings are created anew on
     * each request.
     */
    @Subcomponent(modules = QnAAuthorDetailsDialogModule.class)
    public interface QnAAuthorDetailsDialogFragmentSubcomponent extends AndroidInjector<QnAAuthorDetailsDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QnAAuthorDetailsDialogFragment> {
        }
    }
}

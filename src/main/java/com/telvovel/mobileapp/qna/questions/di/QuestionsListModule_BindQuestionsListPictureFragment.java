/*
 * Declares the subcomponent that injects QuestionsListPictureFragment and binds its factory into
 * the multibound map of injector factories. The entry is keyed by the QuestionsListPictureFragment
 * class, which dagger.android matches against the fragment instance to pick this injector.
 */
package com.telvovel.mobileapp.qna.questions.di;

import com.telvovel.mobileapp.qna.questions.fragment.QuestionsListPictureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuestionsListModule_BindQuestionsListPictureFragment.QuestionsListPictureFragmentSubcomponent.class)
public abstract class QuestionsListModule_BindQuestionsListPictureFragment {
    /**
     * Private so nothing constructs this module, which exists only to declare abstract bindings.
     */
    private QuestionsListModule_BindQuestionsListPictureFragment() {

    }

    @Binds
    @ClassKey(QuestionsListPictureFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsListPictureFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface QuestionsListPictureFragmentSubcomponent extends AndroidInjector<QuestionsListPictureFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuestionsListPictureFragment> {}
    }
}
